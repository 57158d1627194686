/*
 * Holds the three navigation arguments for the package service entries screen and rebuilds them
 * from a Bundle. fromBundle reads canAppoint, then packageService, then fromScreen, and throws on
 * the first one that is missing or null. Equality compares all three constructor properties, while
 * hashCode and toString list them in the reverse of constructor order.
 */
package app.hilt.packageentries

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi

public data class PackageServiceEntriesFragmentArgs(
    public val fromScreen: AppointmentParentScreen,
    public val packageService: PackageServiceUi,
    public val canAppoint: Boolean,
) : NavArgs {

    override fun hashCode(): Int {
        // Folds the fields starting from canAppoint. Equal args give equal hashes, because each
        // field's own hashCode agrees with the equality that the data class uses.
        return (canAppoint.hashCode() * 31 + packageService.hashCode()) * 31 + fromScreen.hashCode()
    }

    override fun toString(): String {
        return "PackageServiceEntriesFragmentArgs(" +
            "canAppoint=$canAppoint, " +
            "packageService=$packageService, " +
            "fromScreen=$fromScreen" +
            ")"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PackageServiceEntriesFragmentArgs {
            // Sets the class loader before any read, so that Parcelable or Serializable values
            // stored in the bundle can be resolved to this module's classes.
            bundle.setClassLoader(PackageServiceEntriesFragmentArgs::class.java.classLoader)
            val __canAppoint : Boolean
            if (bundle.containsKey("canAppoint")) {
                // A primitive boolean cannot be null, so only the key's absence is checked.
                __canAppoint = bundle.getBoolean("canAppoint")
            } else {
                throw IllegalArgumentException("Required argument \"canAppoint\" is missing and does not have an android:defaultValue")
            }
            val __packageService : PackageServiceUi?
            if (bundle.containsKey("packageService")) {
                // A runtime check on the declared class: the untyped get below is only used if
                // PackageServiceUi is Parcelable or Serializable.
                if (Parcelable::class.java.isAssignableFrom(PackageServiceUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(PackageServiceUi::class.java)) {
                    __packageService = bundle.get("packageService") as PackageServiceUi?
                } else {
                    throw UnsupportedOperationException(PackageServiceUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected, because the constructor
                // takes a non-null PackageServiceUi.
                if (__packageService == null) {
                    throw IllegalArgumentException("Argument \"packageService\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"packageService\" is missing and does not have an android:defaultValue")
            }
            val __fromScreen : AppointmentParentScreen?
            if (bundle.containsKey("fromScreen")) {
                // The same type check and null check as for packageService, applied to
                // AppointmentParentScreen.
                if (Parcelable::class.java.isAssignableFrom(AppointmentParentScreen::class.java) ||
                    Serializable::class.java.isAssignableFrom(AppointmentParentScreen::class.java)) {
                    __fromScreen = bundle.get("fromScreen") as AppointmentParentScreen?
                } else {
                    throw UnsupportedOperationException(AppointmentParentScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fromScreen == null) {
                    throw IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue")
            }
            // The values are read in a different order from the constructor's, so they are passed
            // in constructor order here.
            return PackageServiceEntriesFragmentArgs(__fromScreen, __packageService, __canAppoint)
        }
    }
}
