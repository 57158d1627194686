/*
 * Rebuilds the service details screen's navigation arguments from a Bundle. fromBundle reads the
 * single value stored under "serviceDetailsParams" and either returns an args object or throws, so
 * any instance it builds holds a non-null params value. params is only a second name for
 * serviceDetailsParams.
 */
package app.appointment.servicedetails

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import androidx.navigation.NavArgs

import util.BundleUtils

import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi

data class AppointmentServiceDetailsFragmentArgs(
  val serviceDetailsParams: AppointmentServiceDetailsParamsUi,
) : NavArgs {
  /** The screen's name for its params. */
  val params: AppointmentServiceDetailsParamsUi get() = serviceDetailsParams

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AppointmentServiceDetailsFragmentArgs {
      val __params: AppointmentServiceDetailsParamsUi?
      if (BundleUtils.containsBundleKey(bundle, "bundle",
          AppointmentServiceDetailsFragmentArgs::class.java, "serviceDetailsParams")) {
        // The check is made on the class, not on the stored value, so it takes the same branch on
        // every call. Only Parcelable or Serializable types are read from the bundle.
        if (Parcelable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java) ||
            Serializable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java)) {
          __params = bundle.get("serviceDetailsParams") as AppointmentServiceDetailsParamsUi?
        } else {
          throw UnsupportedOperationException(AppointmentServiceDetailsParamsUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceDetailsParams\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but maps to null is rejected here, before it can reach the non-null
      // constructor.
      if (__params == null) {
        throw IllegalArgumentException("Argument \"serviceDetailsParams\" is marked as non-null but was passed a null value.")
      }
      return AppointmentServiceDetailsFragmentArgs(__params)
    }
  }
}
