/*
 * Navigation directions to the phone screen, carrying the full city list and the current city. A
 * new Bundle is built each time arguments is read. The list is stored as a Parcelable array, and
 * the current city is stored according to the interface that CityDataUi implements.
 */
package city.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi
import java.io.Serializable

data class ToPhoneFragment(
	val citiesData: Array<CityDataUi>,
	val currentCityData: CityDataUi,
) : NavDirections {
	override val actionId: Int = ResourceIds.toPhoneFragment

	override val arguments: Bundle
		get() {
			val result = Bundle()
			result.putParcelableArray("citiesData", citiesData)
			// The check runs on the class at runtime, and if CityDataUi implements neither
			// interface, reading arguments throws.
			if (Parcelable::class.java.isAssignableFrom(CityDataUi::class.java)) {
				result.putParcelable("currentCityData", this.currentCityData as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(CityDataUi::class.java)) {
				result.putSerializable("currentCityData", this.currentCityData as Serializable)
			} else {
				throw UnsupportedOperationException(CityDataUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}

			return result
		}
}
