package membership.api

/**
 * Links to the club chain's web pages for a card: the chain's page, freezing, buying or renewing.
 */
interface UrlSource {

    fun buildChainUrl(chain: Int): String

    fun buildFreezeUrl(userId: String, membershipUid: String, days: Int, minDays: Int, maxDays: Int): String

    fun buildSubscriptionUrl(chain: Int, membershipId: String): String

    fun buildPurchaseUrl(clubId: String, userId: String): String
}
