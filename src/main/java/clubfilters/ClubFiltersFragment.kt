package clubfilters

import androidx.fragment.app.Fragment
import javax.inject.Provider

/**
 * The club filters screen as the fragment component knows it: the provider of its view model
 * (MainComponent's inject). No screen reaches it yet, so it has no layout of its own.
 */
class ClubFiltersFragment : Fragment() {

    lateinit var viewModelProvider: Provider<ClubFiltersViewModel>
}
