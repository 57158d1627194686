/*
 * Builds a ClubsState from a title and a list of membership clubs, adding the analytics sender
 * from the singleton component. Each create call returns a new instance.
 */
package app.di;

import java.util.List;

import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi;
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.clubs.ClubsState;

public final class PeldaDorClubsFactoryImpl implements ClubsState.ClubsStateFactory {

    public final MainComponent.SwitchingProvider componentProvider;

    public PeldaDorClubsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The view model takes the list first and the title second, the reverse of create().
     */
    @Override
    public final ClubsState create(String title, List<MembershipClubUi> clubs) {
        // The analytics sender is fetched from its provider on each call.
        return new ClubsState(clubs, title, componentProvider.singletonComponent.analyticsSender.get());
    }
}
