package app.di;

import java.util.Collections;

import app.auth.sms.PostChainDocsUseCase;
import app.auth.sms.SaveUserProfileUseCase;
import app.phone.ConfirmPhoneUseCase;
import app.phone.StateRegistry;
import app.phone2.PhoneDataSourceImpl;
import documents.data.DocumentsApi;
import flow.FlowUseCase;
import ru.galvofen.lifestyle.data.db.AppDatabase;
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneDataUi;
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneParamsUi;
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeViewModel;

/**
 * Builds the SMS code view model for the phone and its parameters: the code is confirmed and the
 * session stored over the singleton phone data source and the app database; a new code is asked
 * for with the phone screen's use case (StateRegistry type 0), as in PhoneFactoryImpl.
 */
public final class SmsCodeFactoryImpl implements SmsCodeViewModel.SmsCodeViewModelFactory {

    public final MainComponent.SwitchingProvider componentProvider;

    public SmsCodeFactoryImpl(MainComponent.SwitchingProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final SmsCodeViewModel create(PhoneDataUi phoneData, PhoneParamsUi phoneParams) {
        AppComponent singleton = componentProvider.singletonComponent;
        PhoneDataSourceImpl phones = singleton.phoneDataSourceProvider.get();
        AppDatabase database = singleton.appDatabaseProvider.get();
        return new SmsCodeViewModel(
                phoneParams,
                phoneData,
                new ConfirmPhoneUseCase(phones, database.deviceDao(), database.sessionStore(), Collections.emptyList(),
                        singleton.analyticsSenderProvider.get()),
                new PostChainDocsUseCase(singleton.retrofitProvider.get().create(DocumentsApi.class)),
                new SaveUserProfileUseCase(database.profileDao()),
                (FlowUseCase) new StateRegistry(0, phones, database.deviceDao()),
                singleton.analyticsSenderProvider.get(),
                singleton.appEventsProvider.get()
        );
    }
}
