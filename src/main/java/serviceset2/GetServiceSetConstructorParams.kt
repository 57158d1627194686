package serviceset2

import app.schedule.week.ClubId
import app.serviceset.ServiceOfServiceSetForPurchase

/**
 * Passed whole, unchanged, to getServiceSetConstructor as its single argument.
 */
data class GetServiceSetConstructorParams(
    val serviceSetForPurchaseId: ServiceSetForPurchaseId,
    val clubId: ClubId,
    val packageService: List<ServiceOfServiceSetForPurchase>,
)
