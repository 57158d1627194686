package app.serviceset

/**
 * A uid and price pair used in ServiceSetForPurchase.services.
 */
data class ServiceOfServiceSetForPurchase(
    /** Идентификатор услуги. */
    val uid: String,

    /** Цена услуги. */
    val price: Double
)
