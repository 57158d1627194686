/*
 * Navigation action to the destination behind ViewIds.toPackageServiceEntriesFragment. It carries
 * whether an appointment may be made, one PackageServiceUi, and the parent screen, which defaults
 * to SERVICE_SET. Each read of arguments fills a new Bundle under three keys. Each object value is
 * stored as Parcelable if its class implements that interface, otherwise as Serializable.
 */
package app.ixronia

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.resources5.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi

public data class ToPackageServiceEntriesFragment(
    public val canAppoint: Boolean,
    public val packageService: PackageServiceUi,
    public val fromScreen: AppointmentParentScreen = AppointmentParentScreen.SERVICE_SET
) : NavDirections {
    public override val actionId: Int = ViewIds.toPackageServiceEntriesFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        // canAppoint is a primitive, so it needs no type check.
        result.putBoolean("canAppoint", this.canAppoint)
        if (Parcelable::class.java.isAssignableFrom(PackageServiceUi::class.java)) {
            result.putParcelable("packageService", packageService as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PackageServiceUi::class.java)) {
            result.putSerializable("packageService", packageService as Serializable)
        } else {
            throw UnsupportedOperationException(PackageServiceUi::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        // fromScreen is always written, even when it holds the default, so the destination finds
        // the key whether or not the caller passed it.
        if (Parcelable::class.java.isAssignableFrom(AppointmentParentScreen::class.java)) {
            result.putParcelable("fromScreen", fromScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentParentScreen::class.java)) {
            result.putSerializable("fromScreen", fromScreen as Serializable)
        } else {
            // The check depends only on the class, so a failure here repeats on every read. The
            // keys already put are lost with the discarded Bundle.
            throw UnsupportedOperationException(AppointmentParentScreen::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

}
