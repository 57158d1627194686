/*
 * Single-method callback, usable as a lambda, that receives the clicked service.
 */
package serviceset.ui

import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceOfServiceSetUi

fun interface ServiceOfServiceSetListener {
    fun onServiceClicked(service: ServiceOfServiceSetUi)
}
