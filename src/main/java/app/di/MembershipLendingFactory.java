/*
 * Supplies LendingState instances for a list of membership clubs, adding a navigator and the
 * analytics sender.
 */
package app.di;

import java.util.List;

import app.navigation.ClubDetailsNavigator;
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipClub;
import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.LendingState;

public final class MembershipLendingFactory implements LendingState.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public MembershipLendingFactory(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public LendingState create(List<MembershipClub> list) {
        // The list is forwarded as given, and a new ClubDetailsNavigator is created per call.
        return new LendingState(list, new ClubDetailsNavigator(), switchingProvider.appComponent.analyticsSender.get());
    }
}
