/*
 * Screen state holding a loading flag and the optional result of a new-customer transfer check,
 * null when none is held.
 */
package peldador.form

import events5.ViewState
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CheckNewCustomerTransferNavigationResult

data class PeldaDorFormScreenState(
    val isLoading: Boolean,
    val customerChecked: CheckNewCustomerTransferNavigationResult?,
) : ViewState
