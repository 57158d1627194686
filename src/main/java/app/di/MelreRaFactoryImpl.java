package app.di;

import app.stories.StoriesUseCaseImpl;
import stories.data.StoriesRepositoryImpl;

import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaViewModel;

public final class MelreRaFactoryImpl implements MelreRaViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public MelreRaFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The int argument goes to the view model unchecked. The stories use case and its repository
     * are rebuilt on each call over the points and city API providers.
     */
    @Override
    public final MelreRaViewModel get(int i) {
        return new MelreRaViewModel(
                i,
                componentProvider.singletonComponent.analyticsSender.get(),
                new StoriesUseCaseImpl(new StoriesRepositoryImpl(componentProvider.singletonComponent.pointsApi.get()), componentProvider.singletonComponent.cityApi.get()),
                componentProvider.singletonComponent.storiesSettingsStore.get()
        );
    }
}
