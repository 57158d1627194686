/*
 * Memoizes a Provider. wrap returns a CachedSource unchanged and wraps anything else. get calls
 * the delegate once, stores its value and then drops the delegate.
 */
package injection;

import javax.inject.Provider;

/**
 * Wraps a factory so that its value is built on the first get() only (double-checked).
 */
@SuppressWarnings("rawtypes")
public final class SingletonCache implements CachedSource {
    /**
     * Sentinel for "not built yet", so a delegate that returns null is also cached and never
     * called again.
     */
    private static final Object UNSET = new Object();

    private volatile Provider delegate;
    private volatile Object instance = UNSET;

    private SingletonCache(final Provider delegate) {
        this.delegate = delegate;
    }

    public static CachedSource wrap(final Provider delegate) {
        return delegate instanceof CachedSource ? (CachedSource) delegate : new SingletonCache(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    // Releases the delegate after its single call; later gets return instance
                    // without touching it.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
