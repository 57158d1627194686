package app.di;

import ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorViewModel;

public final class PaperlessErrorFactoryImpl implements PaperlessErrorViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public PaperlessErrorFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * initialLoading is passed straight through; the documents source, the documents status check,
     * the logout notifier, the app events and the analytics sender come from the app component.
     */
    @Override
    public final PaperlessErrorViewModel create(boolean initialLoading) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new PaperlessErrorViewModel(
                initialLoading,
                singleton.userRepository.get(),
                singleton.emptyRepository.get(),
                singleton.logoutNotifierProvider.get(),
                singleton.appEventsProvider.get(),
                singleton.analyticsSender.get()
        );
    }
}
