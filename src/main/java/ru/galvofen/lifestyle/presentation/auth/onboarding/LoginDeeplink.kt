package ru.galvofen.lifestyle.presentation.auth.onboarding

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.resources3.ResourceIds

/**
 * The onboarding's way into sign-in: the city choice, then the phone number.
 */
class LoginDeeplink {
    fun proceed(fragment: Fragment) {
        fragment.findNavController().navigate(ActionOnlyNavDirections(ResourceIds.toSelectCityFragment))
    }
}
