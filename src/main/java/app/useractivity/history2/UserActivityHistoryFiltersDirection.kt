/*
 * Builds the navigation action for ResourceIds.toUserActivityHistoryFilters and carries the
 * selected filters plus an optional array of objectives. Each read of arguments puts the filters
 * under "selectedActivityFilters" and the array under "objectives" into a new Bundle. Because
 * arrays compare by reference in Kotlin, equality, hashing and text use the array's contents.
 */
package app.useractivity.history2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.useractivity.model.SelectedActivityFiltersUi

class UserActivityHistoryFiltersDirection(val filters: SelectedActivityFiltersUi, val objectives: Array<WelbeLiaDataUi>?) : NavDirections {
    override val actionId = ResourceIds.toUserActivityHistoryFilters

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(SelectedActivityFiltersUi::class.java) -> {
                    putParcelable("selectedActivityFilters", filters as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(SelectedActivityFiltersUi::class.java) -> {
                    putSerializable("selectedActivityFilters", filters as Serializable)
                }
                else -> throw UnsupportedOperationException(SelectedActivityFiltersUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null array is stored as null; the cast needs WelbeLiaDataUi to implement
            // Parcelable.
            putParcelableArray("objectives", objectives as Array<Parcelable>?)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActivityHistoryFiltersDirection) return false

        if (filters != other.filters) return false
        // contentEquals compares elements in order and treats two null arrays as equal, while a
        // null array and an empty array are not equal.
        if (!objectives.contentEquals(other.objectives)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filters.hashCode()
        // Example: with a filters hash of 5 and a null objectives array, whose contentHashCode is
        // 0, the result is 31 * 5 + 0 = 155.
        result = 31 * result + objectives.contentHashCode()
        return result
    }

    /**
     * contentToString prints the elements, or "null" when objectives is null.
     */
    override fun toString() = "ToUserActivityHistoryFilters(selectedActivityFilters=" + filters + ", objectives=" + objectives.contentToString() + ")"
}
