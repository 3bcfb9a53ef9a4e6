/*
 * Process-wide singleton created when the class loads; getInstance always returns that same
 * object, so its configHolder is shared by every caller.
 */
package consent;

import android.content.Context;

public final class ConsentManagerProvider {
    private static final ConsentManagerProvider INSTANCE = new ConsentManagerProvider();
    public final ConsentConfigHolder configHolder = new ConsentConfigHolder();

    public static ConsentManagerProvider getInstance(Context context) {
        return INSTANCE;
    }
}
