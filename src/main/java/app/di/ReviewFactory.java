/*
 * Supplies ReviewViewModel instances with no caller arguments; every dependency is read from the
 * switching provider's app component.
 */
package app.di;

import ru.galvofen.lifestyle.presentation.review.ReviewViewModel;

public final class ReviewFactory implements ReviewViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public ReviewFactory(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public ReviewViewModel get() {
        AppComponent appComponent = switchingProvider.appComponent;
        // Five dependencies in constructor order: analytics, locale, user settings, Retrofit and
        // city API.
        return new ReviewViewModel(appComponent.analyticsSender.get(), appComponent.localeProvider.get(), appComponent.userSettingsStore.get(), appComponent.retrofit.get(), appComponent.cityApi.get());
    }
}
