/*
 * Rebuilds the SMS screen's navigation arguments from a Bundle, and both phoneData and phoneParams
 * are required. Each key goes through the same three checks, and each one throws. A missing key
 * gives IllegalArgumentException. A type that is neither Parcelable nor Serializable gives
 * UnsupportedOperationException. A stored null gives IllegalArgumentException.
 */
package app.auth.sms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneDataUi
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneParamsUi

public data class SmsCodeFragmentArgs(
  @JvmField
  public val phoneData: PhoneDataUi,
  @JvmField
  public val phoneParams: PhoneParamsUi
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SmsCodeFragmentArgs {
      val __phoneData: PhoneDataUi?
      if (bundle.apply { classLoader = SmsCodeFragmentArgs::class.java.classLoader }.containsKey("phoneData")) {
        // This tests the declared class, not the stored value, so it gives the same answer on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(PhoneDataUi::class.java) ||
            Serializable::class.java.isAssignableFrom(PhoneDataUi::class.java)) {
          // The cast is to a nullable type, so a stored null passes it and is rejected by the
          // check below.
          __phoneData = bundle.get("phoneData") as PhoneDataUi?
        } else {
          throw UnsupportedOperationException(PhoneDataUi::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__phoneData == null) {
          throw IllegalArgumentException("Argument \"phoneData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneData\" is missing and does not have an android:defaultValue")
      }
      val __phoneParams: PhoneParamsUi?
      if (bundle.containsKey("phoneParams")) {
        if (Parcelable::class.java.isAssignableFrom(PhoneParamsUi::class.java) ||
            Serializable::class.java.isAssignableFrom(PhoneParamsUi::class.java)) {
          __phoneParams = bundle.get("phoneParams") as PhoneParamsUi?
        } else {
          throw UnsupportedOperationException(PhoneParamsUi::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__phoneParams == null) {
          throw IllegalArgumentException("Argument \"phoneParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneParams\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here, because every other path has already thrown.
      return SmsCodeFragmentArgs(__phoneData, __phoneParams)
    }
  }
}
