/*
 * Describes a navigation action to the promocode sharing form, carrying a promo id, a discount and
 * optional transfer conditions. Reading arguments packs these three into a fresh Bundle under
 * fixed string keys. equals and hashCode cover all three fields, so actions with the same payload
 * count as the same.
 */
package lorneto

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources14.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi

public class ToPromocodeSharingFormDirections(
    public val promoId: String,
    public val discount: Int,
    public val transferConditions: TransferConditionsUi?
) : NavDirections {
  public override val actionId: Int = ViewIds.toPromocodeSharingFormFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each key string is what a reader of this Bundle must look up. Renaming a key here changes
      // only what is written, not what is read.
      result.putString("promoId", this.promoId)
      result.putInt("discount", this.discount)
      // Parcelable wins over Serializable when both apply, and null conditions are stored as null.
      // If neither applies, reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(TransferConditionsUi::class.java)) {
        result.putParcelable("transferConditions", this.transferConditions as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TransferConditionsUi::class.java)) {
        result.putSerializable("transferConditions", this.transferConditions as Serializable?)
      } else {
        throw UnsupportedOperationException("${TransferConditionsUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToPromocodeSharingFormDirections) return false
    if (this.promoId != other.promoId) return false
    if (this.discount != other.discount) return false
    if (this.transferConditions != other.transferConditions) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = promoId.hashCode()
    // Worked example: promoId hash h, discount 10 and null conditions give 31*(31*h + 10) + 0.
    // Each step multiplies by 31, so swapping field values usually changes the hash.
    result = 31 * result + discount
    result = 31 * result + (transferConditions?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ToPromocodeSharingFormFragment(promoId=" + promoId + ", discount=" + discount +
          ", transferConditions=" + transferConditions + ")"
}
