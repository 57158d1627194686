/*
 * Immutable guest visit card fields to send: identity, texts, duration and service quantity.
 */
package membership3

data class SendGuestVisitCard(
    val uid: String,
    val name: String,
    val shortDescription: String,
    val duration: Int,
    val serviceQuantity: Int,
)
