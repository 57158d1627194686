/*
 * Builds a FavoriteServicesViewModel for a given EvdeTor. It wraps the favorite repository in
 * three helpers (sessions source, report serializer, session store) and passes them on with the
 * analytics sender.
 */
package app.di;

import app.core.ReportSerializer;
import app.core.SessionStore;
import app.core.SessionsRemoteSource;
import app.services.ServiceDataSourceImpl;
import ru.galvofen.lifestyle.domain.service.model.EvdeTor;
import ru.galvofen.lifestyle.presentation.favorites.services.FavoriteServicesViewModel;

public final class FavoritesServicesFactory implements FavoriteServicesViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public FavoritesServicesFactory(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public FavoriteServicesViewModel create(EvdeTor evdeTor) {
        // provideFavoriteRepository is called once for each wrapper, three times per create. Each
        // wrapper takes a fixed int as its first argument: 9 here, 5 and 7 below.
        ServiceDataSourceImpl sessionsRepository = switchingProvider.appComponent.provideFavoriteRepository();
        SessionsRemoteSource sessionsSource = new SessionsRemoteSource(9, sessionsRepository);
        ViewModelComponent.SwitchingProvider provider = switchingProvider;
        ServiceDataSourceImpl reportRepository = provider.appComponent.provideFavoriteRepository();
        // The same app component is read through the local copy, so all three wrappers draw on one
        // component.
        ReportSerializer reportSerializer = new ReportSerializer(5, reportRepository);
        ServiceDataSourceImpl storeRepository = provider.appComponent.provideFavoriteRepository();
        SessionStore sessionStore = new SessionStore(7, storeRepository);
        AppComponent appComponent = provider.appComponent;
        // evdeTor is forwarded untouched, and the analytics sender is read from the app
        // component per call.
        return new FavoriteServicesViewModel(evdeTor, sessionsSource, reportSerializer, sessionStore, appComponent.analyticsSender.get());
    }
}
