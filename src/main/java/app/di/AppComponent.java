/*
 * Supplies every app-wide object. initialize only creates a SwitchingProvider per id and wraps it,
 * and SwitchingProvider.get builds the object for its id, reaching other objects through this
 * component's fields. Nothing is built until some provider is first asked, and that request pulls
 * in its dependencies in turn. Several fields are aliases holding the same provider, so all their
 * names yield one instance. The methods outside get build fresh objects on each call.
 */
package app.di;

import android.content.Context;

import app.analytics.AggregateAnalyticsSender;
import app.analytics.AppMetricaSender;
import app.analytics.FirebaseAnalyticsSender;
import app.auth.AuthDataSource;
import app.datastore.local.PreferencesLocalDataSource;
import app.device.AppDeviceConfig;
import app.device.DeviceConfig;
import app.documents.DocsStatusChecker;
import app.documents.DocsTemplateSource;
import app.domain.user.GetUserProfile;
import app.domain.user.GetUserProfileImpl;
import app.navigation2.GlobalNavigation;
import app.navigation2.GlobalNavigationImpl;
import app.navigation3.ContextHolder;
import app.paperless.data.PaperlessDocsStateMapper;
import app.paperless.data.QuaroLioRepositoryImpl;
import app.paperless.data.QuaroLioUseCaseImpl;
import app.session.SessionStore;
import app.session2.SessionManagerImpl;
import app.session3.LogoutHandler;
import auth.AuthRepository;
import auth.AuthRepositoryImpl;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import deeplink.DeeplinkHandler;
import deeplink.DeeplinkHandlerImpl;
import emailconfirmation.CheckEmailConfirmationUseCaseImpl;
import emailconfirmation.EmailConfirmationComponent;
import emailconfirmation.EmailConfirmationDataSourceImpl;
import emailconfirmation.api2.EmailConfirmationApi;
import emailconfirmation.api.EmailConfirmationFeature;
import notification.NotificationDao;
import okhttp3.OkHttpClient;
import quarolio.api.QuaroLioApi;
import remoteconfig.RemoteConfigProvider;
import app.events5.AppEventChannel;
import app.events5.AppEventSource;
import app.network.ApiUrlProvider;
import app.network.NetworkModule;
import app.phone2.AuthApi;
import app.phone2.PhoneDataSourceImpl;
import app.routing.NavigationRouter;
import app.session2.AppEventsTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;
import retrofit2.Retrofit;
import ru.galvofen.lifestyle.app.App;
import ru.galvofen.lifestyle.data.db.AppDatabase;
import ru.galvofen.lifestyle.data.db.DatabaseModule;
import user.source.LogoutNotifier;
import usecase.auth.ClearSessionUseCase;
import usecase.auth.ClearUserDataUseCaseImpl;

/**
 * The singleton component (SingletonComponentImpl): one per App, made by InjectingApplication's
 * ComponentSupplier. Each binding is a SwitchingProvider id wrapped in DoubleCheck, so it is built
 * on first get() and kept. The activity-retained, activity and fragment components read their
 * app-level dependencies from the providers below.
 */
public final class AppComponent implements AppInjector, dagger.hilt.internal.GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final ApplicationContextModule applicationContextModule;
    /**
     * Handed to every SwitchingProvider so that get can reach the other providers and context().
     */
    public final AppComponent singletonComponent = this;

    public Provider<Json> jsonProvider;
    public Provider<ApiUrlProvider> apiUrlProvider;
    public Provider<CoroutineScope> appScopeProvider;
    /**
     * Id 3 yields one AggregateAnalyticsSender over the AppMetrica and Firebase senders. The
     * OkHttp client, deep links and logout clean-up take it.
     */
    public Provider<NavigationRouter> analyticsSenderProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<AppEventSource> appEventsProvider;
    /**
     * Not a provider of its own: initialize sets it to the appEventsTrackerProvider object, so it
     * yields the AppEventsTracker.
     */
    public Provider<LogoutNotifier> logoutNotifierProvider;
    public Provider<AppEventsTracker> appEventsTrackerProvider;

    // Providers of the start, navigation, push and deep links (SwitchingProvider ids 100-199).
    public Provider<Retrofit> retrofitProvider;
    /**
     * Id 101. Retrofit (id 100) is built over this client, and the client takes the session
     * manager, device config, analytics sender and app scope.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    // The names the activity components and the factories read; the ones that stand for a
    // provider above are the same object.
    public Provider<NavigationRouter> analyticsSender;
    public Provider<CoroutineScope> appScope;
    public Provider<AppEventSource> keyValueStore;
    public Provider<Retrofit> retrofit;
    public Provider<Json> json;
    /**
     * Unlike the providers, this is created at once inside initialize from the application
     * context.
     */
    public ContextHolder contextHolder;
    public Provider<DeviceConfig> deviceConfig;
    public Provider<RemoteConfigProvider> localeProvider;
    public Provider<GlobalNavigation> clubsStore;
    /**
     * The same provider as clubsStore, so both names give one GlobalNavigationImpl.
     */
    public Provider<GlobalNavigation> globalNavigationProvider;
    public Provider<DeeplinkHandler> favoritesRepository;
    /**
     * Id 106 needs the Room session store and the logout clean-up of id 111. sessionStateProvider
     * holds this same provider.
     */
    public Provider<SessionManagerImpl> sessionManager;
    public Provider<AuthDataSource> connectivityMonitor;
    public Provider<NotificationDao> profileDao;
    public Provider<AuthRepository> authApiRepository;
    /**
     * Id 110. authRepository holds the same provider, so both names yield one LogoutHandler.
     */
    public Provider<LogoutHandler> logoutHandler;
    /** The logout clean-up that the session manager's logout (saveSettings) runs. */
    public Provider<ClearUserDataUseCaseImpl> clearUserDataUseCaseProvider;
    public Provider<LogoutHandler> authRepository;
    public Provider<DocsTemplateSource> userRepository;
    public Provider<DocsStatusChecker> emptyRepository;
    public Provider<EmailConfirmationFeature> bookingService;
    // The view models' id sequence (SequenceSource): clockProvider in MainComponent, guestRepository in
    // the schedule and user-activity factories.
    public Provider<app.ids.SequenceSource> clockProvider;
    /**
     * The same provider as clockProvider, so both names share one AtomicSequenceSource.
     */
    public Provider<app.ids.SequenceSource> guestRepository;
    // The InBody results flag (set by handleNotification) that the user-activity screen reads.
    public Provider<app.domain.inbody.InBodyResultNotifier> inBodyRepositoryProvider;
    // The app events under the name the fragment component's view models read.
    public Provider<AppEventSource> resourcesProvider;
    // The remote config flags (RemoteConfigManager over the defaults in res/xml/remote_config_defaults).
    public Provider<app.remoteconfig.RemoteConfigSource> featureFlagsProvider;
    /** The user's profile and city (shared field 157). */
    public Provider<clubdata.ClubRemoteSource> giftsStoreProvider;
    /** The backend's cities (shared field 159; the contacts screen's CityDataSources, as MainComponent ids 55/72). */
    public Provider<app.cities.CityRemoteDataSource> contactsDataSourceProvider;
    /** The cities stored on the device (shared field 160). */
    public Provider<app.city.domain.CityRepository> selectedContactsStoreProvider;

    // Providers of sign-in and security (SwitchingProvider ids 200-299).
    public Provider<PhoneDataSourceImpl> phoneDataSourceProvider;
    // The input checks of the registration form's fields (validation.ValidationRuleWrapper).
    public Provider<rules.ValidationRule> notEmptyValidationRuleProvider;
    public Provider<rules.ValidationRule> nameValidationRuleProvider;

    // Providers of home and content (SwitchingProvider ids 300-399).
    public Provider<domain.NotificationsRemoteDataSource> notificationsDataSourceProvider;
    public Provider<feedback.FeedbackRepository> feedbackDataSourceProvider;
    public Provider<app.remote.events.DormeBexApi> dormeBexApi;
    public Provider<app.banner.BannerApi> bannersDataSourceProvider;
    public Provider<ixronia.api.IxroNiaApi> ixroNiaApiProvider;
    // The session store that MainFragmentViewModel reads (the same object as sessionManager).
    public Provider<user.source.UserDataSource> sessionStateProvider;
    // The serializer of UserInfoSender, which hands the signed-in user to the chat (the same object as jsonProvider).
    public Provider<Json> pushTokenSourceProvider;
    // String resources for the view models that format messages (ResourceStringProvider).
    public Provider<app.resources8.ResourceStrings> linkOpenerProvider;

    // Providers of schedule and group booking (SwitchingProvider ids 400-499).
    // The schedule's data source (ScheduleApi): schedule, reservations, the filters' services and trainers.
    public Provider<app.schedule.ScheduleHelper> scheduleDataSourceProvider;

    // Providers of clubs, catalog, appointments, trainers, favourites (SwitchingProvider ids 500-599).
    public Provider<datasource.ClubDataSource> clubDataSourceProvider;
    /**
     * Id 501 yields one MutableStateFlow starting at null, and every reader of this provider
     * shares it.
     */
    public Provider<kotlinx.coroutines.flow.MutableStateFlow<ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi>> changeCityEventsProvider;
    public Provider<domain.service.ServiceDataSource> serviceDataSourceProvider;

    // Providers of memberships, account, payments, service packages (SwitchingProvider ids 600-699).
    public Provider<payment.flow.PaymentRepository> paymentRepositoryProvider;
    public Provider<payment.history2.PaymentHistorySource> paymentsDataSourceProvider;
    public Provider<membership.flows.MembershipRepository> membershipRepositoryProvider;
    public Provider<serviceset2.ServiceSetDataSource> serviceSetDataSourceProvider;

    // Providers of profile, settings, documents (SwitchingProvider ids 700-799).
    /** The device config (deviceConfig) under the name MainComponent reads for the web view and force update. */
    public Provider<DeviceConfig> appInfoProvider;
    /** The deeplink handler (favoritesRepository) under the name MainComponent reads for the web view. */
    public Provider<DeeplinkHandler> webViewConfigProvider;

    // Providers of user activity, InBody, objectives (SwitchingProvider ids 800-899).
    // The user's objectives (the activity history's objective filters).
    public Provider<app.objectives.GetUserObjectivesUseCase> activityFiltersStoreProvider;

    /**
     * The user-activity data source (history pages, filters, statistics) over UserActivityApi,
     * built anew on each call, as MainComponent's history view model reads it.
     */
    public app.useractivity2.UserActivityDataSourceImpl activityRepository() {
        // Reads the shared Retrofit, so on the first use anywhere it also builds the OkHttp client
        // and everything that client needs.
        return new app.useractivity2.UserActivityDataSourceImpl(
                retrofitProvider.get().create(app.useractivity2.UserActivityApi.class),
                new formatting.DateFormatter());
    }

    /**
     * The InBody data source (tests, reports, key) over InBodyApi, built anew on each call, as
     * MainComponent's InBody view model reads it.
     */
    public app.domain.inbody.InBodyDataSource inBodyReportsRepository() {
        // Returns InBodyDataSourceImpl typed as the domain interface, with a new API proxy and
        // DateFormatter each call.
        return new app.inbody.InBodyDataSourceImpl(
                retrofitProvider.get().create(app.inbody.InBodyApi.class),
                new formatting.DateFormatter());
    }

    // Providers of memberships and cards (SwitchingProvider ids 900-999).

    private AppComponent(ApplicationContextModule applicationContextModuleParam) {
        // Must be set before initialize runs, because initialize calls context() for contextHolder
        // and context() reads this field.
        this.applicationContextModule = applicationContextModuleParam;
        initialize(applicationContextModuleParam);
    }

    public static Builder builder() {
        // The builder starts empty, and build refuses to proceed until applicationContextModule is
        // set.
        return new Builder();
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
        // These lines only wrap providers, so their order need not follow the dependencies. An
        // alias must still come after the field it copies, or it would copy null.
        this.jsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonComponent, 0));
        this.apiUrlProvider = DoubleCheck.provider(new SwitchingProvider<ApiUrlProvider>(singletonComponent, 1));
        this.appScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonComponent, 2));
        this.analyticsSenderProvider = DoubleCheck.provider(new SwitchingProvider<NavigationRouter>(singletonComponent, 3));
        this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonComponent, 4));
        this.appEventsProvider = DoubleCheck.provider(new SwitchingProvider<AppEventSource>(singletonComponent, 5));
        this.appEventsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AppEventsTracker>(singletonComponent, 6));
        // A raw cast lets the AppEventsTracker provider serve as the LogoutNotifier provider as
        // well.
        this.logoutNotifierProvider = (Provider) this.appEventsTrackerProvider;

        // the start, navigation, push and deep links
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 100));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponent, 101));
        // These copies take the fields assigned above and are the same provider objects.
        this.analyticsSender = this.analyticsSenderProvider;
        this.appScope = this.appScopeProvider;
        this.keyValueStore = this.appEventsProvider;
        this.retrofit = this.retrofitProvider;
        this.json = this.jsonProvider;
        // Calls context() at once, which relies on the constructor having stored
        // applicationContextModule.
        this.contextHolder = new ContextHolder(context());
        this.deviceConfig = DoubleCheck.provider(new SwitchingProvider<DeviceConfig>(singletonComponent, 102));
        this.localeProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigProvider>(singletonComponent, 103));
        this.clubsStore = DoubleCheck.provider(new SwitchingProvider<GlobalNavigation>(singletonComponent, 104));
        // Copies clubsStore after it is assigned, so both names share the provider of id 104.
        this.globalNavigationProvider = this.clubsStore;
        this.favoritesRepository = DoubleCheck.provider(new SwitchingProvider<DeeplinkHandler>(singletonComponent, 105));
        this.sessionManager = DoubleCheck.provider(new SwitchingProvider<SessionManagerImpl>(singletonComponent, 106));
        this.connectivityMonitor = DoubleCheck.provider(new SwitchingProvider<AuthDataSource>(singletonComponent, 107));
        this.profileDao = DoubleCheck.provider(new SwitchingProvider<NotificationDao>(singletonComponent, 108));
        this.authApiRepository = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonComponent, 109));
        this.logoutHandler = DoubleCheck.provider(new SwitchingProvider<LogoutHandler>(singletonComponent, 110));
        this.clearUserDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ClearUserDataUseCaseImpl>(singletonComponent, 111));
        // Copies logoutHandler, which is assigned above, so authRepository yields the
        // LogoutHandler of id 110.
        this.authRepository = this.logoutHandler;
        this.userRepository = DoubleCheck.provider(new SwitchingProvider<DocsTemplateSource>(singletonComponent, 112));
        this.emptyRepository = DoubleCheck.provider(new SwitchingProvider<DocsStatusChecker>(singletonComponent, 113));
        this.bookingService = DoubleCheck.provider(new SwitchingProvider<EmailConfirmationFeature>(singletonComponent, 114));
        this.clockProvider = DoubleCheck.provider(new SwitchingProvider<app.ids.SequenceSource>(singletonComponent, 115));
        // guestRepository and clockProvider are one provider, so the view models draw ids from one
        // sequence.
        this.guestRepository = this.clockProvider;
        this.inBodyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.domain.inbody.InBodyResultNotifier>(singletonComponent, 116));
        // resourcesProvider, keyValueStore and appEventsProvider all hold the provider of id 5.
        this.resourcesProvider = this.appEventsProvider;
        // The ids jump from 116 to 150, 157, 159 and 160, and each id given here needs its own
        // case in SwitchingProvider.get.
        this.featureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<app.remoteconfig.RemoteConfigSource>(singletonComponent, 150));
        this.giftsStoreProvider = DoubleCheck.provider(new SwitchingProvider<clubdata.ClubRemoteSource>(singletonComponent, 157));
        this.contactsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<app.cities.CityRemoteDataSource>(singletonComponent, 159));
        this.selectedContactsStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.city.domain.CityRepository>(singletonComponent, 160));

        // sign-in and security
        this.phoneDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PhoneDataSourceImpl>(singletonComponent, 200));
        this.notEmptyValidationRuleProvider = DoubleCheck.provider(new SwitchingProvider<rules.ValidationRule>(singletonComponent, 201));
        this.nameValidationRuleProvider = DoubleCheck.provider(new SwitchingProvider<rules.ValidationRule>(singletonComponent, 202));

        // home and content
        this.notificationsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<domain.NotificationsRemoteDataSource>(singletonComponent, 300));
        this.feedbackDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<feedback.FeedbackRepository>(singletonComponent, 301));
        this.dormeBexApi = DoubleCheck.provider(new SwitchingProvider<app.remote.events.DormeBexApi>(singletonComponent, 302));
        this.bannersDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<app.banner.BannerApi>(singletonComponent, 303));
        this.ixroNiaApiProvider = DoubleCheck.provider(new SwitchingProvider<ixronia.api.IxroNiaApi>(singletonComponent, 304));
        // A raw cast lets the session manager provider serve as the UserDataSource provider, so
        // both give the SessionManagerImpl of id 106.
        this.sessionStateProvider = (Provider) this.sessionManager;
        // pushTokenSourceProvider is the jsonProvider object, so UserInfoSender shares the Json of
        // id 0.
        this.pushTokenSourceProvider = this.jsonProvider;
        this.linkOpenerProvider = DoubleCheck.provider(new SwitchingProvider<app.resources8.ResourceStrings>(singletonComponent, 305));

        // schedule and group booking
        this.scheduleDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<app.schedule.ScheduleHelper>(singletonComponent, 400));

        // clubs, catalog, appointments, trainers, favourites
        this.clubDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<datasource.ClubDataSource>(singletonComponent, 500));
        this.changeCityEventsProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.flow.MutableStateFlow<ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi>>(singletonComponent, 501));
        this.serviceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<domain.service.ServiceDataSource>(singletonComponent, 502));

        // memberships, account, payments, service packages
        this.paymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<payment.flow.PaymentRepository>(singletonComponent, 600));
        this.paymentsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<payment.history2.PaymentHistorySource>(singletonComponent, 601));
        this.membershipRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<membership.flows.MembershipRepository>(singletonComponent, 602));
        this.serviceSetDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<serviceset2.ServiceSetDataSource>(singletonComponent, 603));

        // profile, settings, documents
        this.appInfoProvider = this.deviceConfig;
        this.webViewConfigProvider = this.favoritesRepository;

        // user activity, InBody, objectives
        this.activityFiltersStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.objectives.GetUserObjectivesUseCase>(singletonComponent, 800));

        // memberships and cards
    }

    /** No @DisableFragmentGetContextFix value is bound: Hilt's fragments keep the fix on. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    public Context context() {
        // Asks the application context module on every call for the Context it was built with.
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /** The stored session (Room), which the session observer of the start reads. */
    public SessionStore provideCheckoutRepository() {
        // Each call reads the database provider, so the first call opens AppDatabase (id 4). Ids
        // 106 and 109 both take their session store from here.
        return appDatabaseProvider.get().sessionStore();
    }

    /** The logout clean-up's steps, each run with the former user's profile (ClearUserDataUseCaseImpl's cleanupSteps). */
    public java.util.List<ClearSessionUseCase> clearSessionUseCases() {
        // Each call makes a new one-item list holding a new GlideResourceCleaner. Id 111 calls it
        // once, and DoubleCheck keeps that result.
        return java.util.Collections.<ClearSessionUseCase>singletonList(new push.GlideResourceCleaner(context()));
    }

    /** The user profile as stored on the device. */
    public static GetUserProfile createLocaleAdapter(AppComponent component) {
        // Each call builds a new GetUserProfileImpl. DoubleCheck.lazy defers creating the profile
        // API from Retrofit until the reader first needs it, then keeps that API for this reader.
        return new GetUserProfileImpl(component.appDatabaseProvider.get().profileDao(),
                DoubleCheck.lazy((Provider<app.network.user.UserProfileApi>) () -> component.retrofitProvider.get().create(app.network.user.UserProfileApi.class)));
    }

    /** The service sets (packages, clip cards) under the name the fragment component reads (shared field 158). */
    public serviceset2.ServiceSetDataSource zalbeDorRepository() {
        // Gives out the DoubleCheck-kept instance of id 603, the same one
        // serviceSetDataSourceProvider returns.
        return serviceSetDataSourceProvider.get();
    }

    /** The stored user profile under the name the fragment component's view models read. */
    public static GetUserProfile userInteractor(AppComponent component) {
        // Delegates to createLocaleAdapter, so each call, including the one in case 157, gets a
        // new profile reader.
        return createLocaleAdapter(component);
    }

    /** The e-mail field's checks (registration): filled in, then the form of an e-mail address. */
    public static validation.InputValidationRule emailValidator(AppComponent component) {
        // The two checks are listed in this order: the shared not-empty rule of id 201, then a new
        // e-mail pattern rule per call. Each carries the string resource of its message.
        return new validation.InputValidationRule(new validation.ValidationRuleWrapper[] {
                new validation.ValidationRuleWrapper(component.notEmptyValidationRuleProvider.get(),
                        resources.R.string.validation_not_empty_field),
                new validation.ValidationRuleWrapper(new rules.EmailValidationRule(), resources.R.string.validation_email_pattern)
        });
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder per call, each holding this singleton component.
        return new ActivityRetainedCBuilder(this);
    }

    @Override
    public void injectApp(App app) {
        // App declares no injected members.
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // A null module fails here, at the setter, rather than later in build.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public AppComponent build() {
            // Throws when applicationContextModule was never set, before any component is made.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponent(applicationContextModule);
        }
    }

    /** Builds the activity-retained component (ServiceComponent) of one activity. */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponent singletonComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(AppComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // A null holder fails at once in checkNotNull.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // build checks that a holder was given, then makes the ServiceComponent from the
            // singleton component.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ServiceComponent(singletonComponent);
        }
    }

    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
        private final AppComponent singletonComponent;
        /**
         * Picks the branch of get and stays fixed for the provider's life.
         */
        private final int id;

        SwitchingProvider(AppComponent singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @Override
        public T get() {
            // get itself builds a new object on every call. Each id yields one instance only
            // because initialize wraps its SwitchingProvider in DoubleCheck.
            switch (id) {
                case 0:
                    return (T) NetworkModule.INSTANCE.provideJson();
                case 1:
                    return (T) new ApiUrlProvider();
                case 2:
                    // SupervisorJob keeps one failing child from cancelling the scope's other
                    // coroutines, and the work runs on Dispatchers.Default.
                    return (T) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
                case 3: {
                    Context context = singletonComponent.context();
                    // The Firebase analytics instance is taken for the application context given
                    // by context().
                    return (T) new AggregateAnalyticsSender(
                            new AppMetricaSender(),
                            new FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context)));
                }
                case 4:
                    // The database needs the Json of id 0, so the first get here also builds the
                    // Json.
                    return (T) DatabaseModule.INSTANCE.provideAppDatabase(singletonComponent.context(), singletonComponent.jsonProvider.get());
                case 5:
                    return (T) new AppEventChannel();
                case 6:
                    // Wraps the event channel of id 5, the instance that keyValueStore and
                    // resourcesProvider give out too.
                    return (T) new AppEventsTracker(singletonComponent.appEventsProvider.get());

                // the start, navigation, push and deep links (100-199)
                case 100:
                    // The first user of Retrofit triggers the client (id 101). That client needs
                    // the session manager (106), which needs the logout clean-up (111) and the
                    // database (4).
                    return (T) NetworkModule.INSTANCE.provideRetrofit(singletonComponent.okHttpClientProvider.get(),
                            singletonComponent.jsonProvider.get(), singletonComponent.apiUrlProvider.get());
                case 101:
                    // logoutNotifierProvider and the last two arguments all resolve to the one
                    // AppEventsTracker of id 6.
                    return (T) NetworkModule.INSTANCE.provideOkHttpClient(singletonComponent.sessionManager.get(),
                            singletonComponent.apiUrlProvider.get(), singletonComponent.jsonProvider.get(),
                            singletonComponent.deviceConfig.get(), singletonComponent.logoutNotifierProvider.get(),
                            singletonComponent.analyticsSenderProvider.get(), singletonComponent.appScopeProvider.get(),
                            singletonComponent.appEventsTrackerProvider.get(), singletonComponent.appEventsTrackerProvider.get());
                case 102:
                    return (T) new AppDeviceConfig(singletonComponent.context());
                case 103:
                    return (T) new RemoteConfigProvider(singletonComponent.context(), singletonComponent.appEventsProvider.get());
                case 104:
                    return (T) new GlobalNavigationImpl();
                case 105:
                    // The deeplink handler takes the GlobalNavigationImpl of id 104 and the
                    // analytics sender of id 3.
                    return (T) new DeeplinkHandlerImpl(singletonComponent.clubsStore.get(), singletonComponent.analyticsSenderProvider.get());
                case 106:
                    // Id 111 does not reach back to the session manager, so building id 106
                    // finishes without a cycle.
                    return (T) new SessionManagerImpl(singletonComponent.provideCheckoutRepository(), singletonComponent.clearUserDataUseCaseProvider.get());
                case 107:
                    return (T) new PreferencesLocalDataSource(singletonComponent.context());
                case 108:
                    return (T) singletonComponent.appDatabaseProvider.get().notificationDao();
                case 109:
                    // A second reader of the Room session store, taken through
                    // provideCheckoutRepository.
                    return (T) new AuthRepositoryImpl(singletonComponent.provideCheckoutRepository());
                case 110:
                    // Takes the shared session manager (106) and auth repository (109).
                    return (T) new LogoutHandler(singletonComponent.sessionManager.get(), singletonComponent.authApiRepository.get());
                case 111: {
                    // The database is fetched once, and every DAO is read from that instance.
                    AppDatabase database = singletonComponent.appDatabaseProvider.get();
                    return (T) new ClearUserDataUseCaseImpl(database.sessionStore(), database.profileDao(), database.accountDao(),
                            database.notificationDao(), database.loyaltyDao(), database.clubDao(), database.welbeLiaDao(),
                            singletonComponent.connectivityMonitor.get(), singletonComponent.clearSessionUseCases(),
                            singletonComponent.analyticsSenderProvider.get());
                }
                case 112:
                    // Each API interface below is created from the one Retrofit of id 100 and
                    // wrapped in its repository or data source.
                    return (T) new QuaroLioUseCaseImpl(new QuaroLioRepositoryImpl(singletonComponent.retrofitProvider.get().create(QuaroLioApi.class)));
                case 113:
                    return (T) new PaperlessDocsStateMapper();
                case 114:
                    return (T) new EmailConfirmationComponent(new CheckEmailConfirmationUseCaseImpl(
                            new EmailConfirmationDataSourceImpl(singletonComponent.retrofitProvider.get().create(EmailConfirmationApi.class))));
                case 115:
                    // DoubleCheck keeps this, so one counter serves the whole process.
                    return (T) new app.ids.AtomicSequenceSource();
                case 116:
                    return (T) new app.domain.inbody.InBodyResultNotifierImpl();
                case 150:
                    return (T) new app.remoteconfig.RemoteConfigManager();
                case 157:
                    // Builds its own CityLocalDataSourceImpl over the city DAO, apart from the one
                    // of id 160, together with a new profile reader.
                    return (T) new app.navigation.UserProfileManager(AppComponent.userInteractor(singletonComponent), new app.cities.CityLocalDataSourceImpl(singletonComponent.appDatabaseProvider.get().cityDao()));
                case 159:
                    return (T) new app.cities.CityRemoteDataSource(singletonComponent.retrofitProvider.get().create(data.net.city.CityApi.class));
                case 160:
                    // A separate CityLocalDataSourceImpl over the same city DAO as the one inside
                    // id 157.
                    return (T) new app.cities.CityLocalDataSourceImpl(singletonComponent.appDatabaseProvider.get().cityDao());

                // sign-in and security (200-299)
                case 200:
                    return (T) new PhoneDataSourceImpl(singletonComponent.retrofitProvider.get().create(AuthApi.class));
                case 201:
                    return (T) new rules.NotEmptyValidationRule();
                case 202:
                    return (T) new rules.NameValidationRule();

                // home and content (300-399)
                case 300:
                    return (T) new notifications.NotificationsRemoteDataSourceImpl(singletonComponent.retrofitProvider.get().create(notifications.NotificationsApi.class));
                case 301:
                    return (T) new feedback.FeedbackRepository(singletonComponent.retrofitProvider.get().create(feedbackapi.FeedbackApi.class));
                case 302:
                    // Ids 302 to 304 hand out the Retrofit proxy itself, with no data source
                    // around it.
                    return (T) singletonComponent.retrofitProvider.get().create(app.remote.events.DormeBexApi.class);
                case 303:
                    return (T) singletonComponent.retrofitProvider.get().create(app.banner.BannerApi.class);
                case 304:
                    return (T) singletonComponent.retrofitProvider.get().create(ixronia.api.IxroNiaApi.class);
                case 305:
                    return (T) new app.navigation.ResourceStringProvider(singletonComponent.context());

                // schedule and group booking (400-499)
                case 400:
                    // The schedule data source over ScheduleApi; DoubleCheck keeps one for the
                    // app.
                    return (T) new schedule2.ScheduleDataSourceImpl(singletonComponent.retrofitProvider.get().create(schedule2.ScheduleApi.class));

                // clubs, catalog, appointments, trainers, favourites (500-599)
                case 500:
                    return (T) new app.club.remote.ClubRemoteDataSourceImpl(singletonComponent.retrofitProvider.get().create(app.club.remote.ClubApi.class));
                case 501:
                    // The selected city shared by the clubs root, list and map; empty until a city is chosen.
                    return (T) kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
                case 502:
                    return (T) new app.services.ServiceDataSourceImpl(singletonComponent.retrofitProvider.get().create(app.services.ServicesApi.class));

                // memberships, account, payments, service packages (600-699)
                case 600:
                    return (T) new app.payment.data.PaymentRepositoryImpl(singletonComponent.retrofitProvider.get().create(payment.api.PaymentApi.class));
                case 601:
                    return (T) new payment.history2.PaymentHistorySource(singletonComponent.retrofitProvider.get().create(payment.history2.PaymentHistoryApi.class));
                case 602:
                    return (T) new membership.impl.data.MembershipRepositoryImpl(singletonComponent.retrofitProvider.get().create(membership.data.api.MembershipApi.class));
                case 603:
                    return (T) new serviceset.datasource.ServiceSetDataSourceImpl(singletonComponent.retrofitProvider.get().create(serviceset.datasource.ServiceSetApi.class));

                // profile, settings, documents (700-799)

                // user activity, InBody, objectives (800-899)
                case 800:
                    // Objectives come from WelbeLiaApi through UserObjectivesRepository and the
                    // use case.
                    return (T) new app.objectives.GetUserObjectivesUseCaseImpl(new app.objectives.UserObjectivesRepository(singletonComponent.retrofitProvider.get().create(app.welbelia.WelbeLiaApi.class)));

                // memberships and cards (900-999)
                default:
                    // No case exists for any id in 700-799 or 900-999, so initialize must not
                    // create providers with those ids. An id without a case throws AssertionError
                    // on its first get.
                    throw new AssertionError(id);
            }
        }
    }
}
