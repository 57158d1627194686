package app.serviceset

/**
 * debt is kept as text, not a number; quantity counts reserved services.
 */
data class ServiceSetReservation(
    /** Долг. */
    val debt: String,

    /** Количество забронированных услуг. */
    val quantity: Int
)
