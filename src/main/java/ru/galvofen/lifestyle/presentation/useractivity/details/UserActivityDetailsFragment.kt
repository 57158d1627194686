package ru.galvofen.lifestyle.presentation.useractivity.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.events2.HiltUserActivityDetailsFragmentBase
import app.events2.UserActivityDetailsFragmentArgs
import app.events2.UserActivityDetailsState
import app.events2.UserActivityDetailsViewModelFactory
import app.routing.NavigationRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentUserActivityDetailsBinding
import state.StateHolder

/**
 * The booked class's details screen: the fragment component injects its analytics sender and view
 * model factory (UserActivityDetailsFragmentInjector); the view model is built from the screen's
 * detailsParams argument and loads the details (activities/{id}/club). Only what the component and
 * the view model's factory read is here; the screen's layout is not bound yet.
 */
@AndroidEntryPoint
class UserActivityDetailsFragment :
    HiltUserActivityDetailsFragmentBase<FragmentUserActivityDetailsBinding, UserActivityDetailsState, UserActivityDetailsViewModel>() {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: UserActivityDetailsViewModel.Factory

    val args: UserActivityDetailsFragmentArgs by navArgs()

    private val viewModel: UserActivityDetailsViewModel by viewModels {
        UserActivityDetailsViewModelFactory(this, arguments, this)
    }

    override fun getStatefulViewModel(): UserActivityDetailsViewModel = viewModel

    override fun getStateStore(): StateHolder<UserActivityDetailsState>? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserActivityDetailsBinding =
        FragmentUserActivityDetailsBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentUserActivityDetailsBinding) = Unit
}
