package ru.galvofen.lifestyle.presentation.useractivity.filters

import app.schedule.model.ActivityHistoryFilters
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

/** What the activity history filters screen asks of ActivityFiltersPresenter.accept. */
sealed class FilterAction {
    /** Replaces the whole selection (the reset to the defaults, the trainers' and services' results). */
    data class SetFilters(val filters: ActivityHistoryFilters) : FilterAction()

    /** Hands the selection to the history screen and closes the filters. */
    object ApplyFilters : FilterAction()

    /** Opens the trainers chooser with the trainers already selected. */
    data class GoToChangeTrainers(val selectedTrainersData: FilterIdsWithNamesPair) : FilterAction()

    /** Opens the services chooser with the services already selected. */
    data class GoToPrivaTor(val privaTorRequestData: PrivaTorRequestData) : FilterAction()

    /** A tap on a chip of the objective group (the chip as it was bound). */
    data class ObjectiveFilterSelected(val filter: FilterUi) : FilterAction()

    /** A tap on a chip of the activity type group (the chip as it was bound). */
    data class ActivityTypeSelected(val filter: FilterUi) : FilterAction()

    /** A tap on a chip of the payment type group (the chip as it was bound). */
    data class PaymentTypeSelected(val filter: FilterUi) : FilterAction()
}
