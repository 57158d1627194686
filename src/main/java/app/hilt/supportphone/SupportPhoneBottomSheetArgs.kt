package app.hilt.supportphone

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The support phone sheet's one argument. It is read from "phoneNumber", the key that the
 * direction to the sheet (ToSupportPhoneDialogArgs) writes.
 */
data class SupportPhoneBottomSheetArgs(
    val supportPhone: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportPhoneBottomSheetArgs {
            bundle.classLoader = SupportPhoneBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("phoneNumber")) {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return SupportPhoneBottomSheetArgs(
                bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
