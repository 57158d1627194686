/*
 * The component is cast to this type to inject LoyaltyFragment on attach.
 */
package app.loyalty3;

import ru.galvofen.lifestyle.presentation.loyalty.LoyaltyFragment;

public interface LoyaltyFragmentInjector {

    void injectLoyaltyFragment(LoyaltyFragment loyaltyFragment);
}
