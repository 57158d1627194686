package documents

import common.GetDocumentsUseCaseImpl
import kotlinx.coroutines.flow.flow
import repository.AppRepository

/**
 * A cold flow that fetches documents from the use case's repository on each collection and emits
 * one success result.
 */
fun getDocumentsFlow(useCase: GetDocumentsUseCaseImpl) = flow<Result<List<*>>> {
    val repository = useCase.payload as AppRepository
    val data = repository.getDocuments()
    emit(Result.success(data))
}
