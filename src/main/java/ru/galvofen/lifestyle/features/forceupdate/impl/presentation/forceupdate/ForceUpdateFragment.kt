/*
 * Shows the force-update screen, whose update button defers to ForceUpdateViewModel, and whose QR
 * button, visible only when the state's hasQrCode is true, opens the QR screen. The view model
 * reports back through handleEvent. An OpenStoreEvent opens its URL in an outside app, with a
 * snackbar as the fallback callback. A StoreEvent opens the store selector dialog instead. Screen
 * state reaches the view through stateAdapter, and the base fragment uses getStatefulViewModel to
 * pair that adapter with the view model.
 */
package ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate

import android.os.Bundle
import events5.ViewState
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import state.StateHolder
import app.binding.ForceUpdateBinding
import events.UiEvent
import app.navigation3.ExternalNavigator
import javax.inject.Provider
import app.resources6.StringIds
import app.resources6.ViewIds
import app.store.events.OpenStoreEvent
import app.store.events.StoreEvent
import app.ui.extensions.setDebouncedClickListener
import forceupdate.ForceUpdateBaseFragment
import forceupdate.ForceUpdateScreenState
import forceupdate.ForceUpdateViewModel
import forceupdate.ForceUpdateViewModelFactory
import javax.inject.Inject
import ui.base.StatefulViewModel

class ForceUpdateFragment : ForceUpdateBaseFragment() {

    @Inject
    internal lateinit var viewModelProvider: Provider<ForceUpdateViewModel>

    /**
     * The view model is built on first use with no locking, so it must only be touched from the
     * main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ForceUpdateViewModelFactory(this))[ForceUpdateViewModel::class.java]
    }

    override val hasToolbar: Boolean
        get() = true

    override val stateAdapter: StateHolder<ForceUpdateScreenState> =
        StateHolder.Builder<ForceUpdateScreenState>().apply {
            // A null hasQrCode counts as false, so the QR button stays hidden until the state says
            // otherwise.
            bind(ForceUpdateScreenState::hasQrCode) {
                (binding as ForceUpdateBinding).qrButtonLayout.isVisible = it ?: false
            }
        }.build()

    override fun getStatefulViewModel() = statefulViewModelValue

    private val statefulViewModelValue: StatefulViewModel<out ViewState>
        get() = viewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewgroup: ViewGroup?
    ): ViewBinding {
        val binding = ForceUpdateBinding.inflate(inflater, viewgroup, false)
        return binding
    }

    override fun bindView(binding: ViewBinding) {
        // The smart cast holds only because inflateBinding always returns a ForceUpdateBinding.
        binding as ForceUpdateBinding
        with(binding) {
            // Debounced listeners drop rapid repeat taps, so one tap gives one update request or
            // one navigation.
            updateButton.setDebouncedClickListener(viewModel::onUpdateClick)
            qrButtonLayout.setDebouncedClickListener {
                findNavController().navigate(ViewIds.qrFragment)
            }
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is OpenStoreEvent -> {
                // showNoAppsSnack is handed over as the callback, so a URL that opens nowhere
                // shows a snackbar.
                ExternalNavigator.openUrl(
                    requireContext(),
                    event.url,
                    ::showNoAppsSnack
                )
            }
            is StoreEvent -> {
                findNavController().navigate(
                    ViewIds.openStoreSelectorDialog,
                    Bundle()
                )
            }
            else -> super.handleEvent(event)
        }
    }

    private fun showNoAppsSnack() {
        showSnackbar(getString(StringIds.common_cant_open_app))
    }
}
