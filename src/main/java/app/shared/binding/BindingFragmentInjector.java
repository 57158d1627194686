/*
 * Injection contract HiltBindingFragment casts its component to, passing itself as
 * PhonesBottomSheet.
 */
package app.shared.binding;

public interface BindingFragmentInjector {

    void injectBindingFragment(PhonesBottomSheet bindingFragment);
}
