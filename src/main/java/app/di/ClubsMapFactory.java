/*
 * Builds a ClubsMapViewModel for a boolean flag, taking the list use case, shared clubs state and
 * error handler from the singleton component.
 */
package app.di;

import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapViewModel;

public final class ClubsMapFactory implements ClubsMapViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public ClubsMapFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final ClubsMapViewModel create(boolean flag) {
    ViewModelComponentImpl.SwitchingProvider provider;
    SingletonComponentImpl singleton;
    // Unlike the list factory, passes no club-info or load use case.
    return new ClubsMapViewModel(flag, SingletonComponentImpl.listUseCase((provider = parentComponent).singletonC), (singleton = provider.singletonC).clubsStateProvider.get(), singleton.errorHandlerProvider.get());
  }
}
