/*
 * Declares the method a Hilt component uses to inject a ProfileFragment.
 */
package app.profile;

import ru.galvofen.lifestyle.presentation.profile.ProfileFragment;

public interface ProfileFragmentInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}
