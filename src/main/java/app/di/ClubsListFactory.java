/*
 * Builds a ClubsListViewModel for a boolean flag. It supplies list, club-info and load use cases,
 * the shared clubs state and the error handler.
 */
package app.di;

import lookupcases.ClubInfoUseCase;
import usecases.LoadUseCase;

import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListViewModel;

public final class ClubsListFactory implements ClubsListViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public ClubsListFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final ClubsListViewModel create(boolean flag) {
    ViewModelComponentImpl.SwitchingProvider provider;
    SingletonComponentImpl singleton;
    // singleton is assigned while the ClubInfoUseCase argument is evaluated, then reused by every
    // later argument.
    return new ClubsListViewModel(flag, SingletonComponentImpl.listUseCase((provider = parentComponent).singletonC), new ClubInfoUseCase(0, (singleton = provider.singletonC).clubsRepository()), new LoadUseCase(1, singleton.clubsRepository()), singleton.clubsStateProvider.get(), singleton.errorHandlerProvider.get());
  }
}
