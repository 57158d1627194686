package mapping

import app.payment.model.PaymentServiceInfo
import ru.galvofen.lifestyle.features.payment.api.domain.model.ServiceType
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.ServiceTypeUi

/**
 * The service to pay for as the payment request takes it (the same mapping as
 * paging.CommonUtils2.toDomainServiceInfo, as an extension).
 */
fun PaymentServiceInfoUi.toDomainServiceInfo(): PaymentServiceInfo {
    val domainServiceType = when (serviceType) {
        ServiceTypeUi.GROUP -> ServiceType.GROUP
        ServiceTypeUi.PERSONAL -> ServiceType.PERSONAL
        ServiceTypeUi.UNKNOWN -> ServiceType.UNKNOWN
        ServiceTypeUi.INVOICE -> ServiceType.INVOICE
        ServiceTypeUi.PACKAGE -> ServiceType.PACKAGE
    }
    return PaymentServiceInfo(serviceId, domainServiceType)
}
