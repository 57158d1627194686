package app.payment.model

import paging.formatOrderId

/**
 * Equality still uses both fields; only toString is overridden.
 */
data class BindNewCardData(val orderId: String, val formUrl: String): Any() {
    /**
     * Logs orderId through formatOrderId instead of raw, while formUrl prints as is.
     */
    /** The page that binds the new card, as the payment sheet opens it. */
    val bindNewCardUrl: String get() = formUrl

    override fun toString(): String = "BindNewCardData(orderId=${orderId.formatOrderId()}, formUrl=$formUrl)"
}
