package app.di;

import ru.galvofen.lifestyle.presentation.review.ReviewViewModel;

public final class ReviewFactoryImpl implements ReviewViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ReviewFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * One view model for both review sheets (entry and feedback). Its feedback API is created from
     * the app-wide retrofit; the remote config, the string resources and the profile source come
     * from the app component, in constructor order.
     */
    @Override
    public ReviewViewModel get() {
        AppComponent singleton = componentProvider.singletonComponent;
        return new ReviewViewModel(
                singleton.analyticsSenderProvider.get(),
                singleton.featureFlagsProvider.get(),
                singleton.linkOpenerProvider.get(),
                singleton.retrofitProvider.get(),
                singleton.giftsStoreProvider.get()
        );
    }
}
