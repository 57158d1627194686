/*
 * Navigation action to the promocode onboarding screen. It carries optional
 * PromocodeDescriptionData under "promocodeDescriptionRecipient", stored as Parcelable or
 * Serializable depending on its class.
 */
package app.membership

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources14.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.domain.user.model.PromocodeDescriptionData

data class ToPromocodeOnboardingAction(
    val promocodeDescriptionRecipient: PromocodeDescriptionData?
) : NavDirections {
    override val actionId = ViewIds.toPromocodeOnboardingFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check looks at the declared class, not at the value, so the same branch is taken
            // whether the recipient is null or not. Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(PromocodeDescriptionData::class.java)) {
                // The nullable cast lets a null recipient be stored as a null entry under the key
                // instead of failing the cast.
                bundle.putParcelable("promocodeDescriptionRecipient", promocodeDescriptionRecipient as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PromocodeDescriptionData::class.java)) {
                bundle.putSerializable("promocodeDescriptionRecipient", promocodeDescriptionRecipient as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    PromocodeDescriptionData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }

    override fun toString(): String =
        "ToPromocodeOnboardingFragment(promocodeDescriptionRecipient=$promocodeDescriptionRecipient)"
}
