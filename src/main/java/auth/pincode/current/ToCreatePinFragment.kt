/*
 * Pairs a fixed action id with a freshly built argument Bundle that holds initialScenario, which
 * defaults to CHANGING_THE_CURRENT.
 */
package auth.pincode.current

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.auth.pincode.common.models.PinCodeInitialScenario

/**
 * Класс описывает аргументы экрана создания pin-кода
 */
data class ToCreatePinFragment(
    val initialScenario: PinCodeInitialScenario = PinCodeInitialScenario.CHANGING_THE_CURRENT
) : NavDirections {
    override val actionId: Int = ResourceIds.toCreatePinFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle do not affect
     * later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored
            // with putParcelable; a type implementing neither makes every read throw.
            if (Parcelable::class.java.isAssignableFrom(PinCodeInitialScenario::class.java)) {
                result.putParcelable("initialScenario", this.initialScenario as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PinCodeInitialScenario::class.java)) {
                result.putSerializable("initialScenario", this.initialScenario as Serializable)
            } else {
                throw UnsupportedOperationException(PinCodeInitialScenario::class.java.name + " must" +
                        " implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
