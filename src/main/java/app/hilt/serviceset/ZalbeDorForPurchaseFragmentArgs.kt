/*
 * Rebuilds the arguments of the service-set purchase screen from a Bundle. All five keys must be
 * present, even trainerId, whose value alone may be null. A missing key, or a null for a non-null
 * field, throws IllegalArgumentException. Arguments are evaluated in constructor order, so the
 * first failing key among parentScreen, serviceSetDirectionName, selectedClub, trainerId and
 * selectedTab is the one reported.
 */
package app.hilt.serviceset

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import navargs.BundleArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.serviceset.model.ZalbeDorParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

data class ZalbeDorForPurchaseFragmentArgs(
    val parentScreen: ZalbeDorParentScreen,
    val serviceSetDirectionName: String,
    val selectedClub: ClubDataUi,
    val trainerId: String?,
    val selectedTab: Int,
) : NavArgs {

    companion object {

        /**
         * Marked static so Java code can call ZalbeDorForPurchaseFragmentArgs.fromBundle(bundle)
         * directly.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZalbeDorForPurchaseFragmentArgs {
            // Only parentScreen's presence is checked through BundleArgs.containsArgument. The
            // other keys use Bundle.containsKey directly.
            return ZalbeDorForPurchaseFragmentArgs(
                if (BundleArgs.containsArgument(bundle, "bundle", ZalbeDorForPurchaseFragmentArgs::class.java, "parentScreen")) {
                    // The type check does not depend on the bundle, so the
                    // UnsupportedOperationException branch fires only if ZalbeDorParentScreen
                    // is neither Parcelable nor Serializable.
                    if (Parcelable::class.java.isAssignableFrom(ZalbeDorParentScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(ZalbeDorParentScreen::class.java)
                    ) {
                        (bundle.get("parentScreen") as ZalbeDorParentScreen?)
                            ?: throw IllegalArgumentException("Argument \"parentScreen\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            "${ZalbeDorParentScreen::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                } else throw IllegalArgumentException("Required argument \"parentScreen\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("serviceSetDirectionName")) {
                    // If the key maps to a non-String value, getString returns null, and that also
                    // ends in the non-null IllegalArgumentException.
                    bundle.getString("serviceSetDirectionName") ?: throw IllegalArgumentException("Argument \"serviceSetDirectionName\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"serviceSetDirectionName\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("selectedClub")) {
                    if (Parcelable::class.java.isAssignableFrom(ClubDataUi::class.java) ||
                        Serializable::class.java.isAssignableFrom(ClubDataUi::class.java)
                    ) {
                        (bundle.get("selectedClub") as ClubDataUi?)
                            ?: throw IllegalArgumentException("Argument \"selectedClub\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            "${ClubDataUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                } else throw IllegalArgumentException("Required argument \"selectedClub\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("trainerId")) {
                    // Unlike serviceSetDirectionName, a null stored under trainerId is accepted
                    // and becomes a null trainerId.
                    bundle.getString("trainerId")
                } else throw IllegalArgumentException("Required argument \"trainerId\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("selectedTab")) {
                    // getInt returns 0 when the key holds a non-Int value, so a wrongly typed
                    // selectedTab becomes tab 0.
                    bundle.getInt("selectedTab")
                } else throw IllegalArgumentException("Required argument \"selectedTab\" is missing and does not have an android:defaultValue"),
            )
        }
    }
}
