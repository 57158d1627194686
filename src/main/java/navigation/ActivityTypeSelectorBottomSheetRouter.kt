package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Navigation of the activity type sheet: back closes it (pops it off its nav controller). */
class ActivityTypeSelectorBottomSheetRouter(private val fragment: Fragment) {
    fun performBack() {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
