/*
 * Creates a SybeVoViewModel from its params plus the key-value store and analytics sender taken
 * from the singleton AppComponent.
 */
package app.di;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoViewModel;
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.params.SybeVoParams;

public final class SybeVoFactory implements SybeVoViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public SybeVoFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final SybeVoViewModel create(SybeVoParams params) {
        // Both providers are read again on each call, so any sharing between view models follows
        // their scoping.
        return new SybeVoViewModel(
                params,
                componentProvider.singletonComponent.keyValueStore.get(),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
