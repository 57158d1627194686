package app.serviceset

import ru.galvofen.lifestyle.domain.serviceset.model.OrderServiceSetType

/**
 * Order result; amount is a Double, and number is text kept beside uid.
 */
data class OrderServiceSetData(
    /** Идентификатор заказа пакета. */
    val uid: String,

    /** Тип пакета услуг. */
    val type: OrderServiceSetType,

    /** Сумма заказа. */
    val amount: Double,

    /** Номер заказа. */
    val number: String
)
