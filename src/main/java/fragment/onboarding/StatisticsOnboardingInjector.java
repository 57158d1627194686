/*
 * The component is cast to this type to field-inject StatisticsOnboardingFragment during
 * StatisticsOnboardingBaseFragment's attach.
 */
package fragment.onboarding;

import ru.galvofen.lifestyle.presentation.useractivity.statisticsOnboarding.StatisticsOnboardingFragment;

public interface StatisticsOnboardingInjector {

    void injectStatisticsOnboardingFragment(StatisticsOnboardingFragment statisticsOnboardingFragment);
}
