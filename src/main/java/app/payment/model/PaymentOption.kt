/*
 * Describes one payment option with its owner, a default flag and its PaymentType.
 */
package app.payment.model

import ru.galvofen.lifestyle.features.payment.api.domain.model.PaymentType

data class PaymentOption(
        val id: String,
        val name: String,
        val ownerId: String,
        val isDefault: Boolean,
        val type: PaymentType): Any() {
    /**
     * Prints id wrapped as PaymentOptionId(value=...), although the id field itself is a plain
     * String.
     */
    override fun toString(): String = "PaymentOption(id=PaymentOptionId(value=$id), name=$name, ownerId=$ownerId, isDefault=$isDefault, type=$type)"
}
