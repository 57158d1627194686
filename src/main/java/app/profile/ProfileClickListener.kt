/*
 * Handles two profile taps selected by kind: 0 navigates along ResourceIds.toTorvaNoFlow, and any
 * other value starts loading the loyalty block for the profile currently held in state.
 */
package app.profile

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.resources3.ResourceIds
import androidx.navigation.ActionOnlyNavDirections
import app.profile3.ProfileState
import app.ui.extensions.navigateToDirection
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment

class ProfileClickListener(
    val fragment: ProfileFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                NavHostFragment.findNavController(fragment).navigateToDirection(ActionOnlyNavDirections(ResourceIds.toTorvaNoFlow), null)
            }
            else -> {
                val viewModel = fragment.viewModel
                val profile = viewModel.state.userProfile
                // If no profile has loaded yet, the tap does nothing, since the block needs the
                // profile as input.
                if (profile != null) {
                    // The load is launched in the view model's scope, so it keeps running even if
                    // the fragment goes away first.
                    viewModel.viewModelScope.launch {
                        LoadLoyaltyBlock(viewModel, profile).invoke()
                    }
                }
            }
        }
    }
}
