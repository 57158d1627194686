package app.di;

import core.RepositoryAdapter;
import documents.DocumentsProvider;
import formatting.DateFormatterFactory;

import ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyPresenter;

public final class InBodyReportFactoryImpl implements InBodyPresenter.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public InBodyReportFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The id is passed on unchecked. The trainer repository is requested twice through
     * mainComponent, once for each wrapper, rather than fetched once and handed to both.
     */
    @Override
    public final InBodyPresenter get(String id) {
        return new InBodyPresenter(
                id,
                new RepositoryAdapter(4, componentProvider.mainComponent.singletonComponent.provideTrainerRepository()),
                new DocumentsProvider(2, componentProvider.mainComponent.singletonComponent.provideTrainerRepository()),
                new DateFormatterFactory(),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
