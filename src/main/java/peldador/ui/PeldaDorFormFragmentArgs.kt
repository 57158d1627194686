/*
 * Rebuilds the card sharing form's two navigation arguments from a Bundle. It checks that each key
 * is present and that each declared type can be stored in a Bundle. Both keys are required:
 * sharingFormArgs must also be non-null, while transferConditions may hold null but must still be
 * present.
 */
package peldador.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.model.PeldaDorFormArgsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi

/**
 * The card sharing form fragment args.
 * */
public data class PeldaDorFormFragmentArgs internal constructor(
    public val sharingFormArgs: PeldaDorFormArgsUi,
    public val transferConditions: TransferConditionsUi?,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PeldaDorFormFragmentArgs {
            // Uses this class's loader for reading, so parcelable values of the app's own classes
            // can be unmarshalled.
            bundle.classLoader = PeldaDorFormFragmentArgs::class.java.classLoader
            val __sharingFormArgs: PeldaDorFormArgsUi?
            if (bundle.containsKey("sharingFormArgs")) {
                // The check is on the declared class, not on the stored value, so for a given
                // build it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(PeldaDorFormArgsUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(PeldaDorFormArgsUi::class.java)) {
                    __sharingFormArgs = bundle.get("sharingFormArgs") as PeldaDorFormArgsUi?
                } else {
                    throw UnsupportedOperationException(PeldaDorFormArgsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor
                // parameter is non-null.
                if (__sharingFormArgs == null) {
                    throw IllegalArgumentException("Argument \"sharingFormArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sharingFormArgs\" is missing and does not have an android:defaultValue")
            }
            val __transferConditions: TransferConditionsUi?
            if (bundle.containsKey("transferConditions")) {
                if (Parcelable::class.java.isAssignableFrom(TransferConditionsUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransferConditionsUi::class.java)) {
                    // Unlike sharingFormArgs, a stored null is kept and passed on as a null
                    // transferConditions.
                    __transferConditions =
                        bundle.get("transferConditions") as TransferConditionsUi?
                } else {
                    throw UnsupportedOperationException(TransferConditionsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws even though the property is nullable, so callers must put
                // the key, with null if needed.
                throw IllegalArgumentException("Required argument \"transferConditions\" is missing and does not have an android:defaultValue")
            }
            return PeldaDorFormFragmentArgs(__sharingFormArgs, __transferConditions)
        }
    }
}
