/*
 * Wraps suppliers so that their value is computed at most once and then cached, or returns a fixed
 * instance. memoize picks the wrapper: suppliers that already memoize come back unchanged,
 * serializable ones get MemoizingSupplier, and all others get OnceSupplier. Both caching wrappers
 * use double-checked locking on the wrapper instance. Each reads a volatile field first and takes
 * the lock only until the first value is stored.
 */
package app.base;

import java.io.Serializable;
import java.util.Arrays;

import app.utils.DimensionUtils;

public final class Suppliers {

    public static final class OnceSupplier<T> implements Supplier<T> {

        // Replaces the delegate once its value has been computed
        public static final ThrowingSupplier DONE = new ThrowingSupplier();

        /**
         * Holds the real supplier until the first get, then DONE. Because the field is volatile, a
         * thread that sees DONE also sees the value written just before.
         */
        public volatile Supplier<T> delegate;

        public T value;

        /**
         * The second check inside the lock stops two threads that both saw a live delegate from
         * calling it twice. value is written before delegate becomes DONE, so readers that skip
         * the lock still see it.
         */
        @Override // app.base.Supplier
        public final T get() {
            Supplier<T> supplier = this.delegate;
            ThrowingSupplier throwingSupplier = DONE;
            if (supplier != throwingSupplier) {
                synchronized (this) {
                    if (this.delegate != throwingSupplier) {
                        T t10 = this.delegate.get();
                        this.value = t10;
                        this.delegate = throwingSupplier;
                        return t10;
                    }
                }
            }
            return this.value;
        }

        @Override
        public final String toString() {
            Object obj = this.delegate;
            return "Suppliers.memoize(" + ((obj == DONE ? "<supplier that returned " + this.value + ">" : obj) + ")");
        }
    }

    public static final class MemoizingSupplier<T> implements Supplier<T>, Serializable {

        public final Supplier<T> delegate;

        /**
         * Transient, so a deserialized copy starts uninitialized and calls the delegate again on
         * its first get.
         */
        public transient volatile boolean initialized;

        public transient T value;

        public MemoizingSupplier(Supplier<T> supplier) {
            this.delegate = supplier;
        }

        /**
         * If the delegate throws, initialized stays false and the next get calls the delegate
         * again.
         */
        @Override // app.base.Supplier
        public final T get() {
            if (!this.initialized) {
                synchronized (this) {
                    if (!this.initialized) {
                        T t10 = this.delegate.get();
                        this.value = t10;
                        this.initialized = true;
                        return t10;
                    }
                }
            }
            return this.value;
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Suppliers.memoize(");
            Object obj = this.delegate;
            if (this.initialized) {
                obj = "<supplier that returned " + this.value + ">";
            }
            sb2.append(obj);
            sb2.append(")");
            return sb2.toString();
        }
    }

    public static final class SupplierOfInstance<T> implements Supplier<T>, Serializable {

        public final T instance;

        public SupplierOfInstance(T t10) {
            this.instance = t10;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof SupplierOfInstance) {
                return DimensionUtils.equal(this.instance, ((SupplierOfInstance) obj).instance);
            }
            return false;
        }

        @Override // app.base.Supplier
        public final T get() {
            return this.instance;
        }

        /**
         * Hashes a one-element array, so a null instance still hashes (to 31) instead of throwing.
         */
        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{this.instance});
        }

        @Override
        public final String toString() {
            return "Suppliers.ofInstance(" + this.instance + ")";
        }
    }

    public static <T> Supplier<T> memoize(Supplier<T> supplier) {
        if (supplier instanceof OnceSupplier) {
            return supplier;
        }
        if (supplier instanceof MemoizingSupplier) {
            return supplier;
        }
        // Serializable delegates keep a serializable wrapper; non-serializable ones get
        // OnceSupplier, which drops its delegate reference once the value is cached.
        if (supplier instanceof Serializable) {
            return new MemoizingSupplier(supplier);
        }
        OnceSupplier onceSupplier = new OnceSupplier();
        onceSupplier.delegate = supplier;
        return onceSupplier;
    }
}
