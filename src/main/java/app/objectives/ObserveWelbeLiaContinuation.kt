/*
 * Observes the stored objective and forwards it to a Result collector. The storage flow is
 * obtained on the IO dispatcher and passed through asLce. ObserveWelbeLiaCollector then collects
 * it and wraps every value in Result.success.
 */
package app.objectives

import app.extensions.asLce
import objectives.welbelia.WelbeLiaData
import app.core.ProviderHub
import app.storage.observeObjective
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<Result<WelbeLiaData>>.observeWelbeLia(provider: ProviderHub) {

    val observeFlow = withContext(Dispatchers.IO) { provider.owner.observeObjective() }

    observeFlow.asLce().collect(ObserveWelbeLiaCollector(this))
}

class ObserveWelbeLiaCollector(
    private val external: FlowCollector<Result<WelbeLiaData>>
) : FlowCollector<WelbeLiaData> {

    override suspend fun emit(value: WelbeLiaData) {
        external.emit(Result.success(value))
    }

}
