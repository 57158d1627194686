/*
 * Callbacks a subscriber gets: its subscription handle, items, an error, or completion.
 */
package app.reactive;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);
    void onNext(T item);
    void onError(Throwable throwable);
    void onComplete();
}
