/*
 * Emits the repository's user packages as a success; invoke takes a Unit argument, ignores it, and
 * returns the flow from execute.
 */
package serviceset2

import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetZalbeDorUseCaseImpl @Inject constructor(
    private val repository: ServiceSetDataSource,
) {

    fun execute() =
        flow {
            val result = repository.getUserPackages()
            emit(Result.success(result))
        }

    operator fun invoke(params: Unit) = execute()
}
