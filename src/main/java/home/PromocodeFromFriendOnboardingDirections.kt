/*
 * Describes a navigation action toward ResourceIds.toPromocodeFromFriendOnboardingFragment that
 * carries an optional promocode description under "promocodeDescriptionRecipient". Every read of
 * arguments builds a new Bundle. equals, hashCode and toString use the description alone.
 */
package home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.domain.user.model.PromocodeDescriptionData

class PromocodeFromFriendOnboardingDirections(val promocodeDescription: PromocodeDescriptionData?) : NavDirections {
    override val actionId: Int = ResourceIds.toPromocodeFromFriendOnboardingFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // Parcelable is tried first on the declared class. A null description still passes
                // the nullable cast and is written as a null value under the key.
                Parcelable::class.java.isAssignableFrom(PromocodeDescriptionData::class.java) ->
                    result.putParcelable("promocodeDescriptionRecipient", promocodeDescription as Parcelable?)
                Serializable::class.java.isAssignableFrom(PromocodeDescriptionData::class.java) ->
                    result.putSerializable("promocodeDescriptionRecipient", promocodeDescription as Serializable?)
                else -> throw UnsupportedOperationException("${PromocodeDescriptionData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromocodeFromFriendOnboardingDirections) return false
        return promocodeDescription == other.promocodeDescription
    }

    /**
     * Null hashes to 0, which matches equals, since equals treats two null descriptions as equal.
     */
    override fun hashCode(): Int = promocodeDescription?.hashCode() ?: 0

    override fun toString(): String =
        "ToPromocodeFromFriendOnboardingFragment(promocodeDescriptionRecipient=$promocodeDescription)"
}
