package servicesetentries

import androidx.fragment.app.Fragment

/**
 * The service set entries screen as the fragment component knows it: the factory of its view model (MainComponent's
 * inject). No screen reaches it yet, so it has no layout of its own.
 */
class ServiceSetEntriesFragment : Fragment() {

    lateinit var viewModelFactory: ServiceSetEntriesViewModel.Factory
}
