package flow

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

interface FlowUseCase<Input, Output> {

    fun buildFlow(input: Input): Flow<Result<Output>>

    // Errors of the built flow are emitted as failed results.
    fun invoke(input: Input): Flow<Result<Output>> = buildFlow(input)
        .catch {
            // A thrown error ends the flow after this single failed result.
            emit(Result.failure(it))
        }
        .flowOn(Dispatchers.IO)
}
