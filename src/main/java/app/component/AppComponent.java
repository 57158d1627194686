/*
 * Hand-built dependency graph that turns one LibComponent into the push objects exposed through
 * ComponentApi. The nested adapters turn LibComponent getters into Providers. The constructor
 * passes these adapters into the push.di and story factories and wraps each factory with
 * SingletonCache.wrap, then passes the wrapped sources into further factories. The public
 * accessors either read LibComponent directly with a non-null check or cast what a wrapped source
 * returns to the interface type. The order of construction matters, because a factory can only
 * take sources that were assigned before it.
 */
package app.component;

import android.content.Context;

import app.auth3.AuthController;
import push.di.PushConfigurationModule;
import dagger.internal.Preconditions;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.di.component.LibComponent;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;

import okhttp3.OkHttpClient;

import injection.CachedSource;
import injection.SingletonCache;

import retrofit2.Retrofit;

import javax.inject.Provider;

import push.di.AnalyticsServiceFactory;
import push.di.ConfigProviderFactory;
import push.di.ConfigurationFactory;
import push.di.EventSenderFactory;
import push.di.PreferenceXStoreFactory;
import push.di.PushActionApiFactory;
import push.di.PushActionFactory;
import push.di.RegistrationModule;
import push.di.RegistrationApiFactory;
import push.di.RegistrationClientFactory;
import push.di.RetrofitClientFactory;

import push.event.EventSender;
import push.settings.PushSettingsManager2;
import push.xstore.EncryptedSubscriberStore;

import com.squareup.moshi.Moshi;

import story.StoryMapper;

public final class AppComponent implements ComponentApi {
    /**
     * Backs context() and eventManager() directly and feeds every adapter built in the
     * constructor.
     */
    public final LibComponent apiService;

    /**
     * Built by ConfigurationFactory and used only as an input to the registration client factory.
     */
    public final CachedSource pushProvider;

    /**
     * Built by EventSenderFactory and used only as an input to the registration client factory;
     * eventSender() reads apiProvider instead.
     */
    public final CachedSource sessionProvider;

    /**
     * Built by ConfigProviderFactory from the registration module and consumed only by the
     * registration client factory.
     */
    public final CachedSource configProvider;

    /**
     * Built by AnalyticsServiceFactory and returned by pushSettingsManager() after a cast to
     * PushSettingsManager2.
     */
    public final CachedSource settingsProviderRef;

    /**
     * Built by PreferenceXStoreFactory. It is returned by encryptedSubscriberStore() and also
     * passed to both the registration client and push action factories.
     */
    public final CachedSource settings;

    /**
     * Top of the registration chain, returned by authController().
     */
    public final CachedSource repositoryProvider;

    /**
     * Built by PushActionFactory and returned by eventSender() after a cast to EventSender.
     */
    public final CachedSource apiProvider;

    /**
     * Context adapter shared by the store, analytics, configuration and registration factories.
     */
    public final ContextProvider repository;

    /**
     * EventManager adapter shared by the store, event sender, configuration and registration
     * factories.
     */
    public final EventManagerProvider localStore;

    public AppComponent(final PushConfigurationModule activityModule, final StoryMapper repositoryModule, final RegistrationModule pushModule, final LibComponent aPIService) {
        this.apiService = aPIService;
        this.repository = new ContextProvider(aPIService);
        // Kept local because only the store factory needs it.
        final PreferenceStoreProvider preferenceStore = new PreferenceStoreProvider(aPIService);
        this.localStore = new EventManagerProvider(aPIService);
        // Assigned before the two chains below, which pass this.settings into their factories.
        this.settings = SingletonCache.wrap(new PreferenceXStoreFactory(activityModule, this.repository, preferenceStore, this.localStore));
        this.settingsProviderRef = SingletonCache.wrap(new AnalyticsServiceFactory(activityModule, this.repository));
        this.configProvider = SingletonCache.wrap(new ConfigProviderFactory(pushModule));
        this.sessionProvider = SingletonCache.wrap(new EventSenderFactory(pushModule, this.localStore));
        this.pushProvider = SingletonCache.wrap(new ConfigurationFactory(activityModule, this.repository, this.localStore));
        // Built inside out: Retrofit from the OkHttp and Moshi adapters, then the registration API
        // from that Retrofit, then the registration client from it plus context, settings, config,
        // sender, configuration and event manager sources.
        this.repositoryProvider = SingletonCache.wrap(new RegistrationClientFactory(pushModule, this.repository, this.settings, this.configProvider, this.sessionProvider, this.pushProvider, this.localStore, SingletonCache.wrap(new RegistrationApiFactory(pushModule, SingletonCache.wrap(new RetrofitClientFactory(pushModule, new OkHttpClientProvider(aPIService), new MoshiProvider(aPIService)))))));
        // A separate chain that uses LibComponent's own Retrofit rather than the one built from
        // OkHttp and Moshi above.
        this.apiProvider = SingletonCache.wrap(new PushActionFactory(repositoryModule, this.settings, SingletonCache.wrap(new PushActionApiFactory(repositoryModule, new RetrofitProvider(aPIService)))));
    }

    @Override
    public final AuthController authController() {
        return (AuthController) this.repositoryProvider.get();
    }

    @Override
    public final Context context() {
        // Preconditions.checkNotNull throws NullPointerException if LibComponent returns null, so
        // callers never receive a null Context.
        final Context bannerViewModel = this.apiService.context();
        Preconditions.checkNotNull(bannerViewModel);
        return bannerViewModel;
    }

    @Override
    public final EncryptedSubscriberStore encryptedSubscriberStore() {
        return (EncryptedSubscriberStore) this.settings.get();
    }

    @Override
    public final EventSender eventSender() {
        return (EventSender) this.apiProvider.get();
    }

    @Override
    public final EventManager eventManager() {
        final EventManager manager = this.apiService.eventManager();
        Preconditions.checkNotNull(manager);
        return manager;
    }

    @Override
    public final PushSettingsManager2 pushSettingsManager() {
        return (PushSettingsManager2) this.settingsProviderRef.get();
    }

    /**
     * Adapts one LibComponent getter to Provider so the factories can take it. get() asks
     * the component on every call. The adapters below follow the same pattern.
     */
    public static final class ContextProvider implements Provider {
        public final LibComponent component;

        public ContextProvider(final LibComponent aPIService) {
            this.component = aPIService;
        }

        @Override
        public final Object get() {
            final Context bannerViewModel = this.component.context();
            Preconditions.checkNotNull(bannerViewModel);
            return bannerViewModel;
        }
    }

    public static final class PreferenceStoreProvider implements Provider {
        public final LibComponent component;

        public PreferenceStoreProvider(final LibComponent aPIService) {
            this.component = aPIService;
        }

        @Override
        public final Object get() {
            final PreferenceStore pushEventBus = this.component.preferenceStore();
            Preconditions.checkNotNull(pushEventBus);
            return pushEventBus;
        }
    }

    public static final class EventManagerProvider implements Provider {
        public final LibComponent component;

        public EventManagerProvider(final LibComponent aPIService) {
            this.component = aPIService;
        }

        @Override
        public final Object get() {
            final EventManager manager = this.component.eventManager();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class OkHttpClientProvider implements Provider {
        public final LibComponent component;

        public OkHttpClientProvider(final LibComponent aPIService) {
            this.component = aPIService;
        }

        @Override
        public final Object get() {
            final OkHttpClient client = this.component.okHttpClient();
            Preconditions.checkNotNull(client);
            return client;
        }
    }

    public static final class MoshiProvider implements Provider {
        public final LibComponent component;

        public MoshiProvider(final LibComponent aPIService) {
            this.component = aPIService;
        }

        @Override
        public final Object get() {
            final Moshi jsonMapper = this.component.moshi();
            Preconditions.checkNotNull(jsonMapper);
            return jsonMapper;
        }
    }

    /**
     * Feeds only the push action API factory.
     */
    public static final class RetrofitProvider implements Provider {
        public final LibComponent component;

        public RetrofitProvider(final LibComponent aPIService) {
            this.component = aPIService;
        }

        @Override
        public final Object get() {
            final Retrofit provideRetrofit = this.component.provideRetrofit();
            Preconditions.checkNotNull(provideRetrofit);
            return provideRetrofit;
        }
    }
}
