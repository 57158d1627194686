/*
 * Navigation action to ResourceIds.toConfirmationEmailFlow that carries an EmailCodeParams under
 * the key "args". The destination must read the params with that same key.
 */
package app.resources3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.EmailCodeParams

public data class ToConfirmationEmailFlow(val args: EmailCodeParams) : NavDirections {
  override val actionId: kotlin.Int = app.resources3.ResourceIds.toConfirmationEmailFlow

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // Parcelable takes priority over Serializable. If EmailCodeParams implements neither, the
      // throw below runs on every read of arguments.
      if (Parcelable::class.java.isAssignableFrom(EmailCodeParams::class.java)) {
        bundle.putParcelable("args", args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EmailCodeParams::class.java)) {
        bundle.putSerializable("args", args as Serializable)
      } else {
        throw UnsupportedOperationException(EmailCodeParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
