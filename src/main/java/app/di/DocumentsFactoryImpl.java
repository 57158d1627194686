package app.di;

import app.core.SessionsRemoteSource;
import app.worldclass.documents.ModelMapper;
import documents.DocumentsProvider;
import ru.galvofen.lifestyle.presentation.documents.DocumentsViewModel;

/**
 * Builds a DocumentsViewModel on each call. Two separate ModelMapper instances are made, so the
 * sessions source and the documents provider never share a mapper object.
 */
public final class DocumentsFactoryImpl implements DocumentsViewModel.Factory {
    public final ViewModelComponent.SwitchingProvider switchingProvider;

    public DocumentsFactoryImpl(ViewModelComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * i is passed through unchanged as the view model's first argument. Only the analytics sender
     * is read from the app component here.
     */
    @Override
    public DocumentsViewModel get(int i) {
        ModelMapper sessionsMapper = new ModelMapper(switchingProvider.appComponent.changeCityApi.get());
        SessionsRemoteSource sessionsSource = new SessionsRemoteSource(1, sessionsMapper);
        ViewModelComponent.SwitchingProvider provider = switchingProvider;
        ModelMapper documentsMapper = new ModelMapper(provider.appComponent.changeCityApi.get());
        DocumentsProvider documentsProvider = new DocumentsProvider(0, documentsMapper);
        AppComponent appComponent = provider.appComponent;
        return new DocumentsViewModel(i, sessionsSource, documentsProvider, appComponent.analyticsSender.get());
    }
}
