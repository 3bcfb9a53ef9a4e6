/*
 * Callback interface whose implementers receive one result object through onLoaded.
 */
package preload;

import com.google.android.gms.internal.ads.xi0;

public interface LoadedListener {
    void onLoaded(xi0 result);
}
