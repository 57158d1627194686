/*
 * Wires the push library's object graph. A builder collects five modules: LibModule and
 * ConfigModule are required, and the other three fall back to default instances. The builder hands
 * all five to LibComponentImpl, which creates one Provider per binding, each wrapped in
 * DoubleCheck, so a binding is built on its first get() and that one object is reused for the life
 * of the component. Providers are linked in dependency order: Context feeds the configurations and
 * stores, OkHttpClient, Moshi and Retrofit feed the APIs, and the APIs feed the analytics
 * EventManager, PushRepo and the controllers. Accessor methods return these shared objects, while
 * inject methods push them into workers, an activity, PushController and LiteProxyConfiguration
 * through the matching MembersInjector helpers.
 */
package com.elvevan.android.push_lite.di.component;

import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;

import android.content.Context;

import retrofit2.Retrofit;

import com.elvevan.android.push_lite.IPushController;
import com.elvevan.android.push_lite.MessageReadWorker;
import com.elvevan.android.push_lite.MessageReadWorker_MembersInjector;
import com.elvevan.android.push_lite.MessageReceiverWorker;
import com.elvevan.android.push_lite.MessageReceiverWorker_MembersInjector;
import com.elvevan.android.push_lite.NotificationHandlingActivity;
import com.elvevan.android.push_lite.NotificationHandlingActivity_MembersInjector;
import com.elvevan.android.push_lite.PushController;
import com.elvevan.android.push_lite.PushController_MembersInjector;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.RegistrationWorker_MembersInjector;
import com.elvevan.android.push_lite.analytics.AnalyticsApi;
import com.elvevan.android.push_lite.analytics.AnalyticsEventDataSource;
import com.elvevan.android.push_lite.analytics.EventRepo;
import com.elvevan.android.push_lite.analytics.local.EventLocalMapper;
import com.elvevan.android.push_lite.analytics.local.EventLocalStore;
import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.di.module.ConfigModule;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideConfigurationFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideNetworkConfigurationFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvidePreferencesConfigurationFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideSettingsManagerFactory;
import com.elvevan.android.push_lite.di.module.DataModule;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideAnalyticsApiFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideAnalyticsEventLocalMapperFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideAnalyticsFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideAnalyticsLocalStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideAnalyticsRepoFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePendingProcessingStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePreferenceStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideProcessedStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePushRepoFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideTokenControllerFactory;
import com.elvevan.android.push_lite.di.module.ImageModule;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideImageDownloaderFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideLocalImageResourceFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideOkHttpClientFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideRemoteImageResourceFactory;
import com.elvevan.android.push_lite.di.module.LibModule;
import com.elvevan.android.push_lite.di.module.LibModule_ProvideContextFactory;
import com.elvevan.android.push_lite.di.module.LibModule_ProvidePushControllerFactory;
import com.elvevan.android.push_lite.di.module.LibModule_ProvideSyncControllerFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideAnalyticsApiFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideMoshiFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvidePushApiFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideGarteZoApiFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideRetrofitFactory;
import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.image.LocalImageSource;
import com.elvevan.android.push_lite.image.RemoteImageSource;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration_MembersInjector;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource;
import com.elvevan.android.push_lite.repo.push.remote.api.GarteZoApi;
import com.elvevan.android.push_lite.sync.ISyncController;
import com.elvevan.android.push_lite.tokens.TokenController;

import java.util.Objects;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds no state and cannot be instantiated; builder() is the only way in.
 */
public final class DaggerLibComponent {
  private DaggerLibComponent() {
  }

  /**
   * Each call returns a fresh Builder with no modules set, so libModule and configModule must be
   * supplied before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter stores a non-null module and returns the same Builder for chaining; calling a
   * setter again replaces the module stored earlier.
   */
  public static final class Builder {
    private ConfigModule configModule;

    private DataModule dataModule;

    private ImageModule imageModule;

    private LibModule libModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Every call creates a new LibComponentImpl with its own singletons, so two builds from one
     * Builder give two independent graphs that share only the module objects. Defaults created on
     * the first build stay in the fields and are reused by later builds.
     */
    public LibComponent build() {
      // The two required modules are passed to Preconditions.checkBuilderRequirement before any defaults
      // are filled in. No fallback is created for them here.
      Preconditions.checkBuilderRequirement(libModule, LibModule.class);
      Preconditions.checkBuilderRequirement(configModule, ConfigModule.class);
      // The three optional modules fall back to no-argument instances when unset, so a caller
      // overrides one only by passing it to its setter before build().
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }
      // A missing required module has already thrown by this point, so the component always
      // receives five non-null modules.
      return new LibComponentImpl(libModule, configModule, networkModule, dataModule, imageModule);
    }

    public Builder configModule(ConfigModule configModule) {
      // Objects.requireNonNull throws NullPointerException at once, so a null module fails here
      // rather than being treated as unset and defaulted in build().
      this.configModule = Objects.requireNonNull(configModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Objects.requireNonNull(dataModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Objects.requireNonNull(imageModule);
      return this;
    }

    public Builder libModule(LibModule libModule) {
      this.libModule = Objects.requireNonNull(libModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Objects.requireNonNull(networkModule);
      return this;
    }
  }

  /**
   * Each Provider field below holds the scoped provider for one binding, and get() returns the
   * object built on first use, shared by accessors and injections alike.
   */
  public static final class LibComponentImpl implements LibComponent {
    private final LibComponentImpl libComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<NetworkConfiguration> provideNetworkConfigurationProvider;

    /**
     * The NetworkModule client is used by Retrofit and returned by okHttpClient(); it is separate
     * from provideOkHttpClientProvider2.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<GarteZoApi> provideGarteZoApiProvider;

    private Provider<LitePushRemoteDataSource> providePushApiProvider;

    private Provider<PushRepo> providePushRepoProvider;

    private Provider<EventLocalMapper> provideAnalyticsEventLocalMapperProvider;

    private Provider<EventLocalStore> provideAnalyticsLocalStoreProvider;

    private Provider<AnalyticsApi> provideAnalyticsApiProvider;

    /**
     * Turns the Retrofit AnalyticsApi into the AnalyticsEventDataSource that the analytics repo
     * consumes; the 2 suffix only keeps it apart from the field with the same base name.
     */
    private Provider<AnalyticsEventDataSource> provideAnalyticsApiProvider2;

    private Provider<EventRepo> provideAnalyticsRepoProvider;

    private Provider<EventManager> provideAnalyticsProvider;

    private Provider<Configuration> provideConfigurationProvider;

    /**
     * The ImageModule client is consumed only by the remote image source, so remote images use a
     * client separate from the one behind Retrofit.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider2;

    private Provider<LocalImageSource> provideLocalImageResourceProvider;

    private Provider<RemoteImageSource> provideRemoteImageResourceProvider;

    private Provider<ImageDownloaderRepo> provideImageDownloaderProvider;

    private Provider<PreferenceConfiguration> providePreferencesConfigurationProvider;

    private Provider<PushSettingsManager> provideSettingsManagerProvider;

    private Provider<PreferenceStore> providePreferenceStoreProvider;

    /**
     * Two IdsStorage bindings of one type, kept apart only by the module method that makes each;
     * swapping them would still compile but would give pending ids where processed ids are
     * expected.
     */
    private Provider<IdsStorage> providePendingProcessingStoreProvider;

    private Provider<IdsStorage> provideProcessedStoreProvider;

    private Provider<IPushController> providePushControllerProvider;

    private Provider<TokenController> provideTokenControllerProvider;

    private Provider<ISyncController> provideSyncControllerProvider;

    /**
     * Construction only wires providers together; no binding is instantiated until something calls
     * get().
     */
    private LibComponentImpl(LibModule libModuleParam, ConfigModule configModuleParam,
        NetworkModule networkModuleParam, DataModule dataModuleParam,
        ImageModule imageModuleParam) {
      initialize(libModuleParam, configModuleParam, networkModuleParam, dataModuleParam, imageModuleParam);
    }

    /**
     * Statement order matters because each factory captures the Provider objects passed to it. A
     * provider must therefore be assigned before any line that lists it as a dependency, or the
     * factory would hold null. For example, provideAnalyticsProvider is set before the image,
     * configuration, token and sync bindings that take it.
     */
    private void initialize(final LibModule libModuleParam,
        final ConfigModule configModuleParam, final NetworkModule networkModuleParam,
        final DataModule dataModuleParam, final ImageModule imageModuleParam) {
      this.provideContextProvider = DoubleCheck.provider(LibModule_ProvideContextFactory.create(libModuleParam));
      // Network configuration needs only Context, so it can be built ahead of the rest of the
      // network stack.
      this.provideNetworkConfigurationProvider = DoubleCheck.provider(ConfigModule_ProvideNetworkConfigurationFactory.create(configModuleParam, provideContextProvider));
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam));
      this.provideMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create(networkModuleParam));
      // Retrofit combines the network configuration, the NetworkModule client and Moshi. The
      // AnalyticsApi and GarteZoApi bindings both reuse this single Retrofit object.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideNetworkConfigurationProvider, provideOkHttpClientProvider, provideMoshiProvider));
      this.provideAnalyticsApiProvider = DoubleCheck.provider(NetworkModule_ProvideAnalyticsApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideAnalyticsApiProvider2 = DoubleCheck.provider(DataModule_ProvideAnalyticsApiFactory.create(dataModuleParam, provideAnalyticsApiProvider));
      this.provideAnalyticsRepoProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsRepoFactory.create(dataModuleParam, provideAnalyticsApiProvider2));
      this.provideAnalyticsEventLocalMapperProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsEventLocalMapperFactory.create(dataModuleParam));
      this.provideAnalyticsLocalStoreProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsLocalStoreFactory.create(dataModuleParam, provideContextProvider, provideAnalyticsEventLocalMapperProvider));
      // The EventManager joins the remote analytics repo and the local event store. It is passed
      // on to the image, configuration, token and sync bindings, so all of them share this one
      // manager.
      this.provideAnalyticsProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsFactory.create(dataModuleParam, provideAnalyticsRepoProvider, provideAnalyticsLocalStoreProvider));
      this.provideLocalImageResourceProvider = DoubleCheck.provider(ImageModule_ProvideLocalImageResourceFactory.create(imageModuleParam, provideContextProvider, provideAnalyticsProvider));
      this.provideOkHttpClientProvider2 = DoubleCheck.provider(ImageModule_ProvideOkHttpClientFactory.create(imageModuleParam));
      // Configuration depends on the EventManager, so the first configuration() call can build a
      // long chain. Configuration needs the EventManager, which needs the repo and the local
      // store. The repo needs the data source, the data source needs AnalyticsApi, and
      // AnalyticsApi needs Retrofit, which in turn needs the network configuration, the client and
      // Moshi.
      this.provideConfigurationProvider = DoubleCheck.provider(ConfigModule_ProvideConfigurationFactory.create(configModuleParam, provideContextProvider, provideAnalyticsProvider));
      this.provideRemoteImageResourceProvider = DoubleCheck.provider(ImageModule_ProvideRemoteImageResourceFactory.create(imageModuleParam, provideContextProvider, provideOkHttpClientProvider2, provideConfigurationProvider, provideAnalyticsProvider));
      // The downloader combines the local and remote image sources and is reached only through
      // imageDownloader().
      this.provideImageDownloaderProvider = DoubleCheck.provider(ImageModule_ProvideImageDownloaderFactory.create(imageModuleParam, provideContextProvider, provideLocalImageResourceProvider, provideRemoteImageResourceProvider));
      // The settings manager needs only ConfigModule and Context, and only settingsManager() uses
      // it.
      this.provideSettingsManagerProvider = DoubleCheck.provider(ConfigModule_ProvideSettingsManagerFactory.create(configModuleParam, provideContextProvider));
      this.providePreferencesConfigurationProvider = DoubleCheck.provider(ConfigModule_ProvidePreferencesConfigurationFactory.create(configModuleParam, provideContextProvider));
      // The preference store is built from PreferenceConfiguration, so that provider is assigned
      // on the line before.
      this.providePreferenceStoreProvider = DoubleCheck.provider(DataModule_ProvidePreferenceStoreFactory.create(dataModuleParam, provideContextProvider, providePreferencesConfigurationProvider));
      this.provideGarteZoApiProvider = DoubleCheck.provider(NetworkModule_ProvideGarteZoApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // The push remote source takes two configuration objects as well as the Retrofit-based
      // GarteZoApi.
      this.providePushApiProvider = DoubleCheck.provider(NetworkModule_ProvidePushApiFactory.create(networkModuleParam, provideContextProvider, providePreferenceStoreProvider, provideConfigurationProvider, provideNetworkConfigurationProvider, provideGarteZoApiProvider));
      // PushRepo and the remote data source receive the same scoped preference store provider, so
      // both work on one PreferenceStore object.
      this.providePushRepoProvider = DoubleCheck.provider(DataModule_ProvidePushRepoFactory.create(dataModuleParam, providePushApiProvider, providePreferenceStoreProvider));
      this.providePendingProcessingStoreProvider = DoubleCheck.provider(DataModule_ProvidePendingProcessingStoreFactory.create(dataModuleParam, provideContextProvider));
      this.provideProcessedStoreProvider = DoubleCheck.provider(DataModule_ProvideProcessedStoreFactory.create(dataModuleParam, provideContextProvider));
      // The sync controller below also takes this push controller provider, so it and
      // PushController injections see the same IPushController.
      this.providePushControllerProvider = DoubleCheck.provider(LibModule_ProvidePushControllerFactory.create(libModuleParam, provideContextProvider, providePushRepoProvider));
      this.provideTokenControllerProvider = DoubleCheck.provider(DataModule_ProvideTokenControllerFactory.create(dataModuleParam, provideContextProvider, provideConfigurationProvider, providePushRepoProvider, provideAnalyticsProvider));
      // The sync controller has the most dependencies and takes both IdsStorage providers, pending
      // first and processed second. Because both have the same type, a swapped order would still
      // compile.
      this.provideSyncControllerProvider = DoubleCheck.provider(LibModule_ProvideSyncControllerFactory.create(libModuleParam, providePushRepoProvider, provideConfigurationProvider, provideNetworkConfigurationProvider, providePushControllerProvider, providePendingProcessingStoreProvider, provideProcessedStoreProvider, provideAnalyticsProvider, provideContextProvider));
    }

    /**
     * Each inject helper calls get() at injection time. Injecting a target therefore creates any
     * binding not yet built, stores the shared object into the target's fields, and returns the
     * same target it received.
     */
    private LiteProxyConfiguration injectLiteProxyConfiguration(
        LiteProxyConfiguration instance) {
      LiteProxyConfiguration_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      return instance;
    }

    /**
     * The PushRepo get() here builds the remote data source, preference store, GarteZoApi and
     * Retrofit if none of them exist yet.
     */
    private MessageReadWorker injectMessageReadWorker(MessageReadWorker instance) {
      MessageReadWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
      MessageReadWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      MessageReadWorker_MembersInjector.injectNetworkConfiguration(instance, provideNetworkConfigurationProvider.get());
      MessageReadWorker_MembersInjector.injectAnalyticsEventManager(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injecting builds the sync controller if it does not exist yet. That pulls in PushRepo, the
     * push controller and both id stores, so the first receiver injection can build most of the
     * graph.
     */
    private MessageReceiverWorker injectMessageReceiverWorker(MessageReceiverWorker instance) {
      MessageReceiverWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      MessageReceiverWorker_MembersInjector.injectPushProcessedIdsStorage(instance, provideProcessedStoreProvider.get());
      MessageReceiverWorker_MembersInjector.injectAnalyticsEventManager(instance, provideAnalyticsProvider.get());
      MessageReceiverWorker_MembersInjector.injectSyncController(instance, provideSyncControllerProvider.get());
      return instance;
    }

    private NotificationHandlingActivity injectNotificationHandlingActivity(
        NotificationHandlingActivity instance) {
      NotificationHandlingActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      return instance;
    }

    /**
     * Sets the IPushController made by LibModule on the PushController passed in.
     */
    private PushController injectPushController(PushController instance) {
      PushController_MembersInjector.injectPushController(instance, providePushControllerProvider.get());
      return instance;
    }

    /**
     * TokenController is reached only through this injection, so it is first created when a
     * RegistrationWorker is injected.
     */
    private RegistrationWorker injectRegistrationWorker(RegistrationWorker instance) {
      RegistrationWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      RegistrationWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
      RegistrationWorker_MembersInjector.injectAnalyticsEventManager(instance, provideAnalyticsProvider.get());
      RegistrationWorker_MembersInjector.injectTokenController(instance, provideTokenControllerProvider.get());
      return instance;
    }

    /**
     * Accessors return the component-scoped objects, so repeated calls and injected fields see the
     * same ones; for example, moshi() returns the Moshi that Retrofit was built with.
     */
    @Override
    public Configuration configuration() {
      return provideConfigurationProvider.get();
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public EventManager eventManager() {
      return provideAnalyticsProvider.get();
    }

    @Override
    public ImageDownloaderRepo imageDownloader() {
      return provideImageDownloaderProvider.get();
    }

    @Override
    public void inject(PushController pushController) {
      injectPushController(pushController);
    }

    @Override
    public Moshi moshi() {
      return provideMoshiProvider.get();
    }

    @Override
    public NetworkConfiguration networkConfiguration() {
      return provideNetworkConfigurationProvider.get();
    }

    /**
     * Returns the NetworkModule client behind Retrofit, not the ImageModule client used for remote
     * images.
     */
    @Override
    public OkHttpClient okHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    /**
     * Returns the processed-ids store, the same object injected into MessageReceiverWorker as its
     * processed ids storage.
     */
    @Override
    public IdsStorage pendingProcessedStore() {
      return provideProcessedStoreProvider.get();
    }

    /**
     * Returns the pending-processing store, the same object the sync controller takes as its first
     * IdsStorage.
     */
    @Override
    public IdsStorage pendingProcessingStore() {
      return providePendingProcessingStoreProvider.get();
    }

    @Override
    public PreferenceConfiguration preferenceConfiguration() {
      return providePreferencesConfigurationProvider.get();
    }

    @Override
    public PreferenceStore preferenceStore() {
      return providePreferenceStoreProvider.get();
    }

    /**
     * Exposes the shared Retrofit, so any API created from it uses the same network configuration,
     * client and Moshi as the library's own APIs.
     */
    @Override
    public Retrofit provideRetrofit() {
      return provideRetrofitProvider.get();
    }

    @Override
    public PushRepo pushRepo() {
      return providePushRepoProvider.get();
    }

    @Override
    public PushSettingsManager settingsManager() {
      return provideSettingsManagerProvider.get();
    }

    /**
     * The compiler picks the inject overload from the argument's static type; each overload
     * delegates to its private helper, which sets fields on the object in place.
     */
    @Override
    public void inject(RegistrationWorker registrationWorker) {
      injectRegistrationWorker(registrationWorker);
    }

    @Override
    public void inject(MessageReceiverWorker messageReceiverWorker) {
      injectMessageReceiverWorker(messageReceiverWorker);
    }

    @Override
    public void inject(MessageReadWorker messageReadWorker) {
      injectMessageReadWorker(messageReadWorker);
    }

    @Override
    public void inject(LiteProxyConfiguration liteProxyConfiguration) {
      injectLiteProxyConfiguration(liteProxyConfiguration);
    }

    @Override
    public void inject(NotificationHandlingActivity notificationHandlingActivity) {
      injectNotificationHandlingActivity(notificationHandlingActivity);
    }
  }
}
