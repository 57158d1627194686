/*
 * Rebuilds the club details screen's navigation arguments from a Bundle and requires a non-null
 * clubId string.
 */
package app.clubs.details2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClubDetailsFragmentArgs(
    val clubId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubDetailsFragmentArgs {
            bundle.classLoader = ClubDetailsFragmentArgs::class.java.classLoader
            val clubId: String
            // A missing key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message.
            if (bundle.containsKey("clubId")) {
                clubId = bundle.getString("clubId")
                    ?: throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            return ClubDetailsFragmentArgs(clubId)
        }
    }
}
