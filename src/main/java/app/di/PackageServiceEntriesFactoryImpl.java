/*
 * Builds a PackageServiceEntriesScreen for one package service, its parent screen and an enabled
 * flag, adding the analytics sender and global navigation from the singleton AppComponent.
 */
package app.di;

import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen;
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi;
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packageserviceentries.PackageServiceEntriesScreen;

public final class PackageServiceEntriesFactoryImpl implements PackageServiceEntriesScreen.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public PackageServiceEntriesFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The interface takes parentScreen first, but the screen constructor wants service, enabled
     * and then parentScreen. The reordering in the call below must stay in step with both
     * signatures.
     */
    @Override
    public final PackageServiceEntriesScreen create(
            AppointmentParentScreen parentScreen,
            PackageServiceUi service,
            boolean enabled) {
        // The global navigation is fetched per screen along with the analytics sender.
        return new PackageServiceEntriesScreen(
                service,
                 enabled,
                 parentScreen,
                componentProvider.singletonComponent.analyticsSender.get(),
                componentProvider.singletonComponent.globalNavigationProvider.get()
        );
    }
}
