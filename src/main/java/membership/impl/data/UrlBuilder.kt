/*
 * Builds web page URLs for membership actions by adding a path and query parameters to one fixed
 * base address. Uri.Builder percent-encodes each parameter value, so identifiers containing
 * reserved characters stay intact. Numbers are written in decimal with toString.
 */
package membership.impl.data

import android.net.Uri
import config.AppConfigManager
import membership.api.UrlSource

class UrlBuilder(private val appConfigManager: AppConfigManager) : UrlSource {

    /**
     * No path is appended. For example, chain 5 gives the base address followed by
     * ?full=true&chain=5.
     */
    override fun buildChainUrl(chain: Int): String {
        return Uri.parse("https://online.clubapp.example").buildUpon()
            .appendQueryParameter("full", "true")
            .appendQueryParameter("chain", chain.toString())
            .toString()
    }

    /**
     * The day values are passed on as given, with no range check. For example, 14, 7 and 30 become
     * days=14&mindays=7&maxdays=30.
     */
    override fun buildFreezeUrl(
        userId: String,
        membershipUid: String,
        days: Int,
        minDays: Int,
        maxDays: Int
    ): String {
        return Uri.parse("https://online.clubapp.example").buildUpon()
            .appendPath("inappfreeze")
            .appendQueryParameter("customer", userId)
            .appendQueryParameter("card", membershipUid)
            .appendQueryParameter("days", days.toString())
            .appendQueryParameter("mindays", minDays.toString())
            .appendQueryParameter("maxdays", maxDays.toString())
            .toString()
    }

    /**
     * The region parameter is a fixed constant, so only chain and membershipId change from call to
     * call.
     */
    override fun buildSubscriptionUrl(chain: Int, membershipId: String): String =
        Uri.parse("https://online.clubapp.example")
            .buildUpon()
            .appendPath("subscription-ver3")
            .appendQueryParameter("chain", chain.toString())
            .appendQueryParameter(
                "region",
                "38b02917-14ea-11ea-a971-005056b1372d"
            )
            .appendQueryParameter("type", "cards")
            .appendQueryParameter("p", membershipId)
            .toString()

    override fun buildPurchaseUrl(clubId: String, userId: String): String = Uri.parse("https://online.clubapp.example")
        .buildUpon()
        .appendPath("purchase")
        .appendQueryParameter("renew", "true")
        .appendQueryParameter("club", clubId)
        .appendQueryParameter("customer", userId)
        .toString()

}
