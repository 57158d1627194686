/*
 * Holds the clubs root screen's navigation arguments and rebuilds them from a Bundle. Optional
 * keys get defaults, and a missing or null city is rejected.
 */
package app.changecity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.clubs.api.presentation.navigation.params.ViewMode
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

public data class ClubsRootFragmentArgs(
    public final val defaultCity: ChangeCityDataUi,
    public final val viewMode: ViewMode = ViewMode.List,
    public final val isCityChangeable: Boolean = true,
    public final val isListWithHeaders: Boolean = false
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ClubsRootFragmentArgs {
            // The class loader is set before any get so that the Parcelable or Serializable values
            // in the bundle can be unmarshalled.
            bundle.setClassLoader(ClubsRootFragmentArgs::class.java.classLoader)
            val viewMode: ViewMode
            if (bundle.containsKey("viewMode")) {
                // The check passes for enums, since Java enums are Serializable; it throws only
                // for a type that is neither.
                if (!Parcelable::class.java.isAssignableFrom(ViewMode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ViewMode::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ViewMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present key holding null is rejected, unlike an absent key, which falls back
                // to List.
                viewMode = bundle.get("viewMode") as ViewMode?
                    ?: throw IllegalArgumentException("Argument \"viewMode\" is marked as non-null but was passed a null value.")
            } else {
                viewMode = ViewMode.List
            }
            // Each boolean defaults on its own: a missing isCityChangeable gives true and a
            // missing isListWithHeaders gives false.
            val isCityChangeable = if (bundle.containsKey("isCityChangeable")) bundle.getBoolean("isCityChangeable") else true
            val isListWithHeaders = if (bundle.containsKey("isListWithHeaders")) bundle.getBoolean("isListWithHeaders") else false
            // defaultCity has no default, so an absent key throws. A bundle holding only
            // defaultCity yields List, true and false for the other three arguments.
            if (!bundle.containsKey("defaultCity")) {
                throw IllegalArgumentException("Required argument \"defaultCity\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ChangeCityDataUi::class.java) &&
                !Serializable::class.java.isAssignableFrom(ChangeCityDataUi::class.java)
            ) {
                throw UnsupportedOperationException(
                    ChangeCityDataUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val defaultCity = bundle.get("defaultCity") as ChangeCityDataUi?
                ?: throw IllegalArgumentException("Argument \"defaultCity\" is marked as non-null but was passed a null value.")
            return ClubsRootFragmentArgs(defaultCity, viewMode, isCityChangeable, isListWithHeaders)
        }
    }
}
