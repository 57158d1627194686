package app.domain.inbody

import app.club.DispatchHandler
import app.inbody.InBodyDataSourceImpl
import kotlinx.coroutines.flow.flow

/**
 * Runs on collection. A cast or fetch error is thrown, not wrapped.
 */
fun executeGetInBodyList(useCase : DispatchHandler) = flow {
    emit(Result.success((useCase.source as InBodyDataSourceImpl).getInBodyList()))
}
