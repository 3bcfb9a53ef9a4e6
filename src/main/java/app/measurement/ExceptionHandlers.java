/*
 * Passes the exception to the current thread's uncaught-exception handler, on the calling thread.
 */
package app.measurement;

public final class ExceptionHandlers {
    public static void handle(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
