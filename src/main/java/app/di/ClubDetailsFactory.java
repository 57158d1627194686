/*
 * Builds a ClubDetailsViewModel for one club id. It combines three use cases over the clubs
 * repository with the user use case and the shared error handler, creating each use case anew on
 * every call.
 */
package app.di;

import clubsdata.ClubsRepository;
import errors.ErrorHandler;
import lookupcases.ClubByIdUseCase;
import lookupcases.ClubInfoUseCase;
import usecases.LoadUseCase;
import usecases.UserUseCase;

import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsViewModel;

public final class ClubDetailsFactory implements ClubDetailsViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public ClubDetailsFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final ClubDetailsViewModel get(String clubId) {
    ViewModelComponentImpl.SwitchingProvider provider = parentComponent;
    ClubsRepository clubsRepository = provider.singletonC.clubsRepository();
    ClubByIdUseCase clubByIdUseCase = new ClubByIdUseCase(0, clubsRepository);
    SingletonComponentImpl singleton = provider.singletonC;
    UserUseCase userUseCase = SingletonComponentImpl.userUseCase(singleton);
    ClubsRepository infoRepository = singleton.clubsRepository();
    // Each clubs-based use case wraps its own clubsRepository() result instead of sharing one
    // local.
    ClubInfoUseCase clubInfoUseCase = new ClubInfoUseCase(0, infoRepository);
    ClubsRepository loadRepository = singleton.clubsRepository();
    // Builds LoadUseCase directly over the clubs repository here, unlike the services and trainers
    // factories, which take the component's loadUseCase().
    LoadUseCase loadUseCase = new LoadUseCase(1, loadRepository);
    ErrorHandler errorHandler = singleton.errorHandlerProvider.get();
    return new ClubDetailsViewModel(clubId, clubByIdUseCase, userUseCase, clubInfoUseCase, loadUseCase, errorHandler);
  }
}
