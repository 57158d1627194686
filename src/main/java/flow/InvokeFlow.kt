package flow

import kotlinx.coroutines.flow.Flow

/** Runs the use case on input: its flow of results (errors come out as failed results). */
fun <I, O> invokeFlow(useCase: FlowUseCase<I, O>, input: I): Flow<Result<O>> = useCase(input)
