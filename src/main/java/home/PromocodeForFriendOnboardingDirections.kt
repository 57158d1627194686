/*
 * Describes a navigation action toward ResourceIds.toPromocodeForFriendOnboardingFragment that
 * carries an optional promocode description under "promocodeDescriptionOwner". Each read of
 * arguments builds a fresh Bundle, choosing Parcelable or Serializable storage from the declared
 * class. Equality, hash and text depend only on that description.
 */
package home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.domain.user.model.PromocodeDescriptionData

class PromocodeForFriendOnboardingDirections(
    val promocodeDescription: PromocodeDescriptionData?
) : NavDirections {
    override val actionId: Int = ResourceIds.toPromocodeForFriendOnboardingFragment

    override val arguments: Bundle
        get() {
            val arguments = Bundle()
            when {
                // The nullable casts let a null description through, so the key is still put with
                // a null value rather than being left out.
                Parcelable::class.java.isAssignableFrom(PromocodeDescriptionData::class.java) -> arguments.putParcelable(
                    "promocodeDescriptionOwner",
                    promocodeDescription as Parcelable?
                )

                Serializable::class.java.isAssignableFrom(PromocodeDescriptionData::class.java) -> arguments.putSerializable(
                    "promocodeDescriptionOwner",
                    promocodeDescription as Serializable?
                )
                else -> throw UnsupportedOperationException("${PromocodeDescriptionData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return arguments
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromocodeForFriendOnboardingDirections) return false
        return promocodeDescription == other.promocodeDescription
    }

    /**
     * A null description hashes to 0, and two instances with null descriptions are equal.
     */
    override fun hashCode(): Int = promocodeDescription?.hashCode() ?: 0

    override fun toString(): String =
        "ToPromocodeForFriendOnboardingFragment(promocodeDescriptionOwner=$promocodeDescription)"
}
