/*
 * Groups the purchase option id, club id and chosen package services that are sent to
 * getServiceSetConstructor.
 */
package serviceset2

import app.club.ClubId
import app.serviceset.ServiceOfServiceSetForPurchase
import app.serviceset.ServiceSetForPurchaseId

data class GetServiceSetConstructorParams(
    val serviceSetForPurchaseId: ServiceSetForPurchaseId,
    val clubId: ClubId,
    val packageService: List<ServiceOfServiceSetForPurchase>,
)
