package app.di;

import java.util.List;

import app.navigation.ClubDetailsNavigator;
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.MembershipClubsViewModel;
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi;

public final class MembershipClubsFactoryImpl implements MembershipClubsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public MembershipClubsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The list is passed on as given. Each view model gets its own new ClubDetailsNavigator
     * alongside the analytics sender from the singleton component.
     */
    @Override
    public final MembershipClubsViewModel create(List<MembershipClubUi> clubs) {
        return new MembershipClubsViewModel(clubs, new ClubDetailsNavigator(),
                componentProvider.singletonComponent.analyticsSender.get());
    }
}
