/*
 * Holds a list of ServiceSetForPurchase entries together with a list of string tags.
 */
package app.serviceset

data class ZalbeDorForPurchaseData(
    val zalbeDor: List<ServiceSetForPurchase>,
    val tags: List<String>
)
