/*
 * Replaces one list in one of three screen states, and a numeric kind picks which state and field,
 * so one update function serves several screens.
 */
package app.schedule.filters

import app.privator.PrivaTorState
import jm.ChangeTrainersState
import events5.ViewState
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.TrainerUi
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.ServiceUi

/**
 * The list casts are unchecked, so element types are not verified here.
 */
@Suppress("UNCHECKED_CAST")
internal class FiltersUpdateLambda(private val kind: Int, private val value: List<Any>) : Function1<ViewState, ViewState> {

    /**
     * A state of the wrong type for its kind makes the cast throw.
     */
    override fun invoke(p: ViewState): ViewState = when (kind) {
        0 -> (p as ScheduleFiltersScreenState).copy(paymentTypeFilters = value as List<FilterUi>)
        1 -> (p as PrivaTorState).copy(services = value as List<ServiceUi>)
        else -> (p as ChangeTrainersState).copy(filteredTrainers = value as List<TrainerUi>)
    }
}
