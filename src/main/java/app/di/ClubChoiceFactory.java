/*
 * Builds a ClubChoiceViewModel for a boolean flag. It uses user and list use cases from the
 * singleton component and a new club-selection use case over the stored selection.
 */
package app.di;

import clubchoice.ClubChoiceViewModel;
import clubselection.ClubSelectionReader;
import lookupcases.ClubSelectionUseCase;

public final class ClubChoiceFactory implements ClubChoiceViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public ClubChoiceFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final ClubChoiceViewModel create(boolean flag) {
    ViewModelComponentImpl.SwitchingProvider provider;
    SingletonComponentImpl singleton;
    // singleton is assigned while the listUseCase argument is evaluated, before the later
    // arguments read its storage and error handler providers.
    return new ClubChoiceViewModel(flag, SingletonComponentImpl.userUseCase((provider = parentComponent).singletonC), SingletonComponentImpl.listUseCase(singleton = provider.singletonC), new ClubSelectionUseCase(new ClubSelectionReader(singleton.clubSelectionStorageProvider.get())), singleton.errorHandlerProvider.get());
  }
}
