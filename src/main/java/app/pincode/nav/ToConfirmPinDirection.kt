package app.pincode.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.auth.pincode.common.models.PinCodeInitialScenario

/**
 * From the create-PIN screen to the confirm screen, with the PIN entered and the scenario
 * (the keys of ConfirmPinFragmentArgs).
 */
data class ToConfirmPinDirection(
    val pinCode: String,
    val initialScenario: PinCodeInitialScenario,
) : NavDirections {

    override val actionId: Int = ResourceIds.toConfirmPinFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("pinCode", pinCode)
            putSerializable("initialScenario", initialScenario)
        }
}
