/*
 * Supplies ClubsState instances from a string and a raw list, adding the app component's analytics
 * sender.
 */
package app.di;

import java.util.List;

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.clubs.ClubsState;

public final class PeldaDorClubsFactory implements ClubsState.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public PeldaDorClubsFactory(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public ClubsState create(String str, List list) {
        // The state takes the list before the string, the reverse of create's parameter order.
        return new ClubsState(list, str, switchingProvider.appComponent.analyticsSender.get());
    }
}
