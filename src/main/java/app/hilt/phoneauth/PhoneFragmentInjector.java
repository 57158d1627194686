/*
 * Cast target for the component when HiltPhoneFragment injects itself.
 */
package app.hilt.phoneauth;

import ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment;

public interface PhoneFragmentInjector {
    void inject(PhoneFragment phoneFragment);
}
