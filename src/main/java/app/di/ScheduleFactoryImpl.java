package app.di;

import app.account.data.AccountRepository;
import app.auth.AuthDataSource;
import biometrics.BiometricsPreferenceFlow;
import cancellation.TrainingCancellationNavigator;
import app.clock.ClockAdapter;
import app.core.LazyComputeCache;
import app.core.ProviderHub;
import app.core.ReportSerializer;
import app.core.SessionsRemoteSource;
import app.events5.AppEventSource;
import app.worldclass.documents.ModelMapper;
import dagger.internal.Preconditions;
import app.navigation2.GlobalNavigation;
import app.routing.NavigationRouter;
import app.schedule.ScheduleCalendarImpl;
import app.schedule.SelectClubOnboardingShownUpdater;
import app.schedule.SyncAdapter;
import schedule2.ScheduleDataSourceImpl;
import schedule.filters.ScheduleFilterViewModel;
import app.ids.SequenceSource;
import documents.DocumentsProvider;
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel;
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi;

import android.content.Context;
import android.content.res.Resources;

public final class ScheduleFactoryImpl implements ScheduleViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public ScheduleFactoryImpl(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * The 21 arguments must match ScheduleViewModel's constructor order. Swapping modelMapper and
     * tokenMapper, both ModelMapper, would still compile.
     */
    @Override
    public ScheduleViewModel create(ScheduleParamsUi scheduleParamsUi) {
        LazyComputeCache routerAdapter = AppComponent.createRouterAdapter(switchingProvider.appComponent);
        AppComponent appComponent = switchingProvider.appComponent;
        // provideReviewRepository() is called separately for the mapper, the hub and the documents
        // provider. Each result is wrapped with its own integer first argument.
        ScheduleDataSourceImpl mapperRepository = appComponent.provideReviewRepository();
        ModelMapper modelMapper = new ModelMapper(13, mapperRepository);
        ReportSerializer reportSerializer = AppComponent.createReportSerializer(appComponent);
        ScheduleDataSourceImpl hubRepository = appComponent.provideReviewRepository();
        ProviderHub providerHub = new ProviderHub(7, hubRepository);
        ClockAdapter clockAdapter = AppComponent.createClockAdapter(appComponent);
        SyncAdapter syncAdapter = AppComponent.createSyncAdapter(appComponent);
        // tokenMapper is a second ModelMapper, built on token storage rather than the review
        // repository.
        ModelMapper tokenMapper = new ModelMapper(18, appComponent.provideTokenStorage());
        AccountRepository accountRepository = new AccountRepository(1, appComponent.provideSessionRepository());
        // connectivityMonitor.get() is called once per consumer. Whether both calls return one
        // instance depends on that provider.
        AuthDataSource onboardingSource = appComponent.connectivityMonitor.get();
        SelectClubOnboardingShownUpdater onboardingUpdater = new SelectClubOnboardingShownUpdater(onboardingSource);
        AuthDataSource biometricsSource = appComponent.connectivityMonitor.get();
        BiometricsPreferenceFlow biometricsFlow = new BiometricsPreferenceFlow(biometricsSource, 1);
        SessionsRemoteSource connectivityAdapter = AppComponent.createConnectivityAdapter(appComponent);
        DocumentsProvider documentsProvider = new DocumentsProvider(8, appComponent.provideReviewRepository());
        // The context must be a Context and non-null, and its Resources are null-checked before
        // being handed to the view model.
        Context context = (Context) appComponent.contextHolder.context;
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        Preconditions.checkNotNull(resources);
        AppEventSource eventSource = appComponent.keyValueStore.get();
        GlobalNavigation globalNavigation = appComponent.clubsStore.get();
        TrainingCancellationNavigator cancellationNavigator = appComponent.stubRepository.get();
        SequenceSource sequenceSource = appComponent.guestRepository.get();
        // The filter view model and calendar are created new for each schedule view model and are
        // never shared.
        ScheduleFilterViewModel filterViewModel = new ScheduleFilterViewModel();
        ScheduleCalendarImpl calendar = new ScheduleCalendarImpl();
        // analyticsSender.get() supplies the NavigationRouter argument here.
        NavigationRouter router = appComponent.analyticsSender.get();
        return new ScheduleViewModel(scheduleParamsUi, routerAdapter, modelMapper, reportSerializer, providerHub, clockAdapter, syncAdapter, tokenMapper, accountRepository, onboardingUpdater, biometricsFlow, connectivityAdapter, documentsProvider, resources, eventSource, globalNavigation, cancellationNavigator, sequenceSource, filterViewModel, calendar, router);
    }
}
