/*
 * Describes a navigation action to the promocode-for-friend onboarding destination, carrying one
 * optional promocode description. The argument Bundle is rebuilt on each read of arguments.
 * Equality and hashing use only the description, so two actions with equal payloads compare equal.
 */
package lorneto

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources14.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.domain.user.model.PromocodeDescriptionData

public class ToPromocodeForFriendOnboardingDirections(
    public val promocodeDescription: PromocodeDescriptionData?
) : NavDirections {
  public override val actionId: Int = ViewIds.toPromocodeForFriendOnboardingFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested first, so a type that is both Parcelable and Serializable is stored
      // as a parcelable. A null description is stored as null under the key.
      if (Parcelable::class.java.isAssignableFrom(PromocodeDescriptionData::class.java)) {
        result.putParcelable("promocodeDescriptionOwner", this.promocodeDescription as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PromocodeDescriptionData::class.java)) {
        result.putSerializable("promocodeDescriptionOwner", this.promocodeDescription as
            Serializable?)
      } else {
        // This runs on every read of arguments, not at construction, so creating the object never
        // fails here.
        throw UnsupportedOperationException("${PromocodeDescriptionData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToPromocodeForFriendOnboardingDirections) return false
    if (this.promocodeDescription != other.promocodeDescription) return false
    return true
  }

  public override fun hashCode(): Int {
    // A null description hashes to 0, which matches equals treating two null descriptions as
    // equal.
    var result = promocodeDescription?.hashCode() ?: 0
    return result
  }

  public override fun toString(): String =
      "ToPromocodeForFriendOnboardingFragment(promocodeDescriptionOwner=" + promocodeDescription + ")"
}
