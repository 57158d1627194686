/*
 * HiltZalbeDorFragment casts its component to this type and injects ZalbeDorForPurchaseFragment
 * once.
 */
package app.hilt.serviceset;

import ru.galvofen.lifestyle.presentation.serviceset.purchase.ZalbeDorForPurchaseFragment;

public interface ZalbeDorFragmentInjector {
    void injectZalbeDor(ZalbeDorForPurchaseFragment zalbeDorForPurchaseFragment);
}
