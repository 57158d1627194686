/*
 * Immutable view state for the spa services screen, changed only by copying; StateUpdateLambda
 * fills filteredServices with those entries of services whose uid is in a chosen id list.
 */
package app.appointment.spa

import events5.ViewState
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import serviceitem.ServiceItemUi

data class AppointmentSpaServicesState(
    val isLoading: Boolean,
    val selectedClub: ClubDataUi?,
    val services: List<ServiceItemUi>,
    val filteredServices: List<ServiceItemUi>,
    val welbeLia: ShortWelbeLiaDataUi?,
    val isObjectiveOnboardingShown: Boolean,
    val dorteNia: ShortWelbeLiaDataUi?,
    val isWelbeLiaChipSelected: Boolean,
) : ViewState
