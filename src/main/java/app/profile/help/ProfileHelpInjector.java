package app.profile.help;

import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpFragment;

/**
 * The component from generatedComponent() is cast to this, so it must implement it.
 */
public interface ProfileHelpInjector {
    void inject(ProfileHelpFragment profileHelpFragment);
}
