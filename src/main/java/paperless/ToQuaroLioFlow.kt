/*
 * Navigation action toward the document flow. It packs its parameters into a Bundle under the key
 * "quaroLioParams", with its action id taken from shared resource ids. A new Bundle is built on
 * every read of arguments.
 */
package paperless

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources12.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.quarolio.api.presentation.navigation.params.QuaroLioParams

data class ToQuaroLioFlow(
    val quaroLioParams: QuaroLioParams
) : NavDirections {
    override val actionId: Int = ResourceIds.toQuaroLioFlow


    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as a
            // parcel.
            if (Parcelable::class.java.isAssignableFrom(QuaroLioParams::class.java)) {
                result.putParcelable(
                    "quaroLioParams",
                    quaroLioParams as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(QuaroLioParams::class.java)) {
                result.putSerializable(
                    "quaroLioParams",
                    quaroLioParams as Serializable
                )
            } else {
                throw UnsupportedOperationException(QuaroLioParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }


}
