/*
 * Navigation action that carries one PhoneCodeData, under "currentPhoneData", to the destination
 * ResourceIds.toPhoneCodeFragment.
 */
package app.hilt.phoneauth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeData

data class ToPhoneCodeFragment(
  val currentPhoneData: PhoneCodeData,
) : NavDirections {
  override val actionId: Int = ResourceIds.toPhoneCodeFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable wins over Serializable when both apply. With neither, reading arguments throws
      // UnsupportedOperationException; building the action itself never fails.
      if (Parcelable::class.java.isAssignableFrom(PhoneCodeData::class.java)) {
        result.putParcelable("currentPhoneData", this.currentPhoneData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhoneCodeData::class.java)) {
        result.putSerializable("currentPhoneData", this.currentPhoneData as Serializable)
      } else {
        throw UnsupportedOperationException(PhoneCodeData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
