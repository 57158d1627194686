package app.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;
import resolver.DocumentUrlResolver;
import ru.galvofen.lifestyle.features.membership.impl.presentation.sign.SignTinkoffFormViewModel;

public final class SignTinkoffFormFactoryImpl implements SignTinkoffFormViewModel.Factory {

    public final MainComponent.SwitchingProvider componentProvider;

    public SignTinkoffFormFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * cardName and membershipId keep their order. The membership repository reads the document
     * link and signs it; a new DocumentUrlResolver opens the document. The context is
     * null-checked, then its Resources, before they reach the view model.
     */
    @Override
    public final SignTinkoffFormViewModel create(String cardName, String membershipId) {
        AppComponent appComponent = componentProvider.singletonComponent;
        Context context = appComponent.contextHolder.context;
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        Preconditions.checkNotNull(resources);
        return new SignTinkoffFormViewModel(
                cardName,
                membershipId,
                appComponent.membershipRepositoryProvider.get(),
                new DocumentUrlResolver(),
                appComponent.appEventsProvider.get(),
                resources,
                appComponent.analyticsSender.get()
        );
    }
}
