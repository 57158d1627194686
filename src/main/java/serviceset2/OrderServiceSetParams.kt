/*
 * Identifies which service set constructor to order and for which club.
 */
package serviceset2

import app.club.ClubId
import app.serviceset.ServiceSetConstructorId

data class OrderServiceSetParams(
    val serviceSetConstructorId: ServiceSetConstructorId,
    val clubId: ClubId
)
