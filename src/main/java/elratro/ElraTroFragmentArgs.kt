/*
 * Navigation arguments for the ElraTro screen, carrying one required package gift that is read
 * back from a Bundle.
 */
package elratro

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi

data class ElraTroFragmentArgs(
    val packageGift: PackageGiftUi
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ElraTroFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable or
            // Serializable classes.
            bundle.setClassLoader(ElraTroFragmentArgs::class.java.classLoader)
            val __packageGift: PackageGiftUi?
            if (bundle.containsKey("packageGift")) {
                // This check fails with UnsupportedOperationException only if PackageGiftUi is
                // neither Parcelable nor Serializable, which depends on its declaration alone, not
                // on the bundle.
                if (Parcelable::class.java.isAssignableFrom(PackageGiftUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(PackageGiftUi::class.java)
                ) {
                    __packageGift = bundle.get("packageGift") as PackageGiftUi?
                } else {
                    throw UnsupportedOperationException(
                        PackageGiftUi::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"packageGift\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null is rejected here, as a missing key is
            // above, so the built args never hold a null gift.
            if (__packageGift == null) {
                throw IllegalArgumentException("Argument \"packageGift\" is marked as non-null but was passed a null value.")
            }
            return ElraTroFragmentArgs(__packageGift)
        }
    }
}
