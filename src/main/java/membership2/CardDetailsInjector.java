/*
 * Contract for injecting dependencies into a CardDetailsFeatureBottomSheet.
 */
package membership2;

import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet;

public interface CardDetailsInjector {
    void inject(CardDetailsFeatureBottomSheet CardDetailsFeatureBottomSheet);
}
