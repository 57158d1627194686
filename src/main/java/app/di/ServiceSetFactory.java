/*
 * Supplies ServiceSetClubsViewModel instances from a list of club models plus the analytics
 * sender.
 */
package app.di;

import java.util.List;

import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetClubUi;
import serviceset3.ServiceSetClubsViewModel;

public final class ServiceSetFactory implements ServiceSetClubsViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public ServiceSetFactory(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public ServiceSetClubsViewModel create(List<ServiceSetClubUi> list) {
        // The list is forwarded as given; only the analytics sender is read from the app
        // component.
        return new ServiceSetClubsViewModel(list, this.switchingProvider.appComponent.analyticsSender.get());
    }
}
