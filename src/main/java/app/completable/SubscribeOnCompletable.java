/*
 * Performs the subscription to a source Completable on a scheduler thread. The caller's observer
 * receives the wrapper immediately; run() is then scheduled and subscribes the source there.
 * Terminal events are forwarded unchanged on whatever thread the source emits them. The wrapper
 * tracks two handles, the upstream disposable in its own reference and the scheduled task in task,
 * and dispose() cancels both.
 */
package app.completable;

import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Disposable;
import app.rx.DisposableHelper;
import app.rx.Scheduler;
import app.rx.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnCompletable extends Completable {
    public final Completable source;
    public final Scheduler scheduler;

    public SubscribeOnCompletable(Completable source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        SubscribeOnObserver parent = new SubscribeOnObserver(observer, source);
        // From here downstream can dispose, even before the scheduled subscription has run.
        observer.onSubscribe(parent);
        Disposable t = scheduler.scheduleDirect(parent);
        DisposableHelper.replace(parent.task, t);
    }

    public static final class SubscribeOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
        public final CompletableObserver downstream;
        public final Completable source;
        public final SequentialDisposable task;

        public SubscribeOnObserver(CompletableObserver downstream, Completable source) {
            this.downstream = downstream;
            this.source = source;
            this.task = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The setOnce result is ignored; downstream already received this wrapper in
            // subscribeActual.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(task);
        }

        @Override
        public boolean isDisposed() {
            // Checks only the upstream slot, not task.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            source.subscribe(this);
        }
    }
}
