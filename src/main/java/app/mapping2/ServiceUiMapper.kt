/*
 * Builds one ServiceOfServiceSetUi per entry, passing uid, name, photo and shortDescription
 * positionally in that order; an empty entry list yields an empty list.
 */
package app.mapping2

import app.serviceset.ServiceOfServiceSet
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceOfServiceSetUi

class ServiceUiMapper : (ServiceOfServiceSet) -> List<ServiceOfServiceSetUi> {
    override fun invoke(service: ServiceOfServiceSet) = service.entries.map {
        ServiceOfServiceSetUi(it.uid, it.name, it.photo, it.shortDescription)
    }
    companion object { val instance = ServiceUiMapper() }
}
