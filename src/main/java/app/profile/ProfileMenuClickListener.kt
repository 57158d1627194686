/*
 * Handles two profile menu taps selected by kind, and each one logs an analytics event before it
 * navigates: 0 opens documents for the user's city, and any other value opens the basic profile
 * data screen.
 */
package app.profile

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.resources3.ResourceIds
import androidx.navigation.ActionOnlyNavDirections
import app.profile3.ProfileState
import app.ui.extensions.navigateToDirection
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment

class ProfileMenuClickListener(
    val fragment: ProfileFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.analyticsSender.logEvent("TapDocuments")
                val controller = NavHostFragment.findNavController(fragment)
                val params = fragment.viewModel.state.userProfile
                // Without a loaded profile the documents screen still opens and receives -1 as the
                // city code.
                val cityCode = params?.cityCode ?: -1
                controller.navigateToDirection(ToDocumentsFragmentArgs(cityCode), null)
            }
            else -> {
                fragment.analyticsSender.logEvent("PersonalInfo")
                NavHostFragment.findNavController(fragment)
                    .navigateToDirection(ActionOnlyNavDirections(ResourceIds.toProfileBasicData), null)
            }
        }
    }
}
