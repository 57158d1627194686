/*
 * Describes a navigation action toward ResourceIds.toPackageServiceEntriesFromHomeFlow that
 * carries a package service together with two fixed values: a true canAppoint flag and the
 * SERVICE_SET_HOME parent screen. Each read of arguments builds a fresh Bundle with the keys
 * "canAppoint", "packageService" and "fromScreen". All three fields take part in equals, hashCode
 * and toString.
 */
package home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi

class PackageServiceEntriesDirections(
    val packageService: PackageServiceUi
) : NavDirections {
    override val actionId: Int = ResourceIds.toPackageServiceEntriesFromHomeFlow

    /**
     * Neither canAppoint nor fromScreen is a constructor parameter, so every instance sends these
     * same two values.
     */
    val canAppoint: Boolean = true

    val fromScreen: AppointmentParentScreen = AppointmentParentScreen.SERVICE_SET_HOME

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("canAppoint", canAppoint)
            val value = PackageServiceUi::class.java
            when {
                Parcelable::class.java.isAssignableFrom(value) -> bundle.putParcelable(
                    "packageService", packageService as Parcelable
                )

                Serializable::class.java.isAssignableFrom(value) -> bundle.putSerializable(
                    "packageService", packageService as Serializable
                )
                else -> throw UnsupportedOperationException("${PackageServiceUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // This uses the same Parcelable-then-Serializable choice as packageService. An enum
            // that is not Parcelable lands in the Serializable branch, because every Java enum
            // implements Serializable.
            val value1 = AppointmentParentScreen::class.java
            when {
                Parcelable::class.java.isAssignableFrom(value1) -> bundle.putParcelable(
                    "fromScreen", fromScreen as Parcelable
                )

                Serializable::class.java.isAssignableFrom(value1) -> bundle.putSerializable(
                    "fromScreen", fromScreen as Serializable
                )
                else -> throw UnsupportedOperationException("${AppointmentParentScreen::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageServiceEntriesDirections) return false
        if (canAppoint != other.canAppoint) return false
        if (packageService != other.packageService) return false
        return fromScreen == other.fromScreen
    }

    override fun hashCode(): Int {
        // This follows the 31-multiplier pattern. true hashes to 1231, so canAppointHash is 38161.
        // With packageService and fromScreen hashes of 0, the result is 38161 * 31 = 1182991;
        // larger values wrap on Int overflow.
        val canAppointHash = canAppoint.hashCode() * 31
        val packageServiceHash = (packageService.hashCode() + canAppointHash) * 31
        return fromScreen.hashCode() + packageServiceHash
    }

    override fun toString(): String =
        "ToPackageServiceEntriesFromHomeFlow(canAppoint=$canAppoint, packageService=$packageService, fromScreen=$fromScreen)"
}
