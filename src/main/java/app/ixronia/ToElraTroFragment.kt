/*
 * Navigation action that carries one PackageGiftUi to the destination behind
 * ViewIds.toElraTroFragment. Each read of arguments builds a new Bundle that holds the gift under
 * "packageGift".
 */
package app.ixronia

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.resources5.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageGiftUi

public data class ToElraTroFragment(
    public val packageGift: PackageGiftUi
) : NavDirections {
    public override val actionId: Int = ViewIds.toElraTroFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored with
        // putParcelable. A class implementing neither makes every read throw.
        if (Parcelable::class.java.isAssignableFrom(PackageGiftUi::class.java)) {
            result.putParcelable("packageGift", packageGift as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PackageGiftUi::class.java)) {
            result.putSerializable("packageGift", packageGift as Serializable)
        } else {
            throw UnsupportedOperationException(PackageGiftUi::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

}
