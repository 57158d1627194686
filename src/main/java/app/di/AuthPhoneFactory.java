/*
 * Builds an AuthPhoneViewModel from the chosen city and the list of available cities. On each call
 * it assembles a new AuthUseCase from the shared AuthApi and device info storage.
 */
package app.di;

import java.util.List;

import authcases.AuthUseCase;
import app.phone2.AuthApi;
import authdata.AuthRepository;
import devicedata.DeviceInfoStorage;
import errors.ErrorHandler;
import usecases.DeviceUseCase;

import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi;
import ru.galvofen.lifestyle.presentation.auth.phone.AuthPhoneViewModel;

public final class AuthPhoneFactory implements AuthPhoneViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public AuthPhoneFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final AuthPhoneViewModel create(CityDataUi city, List<CityDataUi> cities) {
    ViewModelComponentImpl.SwitchingProvider provider = parentComponent;
    SingletonComponentImpl singleton = provider.singletonC;
    AuthApi authApi = singleton.authApiProvider.get();
    AuthRepository authRepository = new AuthRepository(authApi);
    DeviceInfoStorage deviceInfoStorage = singleton.deviceInfoStorageProvider.get();
    DeviceUseCase deviceUseCase = new DeviceUseCase(deviceInfoStorage);
    // The AuthUseCase combines a new AuthRepository over the shared API with a new DeviceUseCase
    // over the shared storage; neither wrapper outlives this call.
    AuthUseCase authUseCase = new AuthUseCase(0, authRepository, deviceUseCase);
    // Reads the error handler via provider.singletonC, the same component already held in
    // singleton.
    ErrorHandler errorHandler = provider.singletonC.errorHandlerProvider.get();
    return new AuthPhoneViewModel(city, cities, authUseCase, errorHandler);
  }
}
