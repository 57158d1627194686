package app.di;

import cyrefen.CyreFenViewModel;
import java.util.List;
import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi;

public final class CyreFenFactoryImpl implements CyreFenViewModel.Factory {

    public final AppComponent singletonComponent;

    public CyreFenFactoryImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * The documents come from the sheet's arguments; the analytics sender from the app component.
     */
    @Override
    public CyreFenViewModel create(List<DocumentUi> documents) {
        return new CyreFenViewModel(documents, singletonComponent.analyticsSenderProvider.get());
    }
}
