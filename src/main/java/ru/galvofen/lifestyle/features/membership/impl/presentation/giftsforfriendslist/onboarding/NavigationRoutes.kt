package ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.onboarding

import android.net.Uri

/** The in-app links of the gifts screens (deep links of their nav graphs). */
object NavigationRoutes {

    object GiftsForFriendGraph {
        /** The gifts for friends list (gifts_for_friends_graph's lorneToFragment). */
        val GIFTS_FOR_FRIEND_DIRECTIONS: Uri = Uri.parse("lifestyle://gifts_for_friends")
    }
}
