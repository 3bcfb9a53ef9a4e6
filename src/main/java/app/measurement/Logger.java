/*
 * Offers one Channel for each Android log priority, all writing under the tag Measurement; a
 * channel can append values to its message after a colon.
 */
package app.measurement;

import android.util.Log;

public final class Logger {
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel info = new Channel(Log.INFO);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public final void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public final void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        /**
         * For example, logValues(1, 2, "x") writes "x: 1, 2".
         */
        public final void logValues(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }
    }
}
