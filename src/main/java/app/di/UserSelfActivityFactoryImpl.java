/*
 * Assembles a UserSelfActivityViewModel from its params and a set of collaborators. Two
 * Retrofit-backed sources are built fresh on each call, and the rest are shared values from the
 * singleton component. The objectives source pairs a UserObjectivesRepository with the
 * connectivity monitor. The activity use case wraps a repository that has its own new
 * DateFormatter.
 */
package app.di;

import app.mapping.ModelMappers;
import app.objectives.UserObjectivesRepository;
import app.selfactivity.SelfActivityObjectivesSource;
import app.welbelia.WelbeLiaApi;
import dateformat.DateFormatterFactory;
import formatting.DateFormatter;
import selfactivity.SelfActivityApi;
import selfactivity.data.UserSelfActivityRepositoryImpl;
import selfactivity.domain.GetUserSelfActivityUseCase;

import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.params.UserSelfActivityParams;
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel;

public final class UserSelfActivityFactoryImpl implements UserSelfActivityViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public UserSelfActivityFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The objectives come from profile/objectives with the stored last selected objective beside
     * them; the activity from activities/{id}/self through the self activity repository.
     */
    @Override
    public final UserSelfActivityViewModel create(UserSelfActivityParams params) {
        // The singleton component is read on each call, so dependencies resolve when create runs,
        // not when the factory is built.
        AppComponent singleton = componentProvider.singletonComponent;
        // Argument order must match the view model's constructor: params, objectives source,
        // activity use case, key-value store, the shared ModelMappers instance, a new
        // DateFormatterFactory, link opener, analytics sender. retrofitProvider.get() is called
        // twice, once per API interface.
        return new UserSelfActivityViewModel(
                params,
                new SelfActivityObjectivesSource(
                        new UserObjectivesRepository(singleton.retrofitProvider.get().create(WelbeLiaApi.class)),
                        singleton.connectivityMonitor.get()
                ),
                new GetUserSelfActivityUseCase(new UserSelfActivityRepositoryImpl(
                        singleton.retrofitProvider.get().create(SelfActivityApi.class), new DateFormatter())),
                singleton.keyValueStore.get(),
                ModelMappers.INSTANCE,
                new DateFormatterFactory(),
                singleton.linkOpenerProvider.get(),
                singleton.analyticsSender.get()
        );
    }
}
