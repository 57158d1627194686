/*
 * Supplies MembershipDetailsViewModel instances keyed by a uid, with every other dependency built
 * from, or read off, the switching provider's app component.
 */
package app.di;

import app.navigation.ProfileHelpNavigator;
import app.navigation.IxroNiaNavigator;
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsViewModel;

public final class MembershipDetailsScreenFactory implements MembershipDetailsViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public MembershipDetailsScreenFactory(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public MembershipDetailsViewModel get(String uid) {
        ViewModelComponent.SwitchingProvider provider = switchingProvider;
        // The uid goes first. Both adapters come from static AppComponent helpers on each call,
        // and both navigators are new instances.
        return new MembershipDetailsViewModel(uid, AppComponent.createScheduleAdapter(provider.appComponent), AppComponent.createKeyValueAdapter(provider.appComponent), provider.appComponent.cityApi.get(), new IxroNiaNavigator(), new ProfileHelpNavigator(), provider.appComponent.analyticsSender.get(), provider.appComponent.userSettingsStore.get());
    }
}
