package onboarding;

import ru.galvofen.lifestyle.presentation.auth.onboarding.OnboardingFragment;

/**
 * OnboardingFragment's injector: the fragment component (MainComponent) writes its members.
 */
public interface OnboardingFragmentInjector {
    void inject(OnboardingFragment fragment);
}
