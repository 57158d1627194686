/*
 * Typed holder for the one required navigation argument of the user activity details screen,
 * rebuilt from a Bundle by fromBundle. The bundle must contain a non-null detailsParams stored as
 * Parcelable or Serializable. Otherwise construction throws instead of falling back to a default.
 */
package app.events2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityDetailsParamsUi

data class UserActivityDetailsFragmentArgs(
    val detailsParams: UserActivityDetailsParamsUi,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): UserActivityDetailsFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal the app's own
            // parameter classes.
            bundle.setClassLoader(UserActivityDetailsFragmentArgs::class.java.getClassLoader())
            val __detailsParams: UserActivityDetailsParamsUi
            if (bundle.containsKey("detailsParams")) {
                if (Parcelable::class.java.isAssignableFrom(UserActivityDetailsParamsUi::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserActivityDetailsParamsUi::class.java)) {
                    // A stored null throws IllegalArgumentException, and a value of another type
                    // throws ClassCastException from the cast.
                    __detailsParams = bundle.get("detailsParams") as UserActivityDetailsParamsUi? ?:
                            throw IllegalArgumentException("Argument \"detailsParams\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(UserActivityDetailsParamsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default value exists, so an absent key is an error.
                throw IllegalArgumentException("Required argument \"detailsParams\" is missing and does not have an android:defaultValue")
            }
            return UserActivityDetailsFragmentArgs(__detailsParams)
        }
    }
}
