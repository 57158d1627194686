package service

/**
 * One billed line. Quantity is a Double, so it may be fractional.
 */
data class TelraRenDetails(
    /**
     * Название услуги.
     */
    val name: String,
    /**
     * Количество.
     */
    val quantity: Double,
    /**
     * Цена.
     */
    val price: Double
)
