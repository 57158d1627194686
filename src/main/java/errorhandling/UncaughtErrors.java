/*
 * Global fallback for errors that cannot reach a subscriber, plus a helper that runs a scheduler
 * supplier. onError normalizes the error and offers it to the optional errorHandler. When no
 * handler is set, or the handler throws, it prints the error and passes it to the current thread's
 * uncaught-exception handler.
 */
package errorhandling;

import app.util3.Preconditions;
import consumers.ErrorConsumer;
import faults.BackpressureFault;
import faults.CancellationFault;
import faults.SignalFault;
import faults.UndeliveredError;
import propagation.ErrorPropagation;
import scheduling.WorkScheduler;

import java.util.concurrent.Callable;

public final class UncaughtErrors {
    /**
     * Null means no handler, so every error goes straight to the thread's handler.
     */
    public static volatile ErrorConsumer<? super Throwable> errorHandler;

    public static WorkScheduler callSchedulerNonNull(Callable<WorkScheduler> callable) {
        try {
            WorkScheduler scheduler = callable.call();
            Preconditions.checkNotNull(scheduler, "Scheduler Callable result can't be null");
            return scheduler;
        } catch (Throwable th) {
            // Any failure, from the callable or from the null check, goes to
            // ErrorPropagation.propagate, and its result is thrown.
            throw ErrorPropagation.propagate(th);
        }
    }

    public static void onError(Throwable th) {
        // Read once into a local, so a concurrent change cannot swap handlers between the null
        // check and the call.
        ErrorConsumer<? super Throwable> errorConsumerAccept = errorHandler;
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(th instanceof BackpressureFault) && !(th instanceof CancellationFault) && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException) && !(th instanceof IllegalArgumentException) && !(th instanceof SignalFault)) {
            th = new UndeliveredError("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + th, th);
        }
        if (errorConsumerAccept != null) {
            try {
                errorConsumerAccept.accept(th);
                return;
            } catch (Throwable th2) {
                // A failing handler is reported, then the original error still goes to the thread's handler.
                th2.printStackTrace();
                Thread threadCurrentThread = Thread.currentThread();
                threadCurrentThread.getUncaughtExceptionHandler().uncaughtException(threadCurrentThread, th2);
            }
        }
        th.printStackTrace();
        Thread threadCurrentThread2 = Thread.currentThread();
        threadCurrentThread2.getUncaughtExceptionHandler().uncaughtException(threadCurrentThread2, th);
    }
}
