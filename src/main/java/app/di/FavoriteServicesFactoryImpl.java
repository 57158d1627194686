/*
 * Builds one favourite-services view model per call. The list comes from the shared services data
 * source, and liking and unliking go through a ServicesApi made on the spot. The factory caches
 * nothing, so each view model gets its own use cases.
 */
package app.di;

import app.services.AddServiceToFavoritesUseCase;
import app.services.GetFavoriteServicesUseCase;
import app.services.RemoveServiceFromFavoritesUseCase;
import app.services.ServicesApi;
import ru.galvofen.lifestyle.domain.service.model.EvdeTor;
import ru.galvofen.lifestyle.presentation.favorites.services.FavoriteServicesViewModel;

public final class FavoriteServicesFactoryImpl implements FavoriteServicesViewModel.Factory {
    public final MainComponent.SwitchingProvider componentProvider;

    public FavoriteServicesFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The favourite services of the direction (GET services/liked) through the shared services data
     * source; like/unlike (POST services/{uid}/liked|unliked) over the app-wide retrofit.
     */
    @Override
    public FavoriteServicesViewModel create(EvdeTor evdeTor) {
        AppComponent singleton = componentProvider.singletonComponent;
        // One ServicesApi is made here and handed to both the add and the remove use case, so the
        // pair share it.
        ServicesApi api = singleton.retrofitProvider.get().create(ServicesApi.class);
        // evdeTor goes through unchanged as the first constructor argument.
        return new FavoriteServicesViewModel(
            evdeTor,
            new GetFavoriteServicesUseCase(singleton.serviceDataSourceProvider.get()),
            new AddServiceToFavoritesUseCase(api),
            new RemoveServiceFromFavoritesUseCase(api),
            singleton.analyticsSenderProvider.get()
        );
    }
}
