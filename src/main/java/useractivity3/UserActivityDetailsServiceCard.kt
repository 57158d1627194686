/*
 * Pairs a service with its uid, a debt flag and an optional amount.
 */
package useractivity3

data class UserActivityDetailsServiceCard(
    val uid: String,
    val service: UserActivityDetailsServiceInfo,
    val debt: Boolean,
    val amount: Double?
)
