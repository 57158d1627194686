package ru.galvofen.lifestyle.presentation.auth.phone

import androidx.navigation.fragment.findNavController
import app.hilt.phoneauth.ToPhoneCodeFragment

/**
 * The phone screen's way to the country-code list, starting on the code shown now; the code picked
 * there comes back under KEY_PHONE_CODE.
 */
class CountryCodeDeeplink {
    fun proceed(fragment: PhoneFragment) {
        val current = fragment.getStatefulViewModel().state.phoneCodeData
        fragment.findNavController().navigate(ToPhoneCodeFragment(current))
    }
}
