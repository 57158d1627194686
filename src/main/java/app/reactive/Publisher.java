/*
 * Declares a source that accepts subscribers for items of type T.
 */
package app.reactive;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
