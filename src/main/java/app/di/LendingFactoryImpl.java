package app.di;

import java.util.List;

import app.navigation.ClubDetailsNavigator;
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipClub;
import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.LendingState;

public final class LendingFactoryImpl implements LendingState.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public LendingFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The club list is passed as given, with a new ClubDetailsNavigator per call and the analytics
     * sender from the singleton component.
     */
    @Override
    public final LendingState create(List<MembershipClub> clubs) {
        return new LendingState(clubs, new ClubDetailsNavigator(),
                componentProvider.singletonComponent.analyticsSender.get());
    }
}
