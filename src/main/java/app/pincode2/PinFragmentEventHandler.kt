/*
 * Routes each Event by kind: 0 forwards to ConfirmPinFragment.onEvent, 1 to
 * DisablePinFragment.onEvent, and any other value treats delegate as a HomeContainerFragment.
 */
package app.pincode2

import app.resources3.ResourceIds
import app.navigation2.NavigationModule
import com.redmadrobot.extensions.lifecycle.Event
import ru.galvofen.lifestyle.presentation.auth.pincode.confirm.ConfirmPinFragment
import ru.galvofen.lifestyle.presentation.auth.pincode.disable.DisablePinFragment
import ru.galvofen.lifestyle.presentation.home.HomeContainerFragment

class PinFragmentEventHandler(
    private val kind: Int,          // 0 = ConfirmPinFragment, 1 = DisablePinFragment, else = HomeContainerFragment
    private val delegate: Any,
) : Function1<Event, Unit> {

    override operator fun invoke(value: Event) {
        when (this.kind) {
            0 -> (this.delegate as ConfirmPinFragment).onEvent(value)
            1 -> (this.delegate as DisablePinFragment).onEvent(value)
            else -> {
                val fragment = this.delegate as HomeContainerFragment
                // Return to the home destination, keeping it on the back stack
                if (value == NavigationModule) {
                    fragment.navController.popBackStack(ResourceIds.homeFragment, false)
                }
            }
        }
    }
}
