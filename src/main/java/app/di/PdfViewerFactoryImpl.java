package app.di;

import app.navigation.CachePathProvider;
import app.pdf.api.PdfApi;
import app.pdfviewer.data.PdfViewerRepositoryImpl;
import pdfviewer.DownloadPdfFileUseCase;

import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerViewModel;
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.model.PdfViewerParams;

public final class PdfViewerFactoryImpl implements PdfViewerViewModel.PdfViewerViewModelFactory {

    public final MainComponent.SwitchingProvider componentProvider;

    public PdfViewerFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * Each viewer gets the app's cache folder and its own download use case over a new
     * PdfViewerRepositoryImpl (PdfApi from the app's Retrofit); the analytics sender comes from the
     * component's providers.
     */
    @Override
    public final PdfViewerViewModel create(PdfViewerParams params) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new PdfViewerViewModel(
                params,
                new CachePathProvider(singleton.context()),
                new DownloadPdfFileUseCase(new PdfViewerRepositoryImpl(singleton.retrofitProvider.get().create(PdfApi.class))),
                singleton.analyticsSender.get()
        );
    }
}
