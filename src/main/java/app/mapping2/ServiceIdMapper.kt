/*
 * Maps a ServiceOfServiceSet to each entry's duration, keeping entry order; the companion instance
 * is one shared mapper.
 */
package app.mapping2

import app.serviceset.ServiceOfServiceSet

class ServiceIdMapper : (ServiceOfServiceSet) -> List<Int> {
    override fun invoke(service: ServiceOfServiceSet) = service.entries.map { it.duration }
    companion object { val instance = ServiceIdMapper() }
}
