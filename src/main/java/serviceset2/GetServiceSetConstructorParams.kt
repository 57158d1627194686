package serviceset2

import app.club.ClubId
import app.serviceset.ServiceOfServiceSetForPurchase

/**
 * Passed whole, unchanged, to getServiceSetConstructor as its single argument.
 */
data class GetServiceSetConstructorParams(
    val serviceSetForPurchaseId: ServiceSetForPurchaseId,
    val clubId: ClubId,
    val packageService: List<ServiceOfServiceSetForPurchase>,
)
