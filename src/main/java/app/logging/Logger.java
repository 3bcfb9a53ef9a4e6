/*
 * Wraps android.util.Log under a fixed tag; each method runs String.format first, so a bad format
 * string throws before anything is logged.
 */
package app.logging;

import android.util.Log;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public final void error(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }

    public final void info(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public final void debug(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
