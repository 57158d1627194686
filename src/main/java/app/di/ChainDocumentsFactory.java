/*
 * Builds a ChainDocumentsViewModel for the given ChainDocsArgsUi. It gives the view model a
 * DataUseCase over the documents API and the shared error handler.
 */
package app.di;

import documents.data.DocumentsApi;
import errors.ErrorHandler;
import operations.RepositoryOperation;
import sharedcases.DataUseCase;

import ru.galvofen.lifestyle.presentation.documents.ChainDocumentsViewModel;
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi;

public final class ChainDocumentsFactory implements ChainDocumentsViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider parentComponent;

  public ChainDocumentsFactory(ViewModelComponentImpl.SwitchingProvider parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final ChainDocumentsViewModel create(ChainDocsArgsUi args) {
    ViewModelComponentImpl.SwitchingProvider provider = parentComponent;
    DocumentsApi documentsApi = provider.singletonC.documentsApiProvider.get();
    RepositoryOperation documentsOperation = new RepositoryOperation(documentsApi);
    // The API is first wrapped in a single-argument RepositoryOperation; the DataUseCase built on
    // it is new for every create call, so separate view models never share it.
    DataUseCase dataUseCase = new DataUseCase(0, documentsOperation);
    ErrorHandler errorHandler = provider.singletonC.errorHandlerProvider.get();
    return new ChainDocumentsViewModel(args, dataUseCase, errorHandler);
  }
}
