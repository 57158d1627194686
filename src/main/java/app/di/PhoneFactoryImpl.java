package app.di;

import java.util.List;

import app.phone.StateRegistry;
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi;
import ru.galvofen.lifestyle.presentation.auth.phone.PhonePresenter;

/**
 * Builds the phone entry's view model for the chosen city and the city list: its phone use case
 * (StateRegistry type 0) sends over the singleton phone data source and keeps the device id in the
 * app database's device store.
 */
public final class PhoneFactoryImpl implements PhonePresenter.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public PhoneFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final PhonePresenter create(CityDataUi city, List<CityDataUi> cities) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new PhonePresenter(
                city,
                cities,
                new StateRegistry(0, singleton.phoneDataSourceProvider.get(), singleton.appDatabaseProvider.get().deviceDao()),
                singleton.analyticsSenderProvider.get()
        );
    }
}
