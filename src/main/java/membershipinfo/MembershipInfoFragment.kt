package membershipinfo

import androidx.fragment.app.Fragment
import app.routing.NavigationRouter

/**
 * The membership info screen as the fragment component knows it: it receives only the analytics
 * sender (MainComponent's inject). No screen reaches it yet, so it has no layout of its own.
 */
class MembershipInfoFragment : Fragment() {

    lateinit var analyticsSender: NavigationRouter
}
