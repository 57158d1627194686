package lorneto

import androidx.fragment.app.Fragment
import app.routing.NavigationRouter

/**
 * The gift-for-friend screen as the fragment component knows it: it receives only the analytics
 * sender (MainComponent's inject). No screen reaches it yet, so it has no layout of its own.
 */
class GiftForFriendFragment : Fragment() {

    lateinit var analyticsSender: NavigationRouter
}
