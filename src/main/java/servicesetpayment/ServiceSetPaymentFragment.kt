package servicesetpayment

import androidx.fragment.app.Fragment

/**
 * The service set payment screen as the fragment component knows it: the factory of its view model (MainComponent's
 * inject). No screen reaches it yet, so it has no layout of its own.
 */
class ServiceSetPaymentFragment : Fragment() {

    lateinit var viewModelFactory: ServiceSetPaymentViewModel.Factory
}
