package app.domain.inbody

import app.inbody.InBodyDataSourceImpl
import documents.DocumentsProvider
import kotlinx.coroutines.flow.flow

/**
 * The delete runs first, so success is emitted only if it returns. A throw reaches the collector.
 */
fun executeDeleteInBodyInfoDetails(useCase : DocumentsProvider, key: String) = flow {
    (useCase.value as InBodyDataSourceImpl).api.deleteInBodyInfoDetails(key)
    emit(Result.success(Unit))
}
