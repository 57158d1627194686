package app.domain.inbody

import app.inbody.InBodyApi
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Deletes the InBody report with the given uid (DELETE inbody/info/{uidBody}).
 */
class DeleteInBodyInfoUseCase(
    private val api: InBodyApi
) : FlowUseCase<String, Unit> {
    override fun buildFlow(input: String): Flow<Result<Unit>> = executeDeleteInBodyInfoDetails(api, input)
}
