/*
 * Describes navigation to a single objective: actionId picks the destination, and arguments packs
 * both objectives and the schedule flag into a Bundle under fixed keys. Each objective goes in as
 * Parcelable if WelbeLiaDataUi implements it, otherwise as Serializable, and otherwise building
 * the bundle throws. equals, hashCode and toString cover all three fields, so two actions with
 * equal fields are interchangeable.
 */
package objective.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi
import java.io.Serializable

class ToObjectiveAction(
    val currentObjective: WelbeLiaDataUi,
    val userDorteNia: WelbeLiaDataUi?,
    val navigateToScheduleAfterFinish: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.toObjective

    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle
        get() {
            val res = Bundle()
            // The test is on the declared class, not the instance, so both objectives always take
            // the same branch.
            if (Parcelable::class.java.isAssignableFrom(WelbeLiaDataUi::class.java)) {
                res.putParcelable("currentObjective", currentObjective as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WelbeLiaDataUi::class.java)) {
                res.putSerializable("currentObjective", currentObjective as Serializable)
            } else throw UnsupportedOperationException("${WelbeLiaDataUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            if (Parcelable::class.java.isAssignableFrom(WelbeLiaDataUi::class.java)) {
                // A null userDorteNia is stored under its key rather than leaving the key
                // out of the bundle.
                res.putParcelable("userDorteNia", userDorteNia as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(WelbeLiaDataUi::class.java)) {
                res.putSerializable("userDorteNia", userDorteNia as Serializable?)
            } else throw UnsupportedOperationException("${WelbeLiaDataUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            // Uses the same key that ObjectiveListFragmentArgs.fromBundle reads.
            res.putBoolean("navigateToScheduleAfterFinish", navigateToScheduleAfterFinish)
            return res
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToObjectiveAction) return false
        if (currentObjective != other.currentObjective) return false
        if (userDorteNia != other.userDorteNia) return false
        return navigateToScheduleAfterFinish == other.navigateToScheduleAfterFinish
    }

    /**
     * Fields are combined in the same order equals compares them, and a null userDorteNia
     * contributes 0. Keep this in step with equals.
     */
    override fun hashCode(): Int {
        var result = currentObjective.hashCode()
        // For example, with currentObjective hashing to 1 and userDorteNia null, result becomes 31
        // * 1 + 0 = 31 before the flag is mixed in.
        result = 31 * result + (userDorteNia?.hashCode() ?: 0)
        result = 31 * result + navigateToScheduleAfterFinish.hashCode()
        return result
    }

    /**
     * The printed name is ToObjective rather than the class name.
     */
    override fun toString(): String = "ToObjective(currentObjective=$currentObjective, userDorteNia=$userDorteNia, navigateToScheduleAfterFinish=$navigateToScheduleAfterFinish)"
}
