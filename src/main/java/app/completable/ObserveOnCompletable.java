/*
 * Moves a Completable's terminal signal onto a scheduler: subscribing wraps the observer in
 * ObserveOnObserver and subscribes that wrapper to the source. Upstream onSubscribe passes
 * straight through on the source's thread, while onComplete or onError becomes a task handed to
 * scheduleDirect, whose run() makes the downstream call. One AtomicReference slot first holds the
 * upstream disposable and then the scheduled task's, so dispose() cancels whichever stage is
 * current.
 */
package app.completable;

import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Disposable;
import app.rx.DisposableHelper;
import app.rx.ExecutorScheduler;
import app.rx.Scheduler;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnCompletable extends Completable {
    public final Completable source;
    public final Scheduler scheduler;

    public ObserveOnCompletable(Completable source, ExecutorScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        ObserveOnObserver parent = new ObserveOnObserver(observer, scheduler);
        source.subscribe(parent);
    }

    public static final class ObserveOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
        public final Scheduler scheduler;
        public final CompletableObserver downstream;
        public Throwable error;

        public ObserveOnObserver(CompletableObserver downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Downstream receives this wrapper only when setOnce succeeds.
            if (DisposableHelper.setOnce(this, d)) downstream.onSubscribe(this);
        }

        @Override
        public void onError(Throwable e) {
            // The error must be stored before scheduling, because run() reads this field to choose
            // between onError and, when it is null, onComplete.
            error = e;
            Disposable t = scheduler.scheduleDirect(this);
            DisposableHelper.replace(this, t);
        }

        @Override
        public void onComplete() {
            Disposable t = scheduler.scheduleDirect(this);
            DisposableHelper.replace(this, t);
        }

        // Delivers the stored terminal event on the scheduler's thread.
        @Override
        public void run() {
            Throwable e = error;
            CompletableObserver d = downstream;
            if (e != null) {
                error = null;
                d.onError(e);
            } else {
                d.onComplete();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
