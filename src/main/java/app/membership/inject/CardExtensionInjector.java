/*
 * Declares the method a component must offer to inject a CardExtensionFragment.
 */
package app.membership.inject;

import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionFragment;

public interface CardExtensionInjector {
    void injectCardExtension(CardExtensionFragment fragment);
}
