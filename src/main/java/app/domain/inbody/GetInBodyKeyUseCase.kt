package app.domain.inbody

import flow.FlowUseCase
import inbody.InBodyKey
import kotlinx.coroutines.flow.Flow

/**
 * The user's InBody key (what a new test needs), from the data source on every call.
 */
class GetInBodyKeyUseCase(
    private val source: InBodyDataSource
) : FlowUseCase<Unit, InBodyKey> {
    override fun buildFlow(input: Unit): Flow<Result<InBodyKey>> = executeGetInBodyKey(source)
}
