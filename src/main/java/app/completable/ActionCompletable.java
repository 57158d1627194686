/*
 * Runs the stored action synchronously when subscribed, after giving the observer a disposable. A
 * normal return ends in onComplete and a throw ends in onError, and neither is sent once the
 * observer has disposed.
 */
package app.completable;

import app.mapping.ModelMappers;
import app.rx.Action;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.SequentialDisposable;
import errorhandling.UncaughtErrors;
import app.util3.Functions;

public final class ActionCompletable extends Completable {
    public final Action action;

    public ActionCompletable(Action action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        SequentialDisposable d = new SequentialDisposable(Functions.EMPTY_RUNNABLE);
        observer.onSubscribe(d);
        try {
            action.run();
        } catch (Throwable ex) {
            ModelMappers.rethrowFatal(ex);
            // A failure after disposal cannot go downstream, so it is passed to
            // UncaughtErrors.report instead.
            if (d.isDisposed()) UncaughtErrors.report(ex);
            else observer.onError(ex);
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
