/*
 * Optional that always holds one reference, reports isPresent as true and returns that reference
 * from get.
 */
package app.base;

public final class PresentOptional<T> extends Optional<T> {
    public final T reference;

    public PresentOptional(T t10) {
        this.reference = t10;
    }

    @Override // app.base.Optional
    public final T get() {
        return this.reference;
    }

    @Override // app.base.Optional
    public final boolean isPresent() {
        return true;
    }

    /**
     * Compares the held references with equals, so a null reference throws NullPointerException
     * here and in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}
