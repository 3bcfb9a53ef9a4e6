package app.measurement;

public final class ExceptionHandlers {
    public static void handle(Object context, Throwable e) {
        Thread t = Thread.currentThread();
        t.getUncaughtExceptionHandler().uncaughtException(t, e);
    }
}
