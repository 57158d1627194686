/*
 * Rebuilds the navigation arguments for the gifts-from-friend onboarding screen from a Bundle. The
 * key promocodeDescriptionRecipient must be present or IllegalArgumentException is thrown, while a
 * present key holding null gives args with a null recipient. The stored value is cast directly, so
 * it must be a Parcelable or Serializable PromocodeDescriptionData.
 */
package gifts.onboarding.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.domain.user.model.PromocodeDescriptionData

data class GiftsFromFriendOnboardingFragmentArgs(
    val promocodeDescriptionRecipient: PromocodeDescriptionData?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftsFromFriendOnboardingFragmentArgs {
            // Needed before reading so a Parcelable value can be unmarshalled with this app's
            // class loader.
            bundle.classLoader = GiftsFromFriendOnboardingFragmentArgs::class.java.classLoader
            val promocodeDescriptionRecipient: PromocodeDescriptionData? =
                if (bundle.containsKey("promocodeDescriptionRecipient")) {
                    // Neither interface on the type means the value cannot be read, and
                    // UnsupportedOperationException is thrown.
                    if (Parcelable::class.java.isAssignableFrom(PromocodeDescriptionData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PromocodeDescriptionData::class.java)
                    ) {
                        @Suppress("DEPRECATION")
                        bundle.get("promocodeDescriptionRecipient") as PromocodeDescriptionData?
                    } else {
                        throw UnsupportedOperationException(
                            PromocodeDescriptionData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"promocodeDescriptionRecipient\" is missing and does not have an android:defaultValue")
                }

            return GiftsFromFriendOnboardingFragmentArgs(promocodeDescriptionRecipient)
        }
    }

}
