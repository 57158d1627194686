/*
 * Navigation action that carries phone data and phone params to ResourceIds.toSmsCodeFragment.
 * Each is stored under its own key in a new Bundle built on every read of arguments.
 */
package app.hilt.phoneauth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneDataUi
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneParamsUi

data class ToSmsCodeFragment(
  val phoneData: PhoneDataUi,
  val phoneParams: PhoneParamsUi,
) : NavDirections {
  override val actionId: Int = ResourceIds.toSmsCodeFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each value is stored as Parcelable if its class is one, otherwise as Serializable. The
      // choice depends on the declared class, not on the instance.
      if (Parcelable::class.java.isAssignableFrom(PhoneDataUi::class.java)) {
        result.putParcelable("phoneData", this.phoneData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhoneDataUi::class.java)) {
        result.putSerializable("phoneData", this.phoneData as Serializable)
      } else {
        throw UnsupportedOperationException(PhoneDataUi::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Params are written after data. A params class with neither interface throws only after
      // phoneData has already been put, and that partly filled Bundle is never returned.
      if (Parcelable::class.java.isAssignableFrom(PhoneParamsUi::class.java)) {
        result.putParcelable("phoneParams", this.phoneParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhoneParamsUi::class.java)) {
        result.putSerializable("phoneParams", this.phoneParams as Serializable)
      } else {
        throw UnsupportedOperationException(PhoneParamsUi::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
