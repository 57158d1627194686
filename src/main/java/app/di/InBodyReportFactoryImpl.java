package app.di;

import app.domain.inbody.DeleteInBodyInfoUseCase;
import app.domain.inbody.GetInBodyInfoDetailsUseCase;
import app.inbody.InBodyApi;
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils;

import ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyPresenter;

public final class InBodyReportFactoryImpl implements InBodyPresenter.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public InBodyReportFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The id is passed on unchecked. The report and delete use cases are new per call, over the
     * InBody data source and InBodyApi.
     */
    @Override
    public final InBodyPresenter get(String id) {
        AppComponent appComponent = componentProvider.singletonComponent;
        return new InBodyPresenter(
                id,
                new GetInBodyInfoDetailsUseCase(appComponent.inBodyReportsRepository()),
                new DeleteInBodyInfoUseCase(appComponent.retrofitProvider.get().create(InBodyApi.class)),
                DateTimeFormattingUtils.INSTANCE,
                appComponent.analyticsSenderProvider.get()
        );
    }
}
