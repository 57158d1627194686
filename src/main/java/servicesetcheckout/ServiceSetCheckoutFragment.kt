package servicesetcheckout

import androidx.fragment.app.Fragment
import app.routing.NavigationRouter

/**
 * The service set checkout screen as the fragment component knows it: the analytics sender and the factory of its view model (MainComponent's
 * inject). No screen reaches it yet, so it has no layout of its own.
 */
class ServiceSetCheckoutFragment : Fragment() {

    lateinit var analyticsSender: NavigationRouter

    lateinit var viewModelFactory: ServiceSetCheckoutViewModel.Factory
}
