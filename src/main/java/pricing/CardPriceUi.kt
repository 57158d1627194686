/*
 * Display data for one card price; discount fields and the image may be null.
 */
package pricing

data class CardPriceUi(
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
