/*
 * Callback pair telling a listener when a View is shown or hidden.
 */
package ui.pool;

import android.view.View;

public interface ViewListener {
    void onViewShown(View view);

    void onViewHidden(View view);
}
