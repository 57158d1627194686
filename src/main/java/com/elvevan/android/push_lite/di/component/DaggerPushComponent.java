/*
 * Builds the push notification objects on top of a LibComponent. The Builder collects a required
 * LibComponent and two optional modules. PushComponentImpl answers each request by fetching shared
 * objects from the LibComponent (Context, configuration, event manager, settings manager, image
 * downloader) and passing them to the NotificationModule or HandlerModule provide methods. Nothing
 * is cached, so every accessor and every inject call asks the LibComponent and the modules again.
 * notificationDispatcher() is the shared piece that both the worker and proxy dispatcher
 * injections rely on.
 */
package com.elvevan.android.push_lite.di.component;

import dagger.internal.Preconditions;

import android.content.Context;

import com.elvevan.android.push_lite.PushSenderWorker;
import com.elvevan.android.push_lite.PushSenderWorker_MembersInjector;
import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.di.module.HandlerModule;
import com.elvevan.android.push_lite.di.module.HandlerModule_ProvideEventHandlerFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideBundleMapperFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNewPushMessageNotifierFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNotificationDispatcherFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNotificationGeneratorFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvidePushMessagesMapperFactory;
import com.elvevan.android.push_lite.event.EventHandler;
import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.event.PushSettingsManager_MembersInjector;
import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.notification.NotificationGenerator;
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher;
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher_MembersInjector;
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper;
import com.elvevan.android.push_lite.notification.mapper.PushMessagesToNotificationMapper;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;

import java.util.Objects;

/**
 * Not instantiable from outside; builder() is the only entry, and each call returns an independent
 * Builder that starts with no state.
 */
public final class DaggerPushComponent {
  private DaggerPushComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required input: build() fails the builder requirement check if this was never set.
     */
    private LibComponent libComponent;

    /**
     * Optional: build() substitutes a new NotificationModule when this is still null.
     */
    private NotificationModule notificationModule;

    private HandlerModule handlerModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException rather than leaving the failure to build().
     * A second call replaces the earlier value.
     */
    public Builder libComponent(LibComponent libComponent) {
      this.libComponent = Objects.<LibComponent>requireNonNull(libComponent);
      return this;
    }

    /**
     * Same null rule as libComponent(). Setting it lets a caller supply its own module instance
     * instead of the default one.
     */
    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Objects.<NotificationModule>requireNonNull(notificationModule);
      return this;
    }

    public Builder handlerModule(HandlerModule handlerModule) {
      this.handlerModule = Objects.<HandlerModule>requireNonNull(handlerModule);
      return this;
    }

    /**
     * Example: builder().libComponent(lib).build() finds both modules null, creates each with its
     * no-argument constructor, then builds the component. builder().build() without libComponent
     * fills the defaults and then fails the requirement check. Calling build() twice on one
     * builder reuses the module instances already stored by the first call.
     */
    public PushComponent build() {
      if (this.notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (this.handlerModule == null) {
        this.handlerModule = new HandlerModule();
      }
      Preconditions.checkBuilderRequirement(libComponent, LibComponent.class);
      return new PushComponentImpl(notificationModule, handlerModule, libComponent);
    }
  }

  /**
   * Keeps its three inputs for its whole lifetime and creates every other object on demand from
   * them.
   */
  public static final class PushComponentImpl implements PushComponent {
    private final NotificationModule notificationModule;

    private final HandlerModule handlerModule;

    private final PushComponentImpl pushComponentImpl = this;

    private final LibComponent libComponent;

    private PushComponentImpl(NotificationModule notificationModuleParam,
        HandlerModule handlerModuleParam, LibComponent libComponentParam) {
      this.notificationModule = notificationModuleParam;
      this.libComponent = libComponentParam;
      this.handlerModule = handlerModuleParam;
    }

    @Override
    public Configuration configuration() {
      // A null from the LibComponent becomes an immediate failure here instead of reaching the
      // caller.
      Configuration configuration = libComponent.configuration();
      Preconditions.checkNotNullFromComponent(configuration);
      return configuration;
    }

    /**
     * Exposes the LibComponent's network configuration under the networkConConfiguration name,
     * with the same null check.
     */
    @Override
    public NetworkConfiguration networkConConfiguration() {
      NetworkConfiguration networkConfiguration = libComponent.networkConfiguration();
      Preconditions.checkNotNullFromComponent(networkConfiguration);
      return networkConfiguration;
    }

    /**
     * Fills six members in a fixed sequence, starting with the dispatcher from
     * notificationDispatcher(). That call already reads the configuration and the event manager,
     * so both are fetched from the LibComponent more than once per injection. A null from the
     * LibComponent stops injection partway, and members set before it stay assigned.
     */
    private PushSenderWorker injectPushSenderWorker(PushSenderWorker instance) {
      PushSenderWorker_MembersInjector.injectNotificationDispatcher(instance, notificationDispatcher());
      Configuration configuration = libComponent.configuration();
      Preconditions.checkNotNullFromComponent(configuration);
      PushSenderWorker_MembersInjector.injectConfiguration(instance, configuration);
      NetworkConfiguration networkConfiguration = libComponent.networkConfiguration();
      Preconditions.checkNotNullFromComponent(networkConfiguration);
      PushSenderWorker_MembersInjector.injectNetworkConfiguration(instance, networkConfiguration);
      PushRepo pushRepo = libComponent.pushRepo();
      Preconditions.checkNotNullFromComponent(pushRepo);
      PushSenderWorker_MembersInjector.injectPushRepo(instance, pushRepo);
      // The LibComponent's pendingProcessingStore is the value the worker receives as its waiting
      // push ids storage.
      IdsStorage pendingProcessingStore = libComponent.pendingProcessingStore();
      Preconditions.checkNotNullFromComponent(pendingProcessingStore);
      PushSenderWorker_MembersInjector.injectWaitingPushIdsStorage(instance, pendingProcessingStore);
      EventManager eventManager = libComponent.eventManager();
      Preconditions.checkNotNullFromComponent(eventManager);
      PushSenderWorker_MembersInjector.injectAnalyticsEventManager(instance, eventManager);
      return instance;
    }

    /**
     * The passed instance is modified in place; the return value of the helper is discarded.
     */
    @Override
    public void inject(PushSenderWorker pushSenderWorker) {
      injectPushSenderWorker(pushSenderWorker);
    }

    @Override
    public void inject(LiteProxyDispatcher liteProxyDispatcher) {
      injectLiteProxyDispatcher(liteProxyDispatcher);
    }

    /**
     * The event handler comes from HandlerModule using the Context; it is not taken from the
     * LibComponent.
     */
    private PushSettingsManager injectPushSettingsManager(PushSettingsManager instance) {
      PushSettingsManager_MembersInjector.injectEventHandler(instance, eventHandler());
      return instance;
    }

    @Override
    public void inject(PushSettingsManager pushSettingsManager) {
      injectPushSettingsManager(pushSettingsManager);
    }

    /**
     * Assembles a dispatcher from five inputs: context, settings manager and configuration from
     * the LibComponent, plus the two mappers built by this component. Each mapper does its own
     * event manager lookup. The mapper methods run again on every call, so nothing produced here
     * is shared between calls.
     */
    @Override
    public NotificationDispatcher notificationDispatcher() {
      Context context = libComponent.context();
      Preconditions.checkNotNullFromComponent(context);
      PushSettingsManager settingsManager = libComponent.settingsManager();
      Preconditions.checkNotNullFromComponent(settingsManager);
      BundleToNotificationMapper bundleMapper = notificationMapper();
      PushMessagesToNotificationMapper pushMessagesMapper = pushMessagesToNotificationMapper();
      Configuration configuration = libComponent.configuration();
      Preconditions.checkNotNullFromComponent(configuration);
      return NotificationModule_ProvideNotificationDispatcherFactory.provideNotificationDispatcher(notificationModule, context, settingsManager, bundleMapper, pushMessagesMapper, configuration);
    }

    /**
     * Public on the component, so outside callers and notificationDispatcher() take the same path.
     * It needs only the event manager.
     */
    @Override
    public BundleToNotificationMapper notificationMapper() {
      EventManager eventManager = libComponent.eventManager();
      Preconditions.checkNotNullFromComponent(eventManager);
      return NotificationModule_ProvideBundleMapperFactory.provideBundleMapper(notificationModule, eventManager);
    }

    /**
     * Counterpart of notificationMapper() for push-message input; only notificationDispatcher()
     * calls it.
     */
    private PushMessagesToNotificationMapper pushMessagesToNotificationMapper() {
      EventManager eventManager = libComponent.eventManager();
      Preconditions.checkNotNullFromComponent(eventManager);
      return NotificationModule_ProvidePushMessagesMapperFactory.providePushMessagesMapper(notificationModule, eventManager);
    }

    /**
     * Only injectPushSettingsManager() calls this; a null Context from the LibComponent fails
     * before the module is reached.
     */
    private EventHandler eventHandler() {
      Context context = libComponent.context();
      Preconditions.checkNotNullFromComponent(context);
      return HandlerModule_ProvideEventHandlerFactory.provideEventHandler(handlerModule, context);
    }

    /**
     * Sets the dispatcher before the event manager, so a null event manager from the LibComponent
     * fails after the dispatcher is already assigned.
     */
    private LiteProxyDispatcher injectLiteProxyDispatcher(LiteProxyDispatcher instance) {
      LiteProxyDispatcher_MembersInjector.injectNotificationDispatcher(instance, notificationDispatcher());
      EventManager eventManager = libComponent.eventManager();
      Preconditions.checkNotNullFromComponent(eventManager);
      LiteProxyDispatcher_MembersInjector.injectAnalyticsEventManager(instance, eventManager);
      return instance;
    }

    /**
     * Also called by newPushMessageNotifier(), once per notifier it builds.
     */
    @Override
    public NotificationGenerator notificationGenerator() {
      Context context = libComponent.context();
      Preconditions.checkNotNullFromComponent(context);
      return NotificationModule_ProvideNotificationGeneratorFactory.provideNotificationGenerator(notificationModule, context);
    }

    /**
     * Combines the context, the generator from notificationGenerator() and the LibComponent's
     * image downloader. The context is fetched twice per call: once here and once inside
     * notificationGenerator().
     */
    @Override
    public NewPushMessageNotifier newPushMessageNotifier() {
      Context context = libComponent.context();
      Preconditions.checkNotNullFromComponent(context);
      NotificationGenerator generator = notificationGenerator();
      ImageDownloaderRepo imageDownloader = libComponent.imageDownloader();
      Preconditions.checkNotNullFromComponent(imageDownloader);
      return NotificationModule_ProvideNewPushMessageNotifierFactory.provideNewPushMessageNotifier(notificationModule, context, generator, imageDownloader);
    }
  }
}
