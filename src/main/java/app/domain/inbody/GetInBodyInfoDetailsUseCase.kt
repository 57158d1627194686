package app.domain.inbody

import flow.FlowUseCase
import inbody.InBodyInfoDetails
import kotlinx.coroutines.flow.Flow

/**
 * One InBody report (the test with the given uid) from the data source.
 */
class GetInBodyInfoDetailsUseCase(
    private val source: InBodyDataSource
) : FlowUseCase<String, InBodyInfoDetails> {
    override fun buildFlow(input: String): Flow<Result<InBodyInfoDetails>> = executeGetInBodyInfoDetails(source, input)
}
