package app.di;

import app.auth.sms.PostChainDocsUseCase;
import documents.data.DocumentsApi;
import ru.galvofen.lifestyle.presentation.documents.ChainDocsViewModel;
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi;

/**
 * Builds the common documents screen's view model from its args, posting the chain's documents
 * ("write" once the user has read them) through a DocumentsApi made from the app's Retrofit.
 */
public final class CommonDocumentsFactoryImpl implements ChainDocsViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public CommonDocumentsFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final ChainDocsViewModel create(ChainDocsArgsUi args) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new ChainDocsViewModel(args,
                new PostChainDocsUseCase(singleton.retrofitProvider.get().create(DocumentsApi.class)),
                singleton.analyticsSender.get());
    }
}
