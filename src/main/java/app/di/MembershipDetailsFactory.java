/*
 * Supplies CardDetailsFeatureViewModel instances by combining three caller values with
 * dependencies built from, or read off, the app component that the switching provider holds.
 */
package app.di;

import membership.navigation.SignTinkoffFormNavigator;
import app.navigation.IxroNiaNavigator;
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureViewModel;
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi;
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.GuestVisitDetailsUi;

public final class MembershipDetailsFactory implements CardDetailsFeatureViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public MembershipDetailsFactory(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public CardDetailsFeatureViewModel create(String str, GuestVisitDetailsUi guestVisitDetailsUi, TransferConditionsUi transferConditionsUi) {
        // Argument order follows the constructor: the three caller values first, then the schedule
        // adapter, city API and key-value adapter, two new navigators, then settings, locale,
        // analytics and clubs. Both adapters are built per call by static AppComponent helpers.
        return new CardDetailsFeatureViewModel(str, guestVisitDetailsUi, transferConditionsUi, AppComponent.createScheduleAdapter(switchingProvider.appComponent), switchingProvider.appComponent.cityApi.get(), AppComponent.createKeyValueAdapter(switchingProvider.appComponent), new IxroNiaNavigator(), new SignTinkoffFormNavigator(), switchingProvider.appComponent.userSettingsStore.get(), switchingProvider.appComponent.localeProvider.get(), switchingProvider.appComponent.analyticsSender.get(), switchingProvider.appComponent.clubsStore.get());
    }
}
