/*
 * Pairs a service id with its ServiceType.
 */
package app.payment.model

import ru.galvofen.lifestyle.features.payment.api.domain.model.ServiceType

data class PaymentServiceInfo(val serviceId: String, val serviceType: ServiceType)
