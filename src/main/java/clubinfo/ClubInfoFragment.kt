package clubinfo

import androidx.fragment.app.Fragment

/**
 * The club information screen as the fragment component knows it: the factory of its view model
 * (MainComponent's inject). No screen reaches it yet, so it has no layout of its own.
 */
class ClubInfoFragment : Fragment() {

    lateinit var viewModelFactory: ClubInfoViewModel.Factory
}
