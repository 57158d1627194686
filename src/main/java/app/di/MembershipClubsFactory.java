package app.di;

import java.util.List;

import app.navigation.ClubDetailsNavigator;
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.MembershipClubsViewModel;
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi;

/**
 * Supplies MembershipClubsViewModel instances, forwarding the caller's club list and adding a
 * navigator and the app component's analytics sender.
 */
public final class MembershipClubsFactory implements MembershipClubsViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public MembershipClubsFactory(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public MembershipClubsViewModel create(List<MembershipClubUi> list) {
        // A new ClubDetailsNavigator is made on every call; the list is passed through as given.
        return new MembershipClubsViewModel(list, new ClubDetailsNavigator(), switchingProvider.appComponent.analyticsSender.get());
    }
}
