/*
 * Zero-argument handler: casts its receiver to CardDetailsFeatureViewModel, throwing
 * ClassCastException otherwise, and calls dialPhone.
 */
package membership2

import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureViewModel

class MembershipDetailsClickReference(
    private val receiver: Any,
) : Function0<Unit> {

    override fun invoke() {
        (receiver as CardDetailsFeatureViewModel).dialPhone("")
    }
}
