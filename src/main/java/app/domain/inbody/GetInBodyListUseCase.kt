package app.domain.inbody

import flow.FlowUseCase
import inbody.InBodyInfoListDetails
import kotlinx.coroutines.flow.Flow

/**
 * The user's InBody tests, newest list from the data source on every call.
 */
class GetInBodyListUseCase(
    private val source: InBodyDataSource
) : FlowUseCase<Unit, List<InBodyInfoListDetails>> {
    override fun buildFlow(input: Unit): Flow<Result<List<InBodyInfoListDetails>>> = executeGetInBodyList(source)
}
