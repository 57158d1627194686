/*
 * Builds an AuthSmsViewModel for the phone data and params from the phone step. It assembles a
 * confirm-code use case, a documents DataUseCase, a wrapped session use case and an auth use case,
 * all from the parent SwitchingProvider's singleton component. Two independent AuthRepository and
 * DeviceUseCase pairs are built, one inside the confirm-code use case and one inside the auth use
 * case. The two use cases therefore share no wrapper instances, only the provided API and storage.
 */
package app.di;

import java.util.List;

import authcases.AuthUseCase;
import authcases.ConfirmCodeUseCase;
import app.phone2.AuthApi;
import authdata.AuthRepository;
import bookingdata.BookingRepository;
import devicedata.DeviceInfoStorage;
import documents.data.DocumentsApi;
import errors.ErrorHandler;
import helpers.ValueHelpers;
import operations.RepositoryOperation;
import sessioncases.SessionUseCase;
import sharedcases.DataUseCase;
import usecases.DeviceUseCase;
import usecases.FetchUseCase;

import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneDataUi;
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneParamsUi;
import ru.galvofen.lifestyle.presentation.auth.sms.AuthSmsViewModel;

public final class AuthSmsFactory implements AuthSmsViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public AuthSmsFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final AuthSmsViewModel create(PhoneDataUi phone, PhoneParamsUi params) {
    ViewModelComponentImpl.SwitchingProvider provider = parentComponent;
    SingletonComponentImpl singleton = provider.singletonC;
    AuthApi authApi = singleton.authApiProvider.get();
    AuthRepository authRepository = new AuthRepository(authApi);
    DeviceInfoStorage deviceInfoStorage = singleton.deviceInfoStorageProvider.get();
    DeviceUseCase deviceUseCase = new DeviceUseCase(deviceInfoStorage);
    FetchUseCase fetchUseCase = singleton.fetchUseCase();
    // Unwraps listSource() via ValueHelpers and casts the result to a raw List; the cast throws
    // ClassCastException if the unwrapped value is not a List.
    List list = (List) ValueHelpers.unwrap(singleton.listSource());
    ErrorHandler confirmErrorHandler = singleton.errorHandlerProvider.get();
    // Receives the first auth/device pair together with the fetch use case, the unwrapped list and
    // an error handler from the provider.
    ConfirmCodeUseCase confirmCodeUseCase = new ConfirmCodeUseCase(authRepository, deviceUseCase, fetchUseCase, list, confirmErrorHandler);
    SingletonComponentImpl component = provider.singletonC;
    DocumentsApi documentsApi = component.documentsApiProvider.get();
    // Wraps the documents API in a single-argument RepositoryOperation, unlike the two-argument
    // form used for repositories, and hands it to a new DataUseCase.
    RepositoryOperation documentsOperation = new RepositoryOperation(documentsApi);
    DataUseCase dataUseCase = new DataUseCase(0, documentsOperation);
    SessionUseCase baseSessionUseCase = component.sessionUseCase();
    // Wraps the component's session use case in another SessionUseCase rather than passing it
    // through directly.
    SessionUseCase sessionUseCase = new SessionUseCase(5, baseSessionUseCase);
    AuthApi phoneAuthApi = component.authApiProvider.get();
    AuthRepository phoneAuthRepository = new AuthRepository(phoneAuthApi);
    DeviceInfoStorage phoneDeviceInfoStorage = component.deviceInfoStorageProvider.get();
    DeviceUseCase phoneDeviceUseCase = new DeviceUseCase(phoneDeviceInfoStorage);
    AuthUseCase authUseCase = new AuthUseCase(0, phoneAuthRepository, phoneDeviceUseCase);
    ErrorHandler errorHandler = component.errorHandlerProvider.get();
    BookingRepository bookingRepository = component.bookingRepositoryProvider.get();
    // The view model takes params before phone, the reverse of this method's parameter order.
    return new AuthSmsViewModel(params, phone, confirmCodeUseCase, dataUseCase, sessionUseCase, authUseCase, errorHandler, bookingRepository);
  }
}
