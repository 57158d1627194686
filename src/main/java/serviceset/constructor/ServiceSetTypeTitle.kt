/*
 * Function that returns a service-set type's title as a CharSequence.
 */
package serviceset.constructor

import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi

object ServiceSetTypeTitle : Function1<ServiceSetTypeUi, CharSequence?> {

    override fun invoke(serviceSetType: ServiceSetTypeUi): CharSequence = serviceSetType.title
}
