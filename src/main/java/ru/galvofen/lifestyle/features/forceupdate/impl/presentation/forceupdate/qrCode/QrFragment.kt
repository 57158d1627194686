/*
 * Shows a QR code bitmap from QrViewModel, with a loading indicator and an empty-content view. It
 * renders through one StateHolder renderer that fires when qrCodeBitmap or isLoading changes. In
 * onCreate it marks the whole activity window FLAG_SECURE, which on Android blocks screenshots and
 * screen recording. onDestroy clears that flag and cancels the view model's refreshTimer, so the
 * two lifecycle methods must stay paired.
 */
package ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate.qrCode

import android.os.Bundle
import events5.ViewState
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import state.StateHolder
import com.redmadrobot.extensions.lifecycle.Event
import app.binding.QrCodeBinding
import javax.inject.Provider
import app.qrcode.QrBaseFragment
import app.qrcode.QrState
import app.qrcode.QrViewModel
import app.qrcode.QrViewModelFactory
import app.routing.NavigationRouter
import app.ui.extensions.findNavHostChild
import javax.inject.Inject

class QrFragment : QrBaseFragment<QrCodeBinding, QrState, QrViewModel>() {
    @Inject
    lateinit var viewModelFactory: Provider<QrViewModel>

    @Inject
    lateinit var analyticsSender: NavigationRouter

    /**
     * Built lazily without synchronisation, so reading it assumes main-thread access.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, QrViewModelFactory(this))[QrViewModel::class.java]
    }

    val stateAdapter: StateHolder<QrState>

    init {
        val bindings = ArrayList<StateHolder.Renderer<QrState>>()
        // Re-render whenever either the bitmap or the loading flag changes
        val trigger = StateHolder.Properties(QrState::qrCodeBitmap, QrState::isLoading)
        bindings.add(
            StateHolder.Renderer(
                trigger,
                { state: QrState ->
                    getBinding().loadingView.isVisible = state.isLoading
                    val qrBitmap = state.qrCodeBitmap
                    // A present bitmap hides emptyContentView; with no bitmap, the
                    // empty view shows only once loading ends.
                    if (qrBitmap != null) {
                        getBinding().qrCodeImage.setImageBitmap(qrBitmap)
                        getBinding().emptyContentView.isVisible = false
                    } else {
                        getBinding().emptyContentView.isVisible = !state.isLoading
                    }
                }
            )
        )
        stateAdapter = StateHolder(bindings, HashMap())
    }

    override fun getStateStore(): StateHolder<QrState> = stateAdapter

    override fun getStatefulViewModel(): QrViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): QrCodeBinding {
        val binding = QrCodeBinding.inflate(inflater, group, false)
        return binding
    }

    override fun bindViews(binding: QrCodeBinding) {
        // With no nav host child found, the bottom bar is left as it is.
        findNavHostChild()?.setBottomBarVisible(false)
        // Reports this screen under the name QRCodeScreen each time the views are bound.
        analyticsSender.navigate("QRCodeScreen")
        // The toolbar's back arrow pops this screen off the navigation back stack.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing FLAG_SECURE as both value and mask sets just that bit and leaves the window's
        // other flags unchanged.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onDestroy() {
        // The refresh timer is stopped here, before super.onDestroy, so it does not keep running
        // after this screen is gone.
        viewModel.refreshTimer.cancel()
        // The flag lives on the activity window, not the fragment, so it must be cleared here or
        // later screens in the activity stay secure.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }
}
