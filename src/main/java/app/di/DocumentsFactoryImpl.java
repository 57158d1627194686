package app.di;

import documents.GetChainDocsUseCase;
import documents.GetDocumentsUseCase;
import documents.data.DocumentsApi;
import ru.galvofen.lifestyle.presentation.documents.DocumentsViewModel;

/**
 * Builds a DocumentsViewModel on each call: the signed documents and the chain's common documents
 * both come from one DocumentsApi made from the app's Retrofit.
 */
public final class DocumentsFactoryImpl implements DocumentsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public DocumentsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * i is passed through unchanged as the view model's first argument (the chain id). Only the
     * Retrofit and the analytics sender are read from the app component here.
     */
    @Override
    public final DocumentsViewModel get(int i) {
        AppComponent singleton = componentProvider.singletonComponent;
        DocumentsApi api = singleton.retrofitProvider.get().create(DocumentsApi.class);
        return new DocumentsViewModel(i, new GetDocumentsUseCase(api), new GetChainDocsUseCase(api),
                singleton.analyticsSender.get());
    }
}
