/*
 * Service of an activity with a debt flag, quantity, photo string and price.
 */
package useractivity3

import service.ServiceId

data class ActivityService(
    val uid: ServiceId,
    val name: String,
    val hasDebt: Boolean,
    val quantity: Int,
    val photo: String,
    val price: Double
)
