package catalogdetails

import androidx.fragment.app.Fragment

/**
 * The catalog details screen as the fragment component knows it: the factory of its view model
 * (MainComponent's inject). No screen reaches it yet, so it has no layout of its own.
 */
class CatalogDetailsFragment : Fragment() {

    lateinit var viewModelFactory: CatalogDetailsViewModel.Factory
}
