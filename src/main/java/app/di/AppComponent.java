package app.di;

import android.content.Context;

import app.analytics.AggregateAnalyticsSender;
import app.analytics.AppMetricaSender;
import app.analytics.FirebaseAnalyticsSender;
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

/**
 * The singleton component (SingletonComponentImpl): one per App, made by InjectingApplication's
 * ComponentSupplier. Each binding is a SwitchingProvider id wrapped in DoubleCheck, so it is built
 * on first get() and kept. The activity-retained, activity and fragment components read their
 * app-level dependencies from the providers below.
 */
public final class AppComponent implements AppInjector, dagger.hilt.internal.GeneratedComponent {
    public final ApplicationContextModule applicationContextModule;
    public final AppComponent singletonComponent = this;

    public Provider<Json> jsonProvider;
    public Provider<ApiUrlProvider> apiUrlProvider;
    public Provider<CoroutineScope> appScopeProvider;
    public Provider<NavigationRouter> analyticsSenderProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<AppEventSource> appEventsProvider;
    public Provider<LogoutNotifier> logoutNotifierProvider;

    // Providers of the start, navigation, push and deep links (SwitchingProvider ids 100-199).
    public Provider<Retrofit> retrofitProvider;

    // Providers of sign-in and security (SwitchingProvider ids 200-299).
    public Provider<PhoneDataSourceImpl> phoneDataSourceProvider;

    // Providers of home and content (SwitchingProvider ids 300-399).
    public Provider<domain.NotificationsRemoteDataSource> notificationsDataSourceProvider;
    public Provider<feedback.FeedbackRepository> feedbackDataSourceProvider;

    // Providers of schedule and group booking (SwitchingProvider ids 400-499).

    // Providers of clubs, catalog, appointments, trainers, favourites (SwitchingProvider ids 500-599).

    // Providers of memberships, account, payments, service packages (SwitchingProvider ids 600-699).
    public Provider<payment.flow.PaymentRepository> paymentRepositoryProvider;
    public Provider<payment.history2.PaymentHistorySource> paymentsDataSourceProvider;

    // Providers of profile, documents, user activity (SwitchingProvider ids 700-799).

    private AppComponent(ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        initialize(applicationContextModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
        this.jsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonComponent, 0));
        this.apiUrlProvider = DoubleCheck.provider(new SwitchingProvider<ApiUrlProvider>(singletonComponent, 1));
        this.appScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonComponent, 2));
        this.analyticsSenderProvider = DoubleCheck.provider(new SwitchingProvider<NavigationRouter>(singletonComponent, 3));
        this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonComponent, 4));
        this.appEventsProvider = DoubleCheck.provider(new SwitchingProvider<AppEventSource>(singletonComponent, 5));
        this.logoutNotifierProvider = DoubleCheck.provider(new SwitchingProvider<LogoutNotifier>(singletonComponent, 6));

        // the start, navigation, push and deep links
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 100));

        // sign-in and security
        this.phoneDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PhoneDataSourceImpl>(singletonComponent, 200));

        // home and content
        this.notificationsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<domain.NotificationsRemoteDataSource>(singletonComponent, 300));
        this.feedbackDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<feedback.FeedbackRepository>(singletonComponent, 301));

        // schedule and group booking

        // clubs, catalog, appointments, trainers, favourites

        // memberships, account, payments, service packages
        this.paymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<payment.flow.PaymentRepository>(singletonComponent, 600));
        this.paymentsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<payment.history2.PaymentHistorySource>(singletonComponent, 601));

        // profile, documents, user activity
    }

    public Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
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
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public AppComponent build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponent(applicationContextModule);
        }
    }

    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
        private final AppComponent singletonComponent;
        private final int id;

        SwitchingProvider(AppComponent singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @Override
        public T get() {
            switch (id) {
                case 0:
                    return (T) NetworkModule.INSTANCE.provideJson();
                case 1:
                    return (T) new ApiUrlProvider();
                case 2:
                    return (T) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
                case 3: {
                    Context context = singletonComponent.context();
                    return (T) new AggregateAnalyticsSender(
                            new AppMetricaSender(),
                            new FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context)));
                }
                case 4:
                    return (T) DatabaseModule.INSTANCE.provideAppDatabase(singletonComponent.context(), singletonComponent.jsonProvider.get());
                case 5:
                    return (T) new AppEventChannel();
                case 6:
                    return (T) new AppEventsTracker(singletonComponent.appEventsProvider.get());

                // the start, navigation, push and deep links (100-199)

                // sign-in and security (200-299)
                case 200:
                    return (T) new PhoneDataSourceImpl(singletonComponent.retrofitProvider.get().create(AuthApi.class));

                // home and content (300-399)
                case 300:
                    return (T) new notifications.NotificationsRemoteDataSourceImpl(singletonComponent.retrofitProvider.get().create(notifications.NotificationsApi.class));
                case 301:
                    return (T) new feedback.FeedbackRepository(singletonComponent.retrofitProvider.get().create(feedbackapi.FeedbackApi.class));

                // schedule and group booking (400-499)

                // clubs, catalog, appointments, trainers, favourites (500-599)

                // memberships, account, payments, service packages (600-699)
                case 600:
                    return (T) new app.payment.data.PaymentRepositoryImpl(singletonComponent.retrofitProvider.get().create(payment.api.PaymentApi.class));
                case 601:
                    return (T) new payment.history2.PaymentHistorySource(singletonComponent.retrofitProvider.get().create(payment.history2.PaymentHistoryApi.class));

                // profile, documents, user activity (700-799)
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
