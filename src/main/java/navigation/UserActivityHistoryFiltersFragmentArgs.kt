/*
 * Rebuilds the filters screen's navigation arguments from a Bundle: it checks that both keys are
 * present, checks that the filters class can be stored in a Bundle, and casts each stored value
 * back to its type, throwing on any missing or invalid argument.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import navargs.BundleArgs
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.useractivity.model.SelectedActivityFiltersUi

data class UserActivityHistoryFiltersFragmentArgs(
    val selectedActivityFilters: SelectedActivityFiltersUi,
    val objectives: Array<WelbeLiaDataUi>?
) : NavArgs {
    companion object {
        /** @param bundle bundle containing navigation arguments.
         */
        @JvmStatic public fun fromBundle(bundle: Bundle): UserActivityHistoryFiltersFragmentArgs {
            // Fails first if "selectedActivityFilters" is absent, before any type check or read.
            if (!BundleArgs.containsArgument(bundle, "bundle", UserActivityHistoryFiltersFragmentArgs::class.java, "selectedActivityFilters")) {
                throw IllegalArgumentException("Required argument \"selectedActivityFilters\" is missing and does not have an android:defaultValue")
            }
            val selectedActivityFilters : SelectedActivityFiltersUi?
            if (!Parcelable::class.java.isAssignableFrom(SelectedActivityFiltersUi::class.java)
                    && !Serializable::class.java.isAssignableFrom(SelectedActivityFiltersUi::class.java)) {
                throw UnsupportedOperationException(SelectedActivityFiltersUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but maps to null yields null here, which the next check
            // rejects.
            selectedActivityFilters = bundle.get("selectedActivityFilters") as SelectedActivityFiltersUi?
            if (selectedActivityFilters == null) {
                throw IllegalArgumentException("Argument \"selectedActivityFilters\" is marked as non-null but was passed a null value.")
            }
            val objectives : Array<WelbeLiaDataUi>?
            if (bundle.containsKey("objectives")) {
                objectives = bundle.getParcelableArray("objectives")?.map { it as WelbeLiaDataUi }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"objectives\" is missing and does not have an android:defaultValue")
            }
            return UserActivityHistoryFiltersFragmentArgs(selectedActivityFilters, objectives)
        }
    }
}
