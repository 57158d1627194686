/*
 * Reads the fragment's single navigation argument, uidBody, from a Bundle, failing with
 * IllegalArgumentException when the key is absent or holds null.
 */
package app.inbody2

import android.os.Bundle
import androidx.navigation.NavArgs

data class InBodyReportFragmentArgs(
    val uidBody: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InBodyReportFragmentArgs {
            bundle.classLoader = InBodyReportFragmentArgs::class.java.classLoader
            val __uidBody : String
            // containsKey separates a missing key from one stored as null, so each case gets its
            // own error message.
            if (bundle.containsKey("uidBody")) {
                __uidBody = bundle.getString("uidBody") ?: throw IllegalArgumentException("Argument \"uidBody\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"uidBody\" is missing and does not have an android:defaultValue")
            return InBodyReportFragmentArgs(__uidBody)
        }
    }
}
