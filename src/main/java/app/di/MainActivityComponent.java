/*
 * Activity-level component for MainActivity. It injects the activity's fields from the app
 * component, hands out fragment component builders, and supplies the main view model through a
 * provider. The provider builds its graph only when get() is called. Fragment builders receive the
 * app component, the parent ServiceComponent and this component.
 */
package app.di;

import app.appmain.AppUpdateProvider;
import app.auth.GetUserAuthPreferencesUseCase;
import app.club.CallbackHolder;
import app.domain.pin.UpdateIsPinEnabledUseCaseImpl;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.session.domain.ObserveSessionUseCaseImpl;
import notification.NotificationsLocalDataSourceImpl;
import ru.galvofen.lifestyle.presentation.main.MainActivity;
import ru.galvofen.lifestyle.presentation.main.MainViewModel;

import android.content.Context;

public final class MainActivityComponent extends BaseScreenComponent {
    public final AppComponent appComponent;
    /**
     * Always refers to this instance; it is handed to each fragment component builder.
     */
    public final MainActivityComponent self;

    public MainActivityComponent(AppComponent appComponent, ServiceComponent serviceComponent1) {
        this.self = this;
        this.appComponent = appComponent;
        this.parentComponent = serviceComponent1;
        // Assigned after appComponent, so the provider receives the same app component this
        // instance keeps.
        this.presenterProvider = new MainPresenterProvider<>(appComponent, this);
    }

    public final MainPresenterProvider presenterProvider;
    public final ServiceComponent parentComponent;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory() {
        // No view model of the app is a @HiltViewModel: the key set is empty and no view-model
        // component is ever built.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(java.util.Collections.emptyMap(), null);
    }

    @Override
    public FragmentComponentBuilder createSubcomponent() {
        // Each call returns a fresh builder wired to the app component, the parent service
        // component and this activity component.
        return new FragmentCBuilder(this.appComponent, this.parentComponent, this.self);
    }

    /**
     * The context goes through checkNotNull before it reaches AppUpdateProvider.
     */
    @Override
    public void injectMembers(MainActivity mainActivity) {
        // The activity receives the provider, not a view model; a MainViewModel is built only when
        // the provider's get() is called.
        mainActivity.viewModelProvider = this.presenterProvider;
        mainActivity.analyticsSender = this.appComponent.analyticsSender.get();
        Context context = this.appComponent.contextHolder.context;
        Preconditions.checkNotNull(context);
        // This AppUpdateProvider is created per injection and is a separate object from the one
        // the provider passes into MainViewModel.
        mainActivity.updateManager = new AppUpdateProvider(context, this.appComponent.deviceConfig.get());
        mainActivity.remoteConfigManager = this.appComponent.localeProvider.get();
        mainActivity.deeplinkHandler = this.appComponent.favoritesRepository.get();
        mainActivity.sessionManager = this.appComponent.sessionManager.get();
    }

    /**
     * Provider with no caching: every get() builds a new MainViewModel together with new use-case
     * objects.
     */
    public static final class MainPresenterProvider<T> implements Provider<T> {
        public final MainActivityComponent mainActivityComponent;
        public final AppComponent appComponent;

        public MainPresenterProvider(AppComponent component, MainActivityComponent activityComponent) {
            this.appComponent = component;
            this.mainActivityComponent = activityComponent;
        }

        @Override
        public T get() {
            // The result is cast unchecked to T, so a caller whose T is not MainViewModel or a
            // supertype gets a ClassCastException at its own assignment.
            var appComp = this.appComponent;
            var observeSession = new ObserveSessionUseCaseImpl(appComp.provideCheckoutRepository());
            var localeAdapter = AppComponent.createLocaleAdapter(appComp);
            var userRepository = appComp.userRepository.get();
            var emptyRepository = appComp.emptyRepository.get();
            var bookingService = appComp.bookingService.get();
            // Auth preferences are read in PIN_BIOMETRIC mode; connectivityMonitor is fetched
            // separately here and again for the pin use case.
            var authPreferences = new GetUserAuthPreferencesUseCase(appComp.connectivityMonitor.get(), GetUserAuthPreferencesUseCase.Mode.PIN_BIOMETRIC);
            var updatePinEnabled = new UpdateIsPinEnabledUseCaseImpl(appComp.connectivityMonitor.get());
            var authRepository = appComp.authRepository.get();
            // The notification data source is built over profileDao and wrapped with the fixed
            // first argument 2.
            var callbackHolder = new CallbackHolder(2, new NotificationsLocalDataSourceImpl(appComp.profileDao.get()));
            var appScope = appComp.appScope.get();
            // This is the object passed as appComp at construction (see the activity component's
            // constructor), so context and device config come from the same component.
            var activityAppComponent = mainActivityComponent.appComponent;
            Context context = activityAppComponent.contextHolder.context;
            Preconditions.checkNotNull(context);
            var updateProvider = new AppUpdateProvider(context, activityAppComponent.deviceConfig.get());
            return (T) new MainViewModel(
                observeSession,
                localeAdapter,
                userRepository,
                emptyRepository,
                bookingService,
                authPreferences,
                updatePinEnabled,
                authRepository,
                callbackHolder,
                appScope,
                updateProvider,
                appComp.keyValueStore.get(),
                appComp.clubsStore.get(),
                appComp.analyticsSender.get()
            );
        }
    }
}
