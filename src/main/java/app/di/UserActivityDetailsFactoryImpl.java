package app.di;

import android.content.Context;

import app.broadcast.navigation.BroadcastNavigatorImpl;
import app.navigation3.ContextHolder;
import core.OfferAdapter;
import dagger.internal.Preconditions;
import app.tracking.EmptyTrackerImpl;

import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityDetailsParamsUi;
import ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsViewModel;

public final class UserActivityDetailsFactoryImpl implements UserActivityDetailsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public UserActivityDetailsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final UserActivityDetailsViewModel create(UserActivityDetailsParamsUi params) {
        // The held context is read on every call and cast to Context, so a value of any other type
        // throws ClassCastException. The null check runs before any dependency is built.
        Context context = (Context) componentProvider.singletonComponent.contextHolder.context;
        Preconditions.checkNotNull(context);
        // analyticsSender.get() is called twice, once for the broadcast navigator and once for the
        // view model, and each gets whatever that provider returns.
        return new UserActivityDetailsViewModel(
                params,
                new OfferAdapter(10, componentProvider.singletonComponent.provideOfferRepository()),
                AppComponent.createRouterAdapter(componentProvider.singletonComponent),
                componentProvider.singletonComponent.keyValueStore.get(),
                new BroadcastNavigatorImpl(
                        new ContextHolder(context),
                        new EmptyTrackerImpl(),
                        componentProvider.singletonComponent.analyticsSender.get()
                ),
                componentProvider.singletonComponent.stubRepository.get(),
                componentProvider.singletonComponent.guestRepository.get(),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
