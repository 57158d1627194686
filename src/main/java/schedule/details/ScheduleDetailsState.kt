/*
 * Immutable screen state for schedule details: city code, shown training, linked accounts and an
 * event-service loading flag.
 */
package schedule.details

import events5.ViewState
import linkedaccount.LinkedAccount
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi

internal data class ScheduleDetailsState(
    val cityCode: Int,
    val selroTo: SelroToUi,
    val linkedAccounts: List<LinkedAccount>,
    val isLoadingEventService: Boolean
) : ViewState
