/*
 * Rebuilds the phone screen's navigation arguments from a Bundle: a parcelable array of cities and
 * the current city. Both keys are required and must be non-null. Each failure throws
 * IllegalArgumentException, so fromBundle either returns complete arguments or none.
 */
package app.hilt.phoneauth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi

data class PhoneFragmentArgs(
  val citiesData: Array<CityDataUi>,
  val currentCityData: CityDataUi,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhoneFragmentArgs {
      // Set first so that the bundle can unparcel CityDataUi values.
      bundle.setClassLoader(PhoneFragmentArgs::class.java.classLoader)
      val __citiesData : Array<CityDataUi>?
      if (bundle.containsKey("citiesData")) {
        val __parcelableArray = bundle.getParcelableArray("citiesData")
        __citiesData = if (__parcelableArray != null) {
          // Each element is cast to CityDataUi, so a foreign element throws ClassCastException.
          Array<CityDataUi>(__parcelableArray.size) { idx -> __parcelableArray[idx] as CityDataUi}
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"citiesData\" is missing and does not have an android:defaultValue")
      }
      if (__citiesData == null) {
        throw IllegalArgumentException("Argument \"citiesData\" is marked as non-null but was passed a null value.")
      }
      val __currentCityData : CityDataUi?
      if (bundle.containsKey("currentCityData")) {
        // The check is made on the class, not the value. It passes on every call or fails on every
        // call with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CityDataUi::class.java) ||
            Serializable::class.java.isAssignableFrom(CityDataUi::class.java)) {
          // The untyped get and the nullable cast let a stored null reach the null check below
          // instead of failing on the cast.
          __currentCityData = bundle.get("currentCityData") as CityDataUi?
        } else {
          throw UnsupportedOperationException(CityDataUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentCityData\" is missing and does not have an android:defaultValue")
      }
      if (__currentCityData == null) {
        throw IllegalArgumentException("Argument \"currentCityData\" is marked as non-null but was passed a null value.")
      }
      return PhoneFragmentArgs(__citiesData, __currentCityData)
    }
  }
}
