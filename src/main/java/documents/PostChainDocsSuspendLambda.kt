/*
 * A cold flow that posts code and action to the repository on each collection and emits one
 * success result; exceptions are not caught.
 */
package documents

import kotlinx.coroutines.flow.flow
import repository.AppRepository

fun postChainDocsFlow(useCase: DocumentsProvider, params: PostChainDocsParams) = flow<Result<List<*>>> {
    val repository = useCase.payload as AppRepository
    val data = repository.postChainDocs(params.code, params.action)
    emit(Result.success(data))
}
