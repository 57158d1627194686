package app.di;

import java.util.List;

import resolver.DocumentUrlResolver;
import ru.galvofen.lifestyle.features.quarolio.api.domain.model.DocsTemplateData;
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioViewModel;

public final class QuaroLioFactoryImpl implements QuaroLioViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public QuaroLioFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * A new DocumentUrlResolver is created for every view model; the documents source, logout
     * notifier, app events and analytics sender come from the app component.
     */
    @Override
    public final QuaroLioViewModel create(List<DocsTemplateData> documents, boolean showLogout) {
        AppComponent singleton = componentProvider.singletonComponent;
        return new QuaroLioViewModel(
                showLogout,
                documents,
                singleton.userRepository.get(),
                singleton.logoutNotifierProvider.get(),
                new DocumentUrlResolver(),
                singleton.appEventsProvider.get(),
                singleton.analyticsSender.get()
        );
    }
}
