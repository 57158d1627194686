package app.di;

import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType;
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaViewModel;

public final class IxroNiaFactory implements IxroNiaViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public IxroNiaFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The starter package's repository (over the app's IxroNiaApi) and the membership details use case
     * (over the app's membership repository) are built for each view model.
     */
    @Override
    public final IxroNiaViewModel create(IxroNiaType type) {
        return new IxroNiaViewModel(
                type,
                new app.ixronia.data.IxroNiaRepositoryImpl(componentProvider.singletonComponent.ixroNiaApiProvider.get()),
                new app.ixronia.GetMembershipDetailsUseCase(componentProvider.singletonComponent.membershipRepositoryProvider.get()),
                componentProvider.singletonComponent.analyticsSenderProvider.get(),
                componentProvider.singletonComponent.globalNavigationProvider.get()
        );
    }
}
