package pricing

/**
 * An entry of the memberships list: a card (MembershipUi) or the price-list link (DefaultCardPriceSource).
 */
interface PricingItem
