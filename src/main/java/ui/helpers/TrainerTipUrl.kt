/*
 * Builds a tip URL by appending the trainer code as a path segment and a fixed o query parameter
 * of 6.
 */
package ui.helpers

import android.net.Uri

object TrainerTipUrl {
    fun buildTrainerTipUrl(trainerCode: String): String {
        val baseUrl = "https://netmonet.co/tip/TIP_ACCOUNT_ID"
        val orParameterValue = "6"
        return Uri.parse(baseUrl).buildUpon()
            .appendPath(trainerCode)
            .appendQueryParameter("o", orParameterValue)
            .toString()
    }
}
