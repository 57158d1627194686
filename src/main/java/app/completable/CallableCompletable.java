/*
 * Invokes the stored Callable synchronously on subscription and discards its return value, so only
 * success or failure reaches the observer, with the same disposal checks around each outcome.
 */
package app.completable;

import app.mapping.ModelMappers;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.SequentialDisposable;
import errorhandling.UncaughtErrors;
import app.util3.Functions;

import java.util.concurrent.Callable;

public final class CallableCompletable extends Completable {
    public final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        SequentialDisposable d = new SequentialDisposable(Functions.EMPTY_RUNNABLE);
        observer.onSubscribe(d);
        try {
            // Any result, null included, counts as success; only a thrown exception takes the
            // error path.
            callable.call();
        } catch (Throwable ex) {
            ModelMappers.rethrowFatal(ex);
            if (d.isDisposed()) UncaughtErrors.report(ex);
            else observer.onError(ex);
            return;
        }
        if (!d.isDisposed()) observer.onComplete();
    }
}
