/*
 * Builds the dispatching pieces once from a caller's Executor: a wrapper around it, a dispatcher
 * mapped from that wrapper, a Handler on the main looper and a ThreadPoster. Each accessor then
 * returns the same instance every time.
 */
package app.dispatch3;

import android.os.Handler;
import android.os.Looper;

import dispatchers.ExecutorDispatcher;
import executors.ExecutorWrapper;
import app.mapping.MembershipMappers;

import java.util.concurrent.Executor;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    public final ExecutorWrapper executor;
    public final Handler mainHandler;
    public final ThreadPoster poster;
    public final ExecutorDispatcher scope;

    public DefaultDispatcherProvider(Executor executor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // ThreadPoster receives this before executor and scope are assigned, so both fields still
        // read null while its constructor runs.
        this.poster = new ThreadPoster(this);
        this.executor = new ExecutorWrapper(executor);
        this.scope = MembershipMappers.toCoroutineDispatcher(this.executor);
    }

    @Override
    public ExecutorDispatcher scope() {
        return this.scope;
    }

    @Override
    public ThreadPoster poster() {
        return this.poster;
    }

    @Override
    public ExecutorWrapper executor() {
        return this.executor;
    }
}
