/*
 * A stateless singleton that counts as a PricingItem.
 */
package pricing

object DefaultCardPriceSource : PricingItem
