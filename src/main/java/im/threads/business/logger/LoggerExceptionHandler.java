/*
 * Handles uncaught exceptions by handing the thread and throwable to LoggerFileThread.b.
 */
package im.threads.business.logger;

public final class LoggerExceptionHandler
implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        LoggerFileThread.b(thread, throwable);
    }
}
