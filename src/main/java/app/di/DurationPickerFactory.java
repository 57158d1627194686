package app.di;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.DurationPickerViewModel;
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.params.DurationPickerParams;

public final class DurationPickerFactory implements DurationPickerViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public DurationPickerFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Mirrors SybeVoFactory: params plus the key-value store and analytics sender, each
     * taken from its provider when the view model is created.
     */
    @Override
    public final DurationPickerViewModel create(DurationPickerParams params) {
        return new DurationPickerViewModel(
                params,
                componentProvider.singletonComponent.keyValueStore.get(),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
