/*
 * Creates an EmailCodeViewModel for the given email-code params. It gives the view model a use
 * case that checks the email's confirmation state and one that confirms the code, plus the
 * analytics sender and app events from the singleton AppComponent.
 */
package app.di;

import emailconfirmation.CheckEmailConfirmationUseCaseImpl;
import emailconfirmation.ConfirmEmailUseCaseImpl;
import emailconfirmation.EmailConfirmationDataSourceImpl;
import emailconfirmation.api2.EmailConfirmationApi;
import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.EmailCodeParams;
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeViewModel;

public final class EmailCodeFactory implements EmailCodeViewModel.ViewModelFactory {

    public final MainComponent.SwitchingProvider componentProvider;

    public EmailCodeFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The email check and the code confirmation each get their own data source over the email
     * confirmation API.
     */
    @Override
    public final EmailCodeViewModel create(EmailCodeParams params) {
        AppComponent singleton = componentProvider.singletonComponent;
        // retrofitProvider is read twice and create is called twice, so the two use cases hold
        // distinct EmailConfirmationApi clients and data sources. They share only what the
        // Retrofit instance itself shares.
        return new EmailCodeViewModel(
                params,
                new CheckEmailConfirmationUseCaseImpl(new EmailConfirmationDataSourceImpl(
                        singleton.retrofitProvider.get().create(EmailConfirmationApi.class))),
                new ConfirmEmailUseCaseImpl(new EmailConfirmationDataSourceImpl(
                        singleton.retrofitProvider.get().create(EmailConfirmationApi.class))),
                singleton.analyticsSenderProvider.get(),
                singleton.appEventsProvider.get()
        );
    }
}
