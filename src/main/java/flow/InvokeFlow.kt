package flow

import kotlinx.coroutines.flow.Flow

/** Runs a flow use case with its input: its results, errors emitted as failed results. */
fun <Input, Output> invokeFlow(useCase: FlowUseCase<Input, Output>, input: Input): Flow<Result<Output>> =
    useCase(input)
