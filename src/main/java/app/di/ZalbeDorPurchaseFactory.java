/*
 * Creates a ZalbeDorForPurchaseTabViewModel for the given tab params, wiring a use case over the
 * component's ZalbeDor repository, a new ScheduleFilterViewModel and the analytics sender.
 */
package app.di;

import serviceset2.GetZalbeDorForPurchaseUseCaseImpl;
import schedule.filters.ScheduleFilterViewModel;
import app.shared.stateful.ZalbeDorForPurchaseTabViewModel;

import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ZalbeDorForPurchaseTabParams;

public final class ZalbeDorPurchaseFactory implements ZalbeDorForPurchaseTabViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ZalbeDorPurchaseFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final ZalbeDorForPurchaseTabViewModel create(ZalbeDorForPurchaseTabParams params) {

        // The use case and the filter view model are new per call, so tabs made by this factory
        // share neither of them.
        GetZalbeDorForPurchaseUseCaseImpl repository = new GetZalbeDorForPurchaseUseCaseImpl(componentProvider.singletonComponent.zalbeDorRepository());

        ScheduleFilterViewModel viewModel = new ScheduleFilterViewModel();

        // The local named repository holds the use case, not the repository. The tab view model
        // receives params, use case, filter view model and analytics sender, in that order.
        return new ZalbeDorForPurchaseTabViewModel(params, repository, viewModel, componentProvider.singletonComponent.analyticsSenderProvider.get());
    }
}
