package app.domain.inbody

import app.core.ServiceAdapter
import app.inbody.InBodyDataSourceImpl
import kotlinx.coroutines.flow.flow

/**
 * Runs on collection. A cast or fetch error is thrown, not wrapped.
 */
fun executeGetInBodyInfoDetails(useCase : ServiceAdapter, key: String) = flow {
    emit(Result.success((useCase.delegate as InBodyDataSourceImpl).getInBodyInfoDetails(key)))
}
