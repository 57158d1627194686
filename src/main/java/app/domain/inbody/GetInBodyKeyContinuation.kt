package app.domain.inbody

import app.worldclass.documents.ModelMapper
import app.inbody.InBodyDataSourceImpl
import kotlinx.coroutines.flow.flow

/**
 * Runs on collection. A cast or fetch error is thrown, not wrapped.
 */
fun executeGetInBodyKey(useCase : ModelMapper) = flow {
    emit(Result.success((useCase.target as InBodyDataSourceImpl).getInBodyKey()))
}
