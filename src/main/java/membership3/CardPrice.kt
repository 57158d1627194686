/*
 * Immutable card price record whose discount, image and discount end date fields may be null.
 */
package membership3

data class CardPrice(
    val uid: String,
    val shortDescription: String,
    val name: String,
    val duration: Int,
    val amount: Int,
    val amountDiscount: Int?,
    val discountValue: String?,
    val imageUrl: String?,
    val endDateDiscount: String?,
)
