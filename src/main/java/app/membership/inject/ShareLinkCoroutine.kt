package app.membership.inject

import android.net.Uri
import pricing.MembershipPriceUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionViewModel

suspend fun CardExtensionViewModel.shareLink(priceItem: MembershipPriceUi) {
    // If fetching the profile fails or yields null, no share event is posted and the call ends
    // silently.
    val profile = userProfileManager.fetchClubTypes().getOrNull() ?: return
    // The profile's city code and the item's uid go into query parameters.
    val shareLink = Uri.parse("https://online.club.example")
        .buildUpon()
        .appendPath("subscription")
        .appendQueryParameter("chain", profile.cityCode.toString())
        .appendQueryParameter("region", "38b02917-14ea-11ea-a971-005056b1372d")
        .appendQueryParameter("type", "cards")
        .appendQueryParameter("p", priceItem.uid)
        .toString()
    postEvent(SharePayLinkEvent(shareLink))
}
