/*
 * Rebuilds the country codes screen's navigation arguments from a Bundle. The currentPhoneData
 * entry is required and must be non-null; each failure throws an exception with its own message.
 */
package app.membership.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.model.PhoneCodeData
import util.BundleUtils

data class CountryCodesFragmentArgs(
    val currentPhoneData : PhoneCodeData
) : NavArgs{
    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle):CountryCodesFragmentArgs{
            if (!BundleUtils.hasArgument(bundle, "bundle", CountryCodesFragmentArgs::class.java, "currentPhoneData")){
                throw IllegalArgumentException("Required argument \"currentPhoneData\" is missing and does not have an android:defaultValue")
            }
            // The Parcelable/Serializable test runs at runtime on PhoneCodeData's class; when
            // neither matches, the else branch throws UnsupportedOperationException without
            // reading the bundle.
            if (Parcelable::class.java.isAssignableFrom(PhoneCodeData::class.java) || Serializable::class.java.isAssignableFrom(PhoneCodeData::class.java)){
                // The value is read untyped and then cast, so a stored value of another type
                // throws ClassCastException here instead of reaching the null check below.
                val currentPhoneData = bundle.get("currentPhoneData") as PhoneCodeData?
                if (currentPhoneData == null){
                    throw IllegalArgumentException("Argument \"currentPhoneData\" is marked as non-null but was passed a null value.")
                }
                return CountryCodesFragmentArgs(currentPhoneData)
            }else{
                throw UnsupportedOperationException(PhoneCodeData::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
