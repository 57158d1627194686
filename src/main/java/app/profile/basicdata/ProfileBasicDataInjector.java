package app.profile.basicdata;

import ru.galvofen.lifestyle.presentation.profile.basicData.ProfileBasicDataFragment;

/**
 * The component from generatedComponent() is cast to this, so it must implement it.
 */
public interface ProfileBasicDataInjector {
    void inject(ProfileBasicDataFragment fragment);
}
