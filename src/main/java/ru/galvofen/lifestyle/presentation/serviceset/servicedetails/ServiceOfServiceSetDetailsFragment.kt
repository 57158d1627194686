/*
 * Shows the details of one service from a service set. It reads the service from the navigation
 * arguments, reports a screen event, and fills in the toolbar, name, photo and short description.
 * The view model is built lazily through ServiceDetailsViewModelFactory and handed to the base
 * fragment. No state holder is supplied, and UI events go to handleUiEvent.
 */
package ru.galvofen.lifestyle.presentation.serviceset.servicedetails

import android.view.LayoutInflater
import events5.ViewState
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ui.base.StatefulViewModel
import dialogs.handleUiEvent
import events.UiEvent
import javax.inject.Inject
import javax.inject.Provider
import app.resources3.DrawableIds
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.FragmentServiceSetServiceDetailsBinding
import app.hilt.serviceset2.ServiceOfServiceSetDetailsFragmentArgs
import app.hilt.serviceset2.ServiceDetailsHiltFragment
import app.hilt.serviceset2.ServiceDetailsViewModel
import app.hilt.serviceset2.ServiceDetailsViewModelFactory
import state.StateHolder
import ru.galvofen.lifestyle.presentation.common.customview.PhotosView

class ServiceOfServiceSetDetailsFragment :
    ServiceDetailsHiltFragment<FragmentServiceSetServiceDetailsBinding, ViewState, StatefulViewModel<ViewState>>() {
    /**
     * This holds the navigation arguments, not a view model, and reading its value requires the
     * fragment's arguments to be set.
     */
    val viewModelLazy = navArgs<ServiceOfServiceSetDetailsFragmentArgs>()

    @Inject
    lateinit var viewModelProvider: Provider<ServiceDetailsViewModel>
    /**
     * NONE skips synchronization, so this should only be read from the main thread.
     */
    val viewModelHolder: Lazy<ServiceDetailsViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ServiceDetailsViewModelFactory(this)).get(ServiceDetailsViewModel::class.java)
    }

    @Inject
    lateinit var analyticsSender: NavigationRouter

    override fun bindViews(viewBinding: FragmentServiceSetServiceDetailsBinding) {
        analyticsSender.send("ServicePackInfoDetail")
        val service = viewModelLazy.value.service
        viewBinding.toolbar.apply {
            title = service.name

            setNavigationOnClickListener {
                // Sends the toolbar back arrow through the dispatcher so that registered back
                // callbacks run as they do for the system back button.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        viewBinding.nameText.text = service.name
        // listOfNotNull yields an empty list when service.photo is null, rather than a list that
        // holds null.
        PhotosView.bind(
            viewBinding.photosView,
            photos = listOfNotNull(service.photo),
            placeholder = DrawableIds.ic_item_card_placeholder
        )
        viewBinding.descriptionExpandableText.shortText = service.shortDescription
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentServiceSetServiceDetailsBinding {
        return FragmentServiceSetServiceDetailsBinding.inflate(inflater, container, false)
    }

    override fun getStateStore(): StateHolder<ViewState>? {
        return null
    }

    override fun getStatefulViewModel(): StatefulViewModel<ViewState> {
        return viewModelHolder.value
    }

    override fun handleEvent(event: UiEvent) {
        handleUiEvent(this, event, null)
    }
}
