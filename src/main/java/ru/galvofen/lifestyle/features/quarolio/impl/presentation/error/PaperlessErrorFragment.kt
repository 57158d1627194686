/*
 * Shows the documents error screen in one of two layouts, chosen by a navigation argument, and
 * passes its two button clicks to PaperlessErrorViewModel. The overrides give BaseFragment the
 * inflated binding, the StateHolder and the view model. onUiReady fills the views once they exist.
 * After that, isLoading changes in the view model's state reach the update button through the
 * StateHolder, and one-off events from the view model's event bus go to
 * PaperlessErrorEventObserver.
 */
package ru.galvofen.lifestyle.features.quarolio.impl.presentation.error

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.resources12.DrawableIds
import app.resources12.StringResources
import app.ui.extensions.findNavHostChild
import app.ui.extensions.loadResourceInto
import app.ui.extensions.observeFlow
import paperless.BaseFragment
import paperless.PaperlessErrorEventObserver
import paperless.PaperlessErrorFragmentArgs
import paperless.PaperlessErrorState
import paperless.PaperlessErrorViewModelFactory
import paperless.binding.PaperlessErrorBinding
import stateholder.ItemDiffCallback
import state.StateHolder
import ui.base.StatefulViewModel

class PaperlessErrorFragment : BaseFragment<PaperlessErrorState, PaperlessErrorBinding>() {

    val navArgs by navArgs<PaperlessErrorFragmentArgs>()

    lateinit var viewModelFactory: PaperlessErrorViewModel.Factory

    /**
     * Built lazily by PaperlessErrorViewModelFactory from this fragment and its arguments bundle,
     * so it is first created when first used.
     */
    private val viewModel: PaperlessErrorViewModel by viewModels {
        PaperlessErrorViewModelFactory(this, arguments, this)
    }

    // Shows the loading state on the update button whenever isLoading changes.
    private val stateHolder: StateHolder<PaperlessErrorState> = StateHolder(
        arrayListOf(
            StateHolder.PropertyBinding(
                PaperlessErrorState::isLoading,
                { isLoading: Boolean ->
                    requireBinding().updateButton.setLoading(isLoading)
                },
                ItemDiffCallback.DEFAULT
            )
        ),
        HashMap()
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PaperlessErrorBinding.inflate(inflater,container, false)

    override fun onUiReady(binding: PaperlessErrorBinding) {
        findNavHostChild()?.setBottomBarVisible(false)

        // Takes the isNoInternet flag from the navigation args; true selects the no-connection
        // layout below.
        val isLoading = navArgs.args.isNoInternet

        with(binding) {

            val img = image
            val tvDescription = tvDescription
            val tvTitle = tvTitle
            val toolbar = toolbar
            val exitButton = exitButton

            if(isLoading) {
                toolbar.isVisible = false
                // isInvisible keeps the button's space in the layout, while the toolbar above is
                // removed from it entirely.
                exitButton.isInvisible = true
                exitButton.isEnabled = false
                tvTitle.setText(StringResources.error_dialog_no_internet_title)
                tvDescription.setText(StringResources.error_dialog_no_internet_message)

                img.loadResourceInto(DrawableIds.img_no_connect)

            } else {
                // Each branch sets the same toolbar and button properties, so neither layout
                // relies on the view's default values.
                toolbar.isVisible = true
                exitButton.isVisible = true
                exitButton.isEnabled = true
                tvTitle.setText(StringResources.paperless_error_text)
                tvDescription.setText(StringResources.paperless_error_description)

                img.loadResourceInto(DrawableIds.img_paperless_error)
            }


            // Retry only calls the view model; any loading shown on this button comes back through
            // the isLoading state binding.
            binding.updateButton.setOnClickListener {
                viewModel.onRetryClick()
            }

            exitButton.setOnClickListener {
                viewModel.onNavigateBack()
            }

            // Events from the view model's bus are handled by PaperlessErrorEventObserver rather
            // than being held in state.
            observeFlow(viewModel.eventBus.asFlow(), PaperlessErrorEventObserver(this@PaperlessErrorFragment))
        }
    }

    override fun bindState(): StateHolder<PaperlessErrorState> = stateHolder

    override fun bindViewModel(): StatefulViewModel<PaperlessErrorState> = viewModel
}
