/*
 * Carries the one navigation argument of the change-trainers screen, a non-null
 * ChangeTrainersParams. fromBundle reads it back from a Bundle and throws if the key is absent,
 * the type cannot be stored in a Bundle, or the stored value is null. Equality, hash and string
 * form depend only on that value.
 */
package jm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParams

data class ChangeTrainersFragmentArgs(
    @JvmField
    val changeTrainersParams: ChangeTrainersParams
) : NavArgs {

    override fun toString() = "ChangeTrainersFragmentArgs(" +
            "changeTrainersParams=$changeTrainersParams)"

    override fun hashCode(): Int = changeTrainersParams.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ChangeTrainersFragmentArgs

        if (changeTrainersParams != other.changeTrainersParams) return false

        return true
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeTrainersFragmentArgs {
            // The class loader is set before the read so that the Parcelable or Serializable value
            // can be rebuilt from the bundle.
            bundle.setClassLoader(ChangeTrainersFragmentArgs::class.java.classLoader)
            val __key = "changeTrainersParams"
            if (!bundle.containsKey(__key)) throw IllegalArgumentException(
                "Required argument \"changeTrainersParams\" is missing and does not have an android:defaultValue"
            )
            // This checks the declared class rather than the stored value, so it fails before any
            // read when ChangeTrainersParams could not be kept in a Bundle.
            if (!Parcelable::class.java.isAssignableFrom(ChangeTrainersParams::class.java) &&
                !Serializable::class.java.isAssignableFrom(ChangeTrainersParams::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${ChangeTrainersParams::class.java.name}" +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null still throws, so the constructor only ever
            // receives a non-null value.
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val changeTrainersParams =
                bundle["changeTrainersParams"] as ChangeTrainersParams?
                    ?: throw IllegalArgumentException(
                        "Argument \"changeTrainersParams\" is marked as non-null " +
                                "but was passed a null value."
                    )
            return ChangeTrainersFragmentArgs(changeTrainersParams)
        }
    }
}
