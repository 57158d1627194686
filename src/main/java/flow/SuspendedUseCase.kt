package flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface SuspendedUseCase<Input, Output> {

    suspend fun process(input: Input): Output

    // Runs process on the use case dispatcher.
    suspend fun execute(input: Input): Output = withContext(Dispatchers.IO) {
        // Callers resume on their own context once process returns.
        process(input)
    }
}
