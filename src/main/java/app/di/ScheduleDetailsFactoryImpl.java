package app.di;

import android.content.Context;

import app.account.data.AccountRepository;
import app.broadcast.navigation.BroadcastNavigatorImpl;
import cancellation.TrainingCancellationNavigator;
import app.navigation3.ContextHolder;
import app.core.LazyComputeCache;
import app.core.ProviderHub;
import app.core.SessionsRemoteSource;
import app.events5.AppEventSource;
import dagger.internal.Preconditions;
import app.routing.NavigationRouter;
import app.ids.SequenceSource;
import app.tracking.EmptyTrackerImpl;
import documents.DocumentsProvider;
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsViewModel;
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi;

public final class ScheduleDetailsFactoryImpl implements ScheduleDetailsViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public ScheduleDetailsFactoryImpl(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * Several objects here are built as in ScheduleFactory, with the same integer arguments 1, 7
     * and 8 for the account repository, provider hub and documents provider. Keep both in step
     * when changing one.
     */
    @Override
    public ScheduleDetailsViewModel create(SelroToUi selroToUi) {
        LazyComputeCache routerAdapter = AppComponent.createRouterAdapter(switchingProvider.appComponent);
        AppComponent appComponent = switchingProvider.appComponent;
        AccountRepository accountRepository = new AccountRepository(1, appComponent.provideSessionRepository());
        ProviderHub providerHub = new ProviderHub(7, appComponent.provideReviewRepository());
        SessionsRemoteSource connectivityAdapter = AppComponent.createConnectivityAdapter(appComponent);
        DocumentsProvider documentsProvider = new DocumentsProvider(8, appComponent.provideReviewRepository());
        // The cast assumes a Context, and the null check runs before ContextHolder wraps it.
        Context context = (Context) appComponent.contextHolder.context;
        Preconditions.checkNotNull(context);
        ContextHolder contextHolder = new ContextHolder(context);
        // analyticsSender.get() is read twice, once for the broadcast navigator and once as the
        // NavigationRouter argument below. The navigator also gets a new EmptyTrackerImpl per
        // call.
        BroadcastNavigatorImpl broadcastNavigator = new BroadcastNavigatorImpl(contextHolder, new EmptyTrackerImpl(), appComponent.analyticsSender.get());
        AppEventSource eventSource = appComponent.keyValueStore.get();
        TrainingCancellationNavigator cancellationNavigator = appComponent.stubRepository.get();
        SequenceSource sequenceSource = appComponent.guestRepository.get();
        NavigationRouter router = appComponent.analyticsSender.get();
        return new ScheduleDetailsViewModel(selroToUi, routerAdapter, accountRepository, providerHub, connectivityAdapter, documentsProvider, broadcastNavigator, eventSource, cancellationNavigator, sequenceSource, router);
    }
}
