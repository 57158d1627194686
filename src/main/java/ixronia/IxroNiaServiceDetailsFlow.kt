/*
 * On each collect call, loads details for serviceIds and emits them as Any; a failed load throws
 * instead.
 */
package ixronia

import kotlinx.coroutines.flow.FlowCollector

class IxroNiaServiceDetailsFlow(
    private val useCase: IxroNiaRepository,
    private val serviceIds: List<String>
) {
    public suspend fun collect(collector: FlowCollector<Any>): Unit {
        val repositoryImpl = useCase
        val serviceDetails = repositoryImpl.getIxroNiaServiceDetails(serviceIds).getOrThrow()
        collector.emit(serviceDetails)
    }
}
