package ru.galvofen.lifestyle.presentation.profile.settings

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import app.navigation3.slideNavOptions
import app.resources11.ToastType
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.ui.extensions.navigateToDirection
import dialogs.showSnackbar

/**
 * Where the settings screen's rows lead; each opens from the screen that holds [view].
 */
sealed class SettingsDestination(val view: View) {
    abstract fun open(fragment: ProfileSettingsFragment)
}

/** The change-PIN flow, sliding in. */
class ChangePinNavDestination(view: View) : SettingsDestination(view) {
    override fun open(fragment: ProfileSettingsFragment) {
        Navigation.findNavController(view).navigateToDirection(
            ActionOnlyNavDirections(ResourceIds.toChangePinFlow),
            slideNavOptions()
        )
    }
}

/** All the signed documents: not there yet, the screen says so. */
class ProfileSettingsDestination(view: View) : SettingsDestination(view) {
    override fun open(fragment: ProfileSettingsFragment) {
        fragment.showSnackbar(fragment.getString(StringIds.common_to_do), ToastType.Default)
    }
}

/** The privacy policy, in the web view. */
class PrivacyPolicyDestination(view: View) : SettingsDestination(view) {
    override fun open(fragment: ProfileSettingsFragment) {
        fragment.getStatefulViewModel().postWebView(
            fragment.getString(StringIds.privacy_url),
            fragment.getString(StringIds.profile_settings_privacy_policy)
        )
    }
}

/** The settings screen's navigation: back closes it, navigate opens a row's destination. */
class SettingsNavigator(private val fragment: ProfileSettingsFragment) {
    fun goBack() = fragment.getStatefulViewModel().postBack()

    fun navigate(destination: SettingsDestination) = destination.open(fragment)
}
