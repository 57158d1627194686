/*
 * Navigation directions to the country-codes screen, carrying the current PhoneCodeData under the
 * key currentPhoneData. As a data class, two instances with equal data compare equal.
 */
package app.hilt.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources14.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.model.PhoneCodeData

internal data class ToCountryCodesFragment(
  val currentPhoneData: PhoneCodeData
) : NavDirections {
  override val actionId: Int
    get() = ViewIds.toCountryCodesFragment
  /**
   * A new Bundle is built on every read of arguments.
   */
  override val arguments: Bundle
    get() = Bundle().apply {
      when {
        // The check uses the declared class PhoneCodeData, not the runtime value. Parcelable is
        // chosen first when both interfaces apply.
        Parcelable::class.java.isAssignableFrom(PhoneCodeData::class.java) -> {
          putParcelable(
            "currentPhoneData",
            this@ToCountryCodesFragment.currentPhoneData as Parcelable
          )
        }

        Serializable::class.java.isAssignableFrom(PhoneCodeData::class.java) -> {
          putSerializable(
            "currentPhoneData",
            this@ToCountryCodesFragment.currentPhoneData as Serializable
          )
        }

        else -> {
          // Reached only if PhoneCodeData implements neither interface, and then on every read of
          // arguments.
          throw UnsupportedOperationException(
            PhoneCodeData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      }
    }
}
