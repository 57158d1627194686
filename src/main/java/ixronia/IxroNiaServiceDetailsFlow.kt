package ixronia

import app.core.SessionsRemoteSource
import app.ixronia.data.IxroNiaRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

class IxroNiaServiceDetailsFlow(
    private val useCase: SessionsRemoteSource,
    private val serviceIds: List<String>
) {
    /**
     * Emits the details once; a failed fetch is rethrown by getOrThrow before anything is emitted.
     */
    public suspend fun collect(collector: FlowCollector<Any>): Unit {
        // Throws ClassCastException unless the source is a IxroNiaRepositoryImpl.
        val repositoryImpl = useCase.source as IxroNiaRepositoryImpl
        val serviceDetails = repositoryImpl.getIxroNiaServiceDetails(serviceIds).getOrThrow()
        collector.emit(serviceDetails)
    }
}
