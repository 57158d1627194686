/*
 * Describes a navigation to the create-PIN flow whose only argument is a fixed PIN-enabling
 * scenario. The arguments bundle is rebuilt on each read, storing the scenario under the key
 * "initialScenario" as Parcelable or Serializable, depending on which interface the scenario's
 * class implements; equality and hashing depend on the scenario alone.
 */
package app.hilt.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.auth.pincode.common.models.PinCodeInitialScenario

/**
 * Navigation action to the create-PIN flow, started in the PIN enabling scenario.
 */
class ToCreatePinFlowArgs : NavDirections {
    val scenario: PinCodeInitialScenario = PinCodeInitialScenario.PIN_ENABLING

    override val actionId: Int = ResourceIds.toCreatePinFlow

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is checked first, so a scenario type implementing both interfaces is
            // stored with putParcelable; a type implementing neither throws
            // UnsupportedOperationException when arguments is read.
            when {
                Parcelable::class.java.isAssignableFrom(PinCodeInitialScenario::class.java) -> putParcelable(
                    "initialScenario",
                    scenario as Parcelable,
                )

                Serializable::class.java.isAssignableFrom(PinCodeInitialScenario::class.java) -> putSerializable(
                    "initialScenario",
                    scenario as Serializable,
                )

                else -> throw UnsupportedOperationException(
                    PinCodeInitialScenario::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
        }

    /**
     * Since scenario is always PIN_ENABLING, any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ToCreatePinFlowArgs

        return scenario == other.scenario
    }

    override fun hashCode(): Int = scenario.hashCode()

    override fun toString(): String = "ToCreatePinFlow(initialScenario=$scenario)"
}
