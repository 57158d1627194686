package app.di;

import documents.DocumentsProvider;
import app.pdfviewer.data.PdfViewerRepositoryImpl;

import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerViewModel;
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.model.PdfViewerParams;

public final class PdfViewerFactoryImpl implements PdfViewerViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public PdfViewerFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Each viewer gets its own DocumentsProvider over a new PdfViewerRepositoryImpl. Only the
     * checkout API, store repository and analytics sender come from the component's providers.
     */
    @Override
    public final PdfViewerViewModel create(PdfViewerParams params) {
        return new PdfViewerViewModel(
                params,
                componentProvider.singletonComponent.storeRepository.get(),
                new DocumentsProvider(3, new PdfViewerRepositoryImpl(componentProvider.singletonComponent.checkoutApi.get())),
                componentProvider.singletonComponent.analyticsSender.get()
        );
    }
}
