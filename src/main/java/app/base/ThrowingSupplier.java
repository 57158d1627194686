/*
 * Supplier whose get always throws IllegalStateException; OnceSupplier uses one instance of it as
 * its done marker.
 */
package app.base;

public final class ThrowingSupplier implements Supplier {
    public ThrowingSupplier() {
    }

    @Override // app.base.Supplier
    public final Object get() {
        throw new IllegalStateException();
    }
}
