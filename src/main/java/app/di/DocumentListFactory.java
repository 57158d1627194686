/*
 * Builds a DocumentListViewModel from a caller-given list of documents, adding only the shared
 * error handler.
 */
package app.di;

import java.util.List;

import documentlist.DocumentListViewModel;

import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi;

public final class DocumentListFactory implements DocumentListViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public DocumentListFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final DocumentListViewModel create(List<DocumentUi> documents) {
    // No use case is built; the list is handed over exactly as received.
    return new DocumentListViewModel(documents, parentComponent.singletonC.errorHandlerProvider.get());
  }
}
