package shared

/**
 * A card payment for an order: POST payments sends orderId as "uid", ownerId as "owner" and optionId
 * (the chosen payment option) as "card".
 */
data class PaymentRequest(
    val orderId: String,
    val ownerId: String,
    val optionId: String
)
