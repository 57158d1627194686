/*
 * Abstract value holder whose isPresent says whether get has a value.
 */
package app.base;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
    public abstract T get();

    public abstract boolean isPresent();

    public Optional() {
    }
}
