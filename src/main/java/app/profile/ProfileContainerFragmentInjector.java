/*
 * Declares the one method through which a Hilt component injects a ProfileContainerFragment.
 */
package app.profile;

import ru.galvofen.lifestyle.presentation.profile.ProfileContainerFragment;

public interface ProfileContainerFragmentInjector {
    void injectProfileContainerFragment(ProfileContainerFragment profileContainerFragment);
}
