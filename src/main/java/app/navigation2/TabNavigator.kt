package app.navigation2

import androidx.navigation.NavOptions
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs

/**
 * Switches between main tabs and shows or hides the bottom bar.
 */
interface TabNavigator {
    fun navigateToTab(tab: MainTabs, options: NavOptions?)
    fun setBottomBarVisible(visible: Boolean)
    fun getCurrentTab(): MainTabs

    /** The bottom bar's visibility, under the name the basic data screen calls. */
    fun setRootDestinationFlags(flags: Boolean) = setBottomBarVisible(flags)
}
