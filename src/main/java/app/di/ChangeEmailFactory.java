/*
 * Wires a ChangeEmailViewModel from the singleton AppComponent. Each create call builds three
 * separate Retrofit clients (registration, document templates and email confirmation), and wraps
 * each in its own data source or repository and use case. The validator, locale adapter, key-value
 * store, user repository and analytics sender come from the component. Nothing is cached between
 * calls.
 */
package app.di;

import app.data.registeruser.RegisterUserApi;
import app.data.registeruser.RegisterUserDataSourceImpl;
import app.documents.DocsTemplateUseCaseImpl;
import app.paperless.data.QuaroLioRepositoryImpl;
import emailconfirmation.CheckEmailConfirmationUseCaseImpl;
import emailconfirmation.EmailConfirmationDataSourceImpl;
import emailconfirmation.api2.EmailConfirmationApi;
import quarolio.api.QuaroLioApi;
import resolver.DocumentUrlResolver;
import usecase.RegisterUserUseCaseImpl;

import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.ChangeEmailParams;
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailViewModel;

public final class ChangeEmailFactory implements ChangeEmailViewModel.ChangeEmailViewModelFactory {

    public final MainComponent.SwitchingProvider componentProvider;

    public ChangeEmailFactory(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The registration use case is built fresh on every call around the profile API and the stored
     * profile; the marketing agreement and the e-mail check each get their own API client. The
     * documents source is the app component's (id 112).
     */
    @Override
    public final ChangeEmailViewModel create(ChangeEmailParams params) {
        // Arguments follow the view model constructor's order. The registration use case pairs a
        // remote data source with the profileDao of the database obtained from
        // appDatabaseProvider, so that provider is resolved on every call. The QuaroLioApi client
        // backs the document-template use case, and a new DocumentUrlResolver is made each time.
        return new ChangeEmailViewModel(
                params,
                componentProvider.singletonComponent.analyticsSender.get(),
                AppComponent.emailValidator(componentProvider.singletonComponent),
                componentProvider.singletonComponent.keyValueStore.get(),
                new RegisterUserUseCaseImpl(new RegisterUserDataSourceImpl(componentProvider.singletonComponent.retrofitProvider.get().create(RegisterUserApi.class)), componentProvider.singletonComponent.appDatabaseProvider.get().profileDao()),
                AppComponent.createLocaleAdapter(componentProvider.singletonComponent),
                new DocumentUrlResolver(),
                new DocsTemplateUseCaseImpl(new QuaroLioRepositoryImpl(componentProvider.singletonComponent.retrofitProvider.get().create(QuaroLioApi.class))),
                componentProvider.singletonComponent.userRepository.get(),
                new CheckEmailConfirmationUseCaseImpl(new EmailConfirmationDataSourceImpl(componentProvider.singletonComponent.retrofitProvider.get().create(EmailConfirmationApi.class)))
        );
    }
}
