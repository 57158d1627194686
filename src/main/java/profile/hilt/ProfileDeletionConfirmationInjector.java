/*
 * Contract for injecting dependencies into a ProfileDeletionConfirmationFragment.
 */
package profile.hilt;

import ru.galvofen.lifestyle.presentation.profile.deletionconfirmation.ProfileDeletionConfirmationFragment;

public interface ProfileDeletionConfirmationInjector {
    void inject(ProfileDeletionConfirmationFragment profileDeletionConfirmationFragment);
}
