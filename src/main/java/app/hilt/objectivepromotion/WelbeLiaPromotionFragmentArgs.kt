/*
 * Rebuilds the promotion screen's three navigation arguments from a Bundle and requires each
 * string to be present and non-null.
 */
package app.hilt.objectivepromotion

import android.os.Bundle
import androidx.navigation.NavArgs

data class WelbeLiaPromotionFragmentArgs(
  val objectiveUid: String,
  val objectiveName: String,
  val objectiveColor: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelbeLiaPromotionFragmentArgs {
            bundle.classLoader = WelbeLiaPromotionFragmentArgs::class.java.classLoader
            val __objectiveUid : String
            // Keys are checked in the order uid, name, color, and the first failure throws. A
            // bundle holding only objectiveUid therefore fails with the message that objectiveName
            // is missing.
            if (bundle.containsKey("objectiveUid")) {
                // A key that is present with a null value gets a different message than an absent
                // key, so the two cases can be told apart.
                __objectiveUid = bundle.getString("objectiveUid") ?: throw IllegalArgumentException("Argument \"objectiveUid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"objectiveUid\" is missing and does not have an android:defaultValue")
            }
            val __objectiveName : String
            if (bundle.containsKey("objectiveName")) {
                __objectiveName = bundle.getString("objectiveName") ?: throw IllegalArgumentException("Argument \"objectiveName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"objectiveName\" is missing and does not have an android:defaultValue")
            }
            val __objectiveColor : String
            if (bundle.containsKey("objectiveColor")) {
                __objectiveColor = bundle.getString("objectiveColor") ?: throw IllegalArgumentException("Argument \"objectiveColor\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"objectiveColor\" is missing and does not have an android:defaultValue")
            }
            // The constructor order here is uid, name, color, which matches the declared
            // properties.
            return WelbeLiaPromotionFragmentArgs(__objectiveUid, __objectiveName, __objectiveColor)
        }
    }
}
