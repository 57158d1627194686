/*
 * Declares the one inject call that BaseInjectFragment makes on its generated component, taking a
 * ZenraNoFragment.
 */
package app.zenrano;

public interface FragmentInjector {
    void inject(ZenraNoFragment fragment);
}
