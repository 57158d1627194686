/*
 * Generic single-method interface: get() takes no arguments and returns a T.
 */
package app.binding.support;

public interface Supplier<T> {

    public abstract T get();
}
