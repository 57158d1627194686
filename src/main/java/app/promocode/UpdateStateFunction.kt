/*
 * Reducer shared by two form screens. It copies the given customer check result into the state and
 * keeps every other field.
 */
package app.promocode

import peldador.form.PeldaDorFormScreenState
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CheckNewCustomerTransferNavigationResult

// mode 0 updates a PromoSharingFormScreenState, any other mode a PeldaDorFormScreenState
class UpdateStateFunction(val survey: CheckNewCustomerTransferNavigationResult?, val mode: Int) :
    Function1<Any, Any> {
    override fun invoke(state: Any): Any {
        return when (mode) {
            // The state must match mode or the cast throws ClassCastException, and a null survey
            // clears customerChecked.
            0 -> (state as PromoSharingFormScreenState).copy(customerChecked = survey)
            else -> (state as PeldaDorFormScreenState).copy(customerChecked = survey)
        }
    }
}
