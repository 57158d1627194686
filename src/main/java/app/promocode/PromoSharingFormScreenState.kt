/*
 * View state for the sharing form: a loading flag plus the result of the new-customer check, which
 * may be null.
 */
package app.promocode

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CheckNewCustomerTransferNavigationResult
import events5.ViewState

data class PromoSharingFormScreenState(
    val isLoading: Boolean,
    val customerChecked: CheckNewCustomerTransferNavigationResult?
) : ViewState
