/*
 * Rebuilds the screen's navigation arguments from a Bundle: fromBundle reads the
 * "appointmentParams" entry and wraps it in the data class. A missing key, a null value, or a
 * declared type that is neither Parcelable nor Serializable each throws an exception; no default
 * value is used.
 */
package app.appointment.reserve

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class ConfirmTorreRexFragmentArgs(val appointmentParams: AppointmentParamsUi) :
  NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmTorreRexFragmentArgs {
      // This is set before reading so that a Parcelable value can be unmarshalled with a class
      // loader that knows its class.
      bundle.setClassLoader(ConfirmTorreRexFragmentArgs::class.java.classLoader)
      val containsKey1 = bundle.containsKey("appointmentParams")
      if (containsKey1) {
        if (
          !Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)
          && !Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)
        ) {
          throw UnsupportedOperationException(
            "${AppointmentParamsUi::class.java.name} must implement Parcelable or Serializable " +
              "or must be an Enum."
          )
        } else {
          // A value of another class stored under this key fails this cast with
          // ClassCastException.
          val appointmentParams = bundle.get("appointmentParams") as AppointmentParamsUi?
          if (appointmentParams == null) {
            throw IllegalArgumentException("Argument \"appointmentParams\" is marked as non-null but was passed a null value.")
          } else {
            return ConfirmTorreRexFragmentArgs(appointmentParams)
          }
        }
      } else {
        throw IllegalArgumentException("Required argument \"appointmentParams\" is missing and does not have an android:defaultValue")
      }
    }

  }
}
