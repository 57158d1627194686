package app.schedule.filters

import app.privator.PrivaTorState
import jm.ChangeTrainersState
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

internal class FiltersUpdateLambda(private val kind: Int, private val value: List<FilterUi>) : Function1<Any, Any> {

    /**
     * kind 0 targets the schedule screen, 1 services, anything else trainers; p must match or the
     * cast throws.
     */
    override fun invoke(p: Any): Any = when (kind) {
        0 -> (p as ScheduleFiltersScreenState).copy(paymentTypeFilters = value)
        1 -> (p as PrivaTorState).copy(services = value as ArrayList<FilterUi>)
        else -> (p as ChangeTrainersState).copy(filteredTrainers = value)
    }
}
