/*
 * Maps a ServiceOfServiceSet to each entry's employeeKind, keeping entry order; the companion
 * instance is one shared mapper.
 */
package app.mapping2

import app.serviceset.ServiceOfServiceSet

class ServiceTitleMapper : (ServiceOfServiceSet) -> List<String> {
    override fun invoke(service: ServiceOfServiceSet) = service.entries.map { it.employeeKind }
    companion object { val instance = ServiceTitleMapper() }
}
