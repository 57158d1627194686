package app.di;

import app.stories.api.StoriesApi;
import repository.StoriesRepository;
import stories.data.StoriesRepositoryImpl;

import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaViewModel;

public final class MelreRaFactoryImpl implements MelreRaViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public MelreRaFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The int argument (the category of the story to open) goes to the view model unchecked. The
     * stories repository is rebuilt on each call over StoriesApi and the stored user profile.
     */
    @Override
    public final MelreRaViewModel get(int i) {
        return new MelreRaViewModel(
                i,
                componentProvider.singletonComponent.analyticsSender.get(),
                new StoriesRepository(
                        new StoriesRepositoryImpl(componentProvider.singletonComponent.retrofitProvider.get().create(StoriesApi.class)),
                        AppComponent.userInteractor(componentProvider.singletonComponent)),
                componentProvider.singletonComponent.webViewConfigProvider.get()
        );
    }
}
