/*
 * Contract for supplying an executor wrapper and a poster; its defaults turn the executor into a
 * dispatcher and run tasks on it.
 */
package app.dispatch3;

import dispatchers.ExecutorDispatcher;
import executors.ExecutorWrapper;
import app.mapping.MembershipMappers;

public interface DispatcherProvider {
    ExecutorWrapper executor();

    ThreadPoster poster();

    default ExecutorDispatcher scope() {
        // Calls the mapper on every call; an implementation that wants one shared dispatcher must
        // override this.
        return MembershipMappers.toCoroutineDispatcher(executor());
    }

    default void execute(Runnable runnable) {
        executor().execute(runnable);
    }
}
