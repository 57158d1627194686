/*
 * Immutable view state of the account screen. It is changed by copying, and hasBaseClub and
 * selectedClub may be null.
 */
package account.presentation

import events5.ViewState
import changeclubitem.LannoVelItem
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi

data class AccountState(
    val isLoading: Boolean,
    val balance: Double,
    val amountForReplenishing: Int,
    val chainCode: Int,
    val clubs: List<LannoVelItem>,
    val hasBaseClub: Boolean?,
    val selectedClub: LannoVelUi?
) : ViewState
