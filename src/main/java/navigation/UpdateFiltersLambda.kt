/*
 * Function whose kind picks the copy: kind 0 puts items into an ActivityHistoryFilters as activity
 * type filters, and any other kind puts them into a ChangeTrainersState as trainers.
 */
package navigation

import app.schedule.model.ActivityHistoryFilters
import jm.ChangeTrainersState
import kotlin.jvm.internal.Lambda

internal class UpdateFiltersLambda(
    private val items: ArrayList<Any?>,
    private val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any =
        when (kind) {
            // The argument must match the kind, or the cast throws ClassCastException.
            0 -> (p1 as ActivityHistoryFilters).copy(activityTypeFilters = items)
            else -> (p1 as ChangeTrainersState).copy(trainers = items)
        }

}
