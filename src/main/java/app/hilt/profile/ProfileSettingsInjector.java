/*
 * Injection entry point for a ProfileSettingsFragment's dependencies.
 */
package app.hilt.profile;

import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment;

public interface ProfileSettingsInjector {
    void injectProfileSettings(ProfileSettingsFragment profileSettingsFragment);
}
