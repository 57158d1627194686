/*
 * Shows a QR code bitmap on a screen that blocks screenshots, with the bitmap and loading flag
 * coming from a view model. The overrides give the base fragment a binding, a state holder and
 * that view model. The holder has one renderer that switches between the loading, empty and image
 * views. FLAG_SECURE is set on the host activity's window in onCreate and cleared in onDestroy,
 * where the view model's refresh timer is also cancelled.
 */
package ru.galvofen.lifestyle.presentation.loginClub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import privolio.PrivoLioBaseFragment
import app.privolio.PrivoLioState
import app.privolio.PrivoLioViewModelFactory
import app.privolio.PrivoLioViewModel
import androidx.navigation.fragment.findNavController
import com.redmadrobot.extensions.lifecycle.Event
import app.ui.extensions.findNavHostChild
import javax.inject.Inject
import javax.inject.Provider
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.FragmentPrivoLioBinding
import state.StateHolder

class PrivoLioFragment :
    PrivoLioBaseFragment<FragmentPrivoLioBinding, PrivoLioState, PrivoLioViewModel>() {

    @Inject
    lateinit var viewModelProvider: Provider<PrivoLioViewModel>
    /**
     * The view model is created on first access and scoped to this fragment, so the same instance
     * comes back after configuration changes. LazyThreadSafetyMode.NONE assumes it is only read
     * from one thread.
     */
    private val viewModel: PrivoLioViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PrivoLioViewModelFactory(this))[PrivoLioViewModel::class.java]
    }
    /**
     * There is a single renderer keyed on two properties, so either the QR bitmap or the loading
     * flag drives the whole view update.
     */
    private val delegateAdapter: StateHolder<PrivoLioState> = run {
        val renderers = ArrayList<StateHolder.Renderer<PrivoLioState>>()
        val children = HashMap<Any, Any>()
        // Re-rendered whenever the QR bitmap or the loading flag changes
        val properties = StateHolder.Properties(
            PrivoLioState::qrCodeBitmap,
            PrivoLioState::isLoading
        )
        renderers.add(
            StateHolder.Renderer(
                properties,
                { state: PrivoLioState ->
                    getBinding().loadingView.isVisible = state.isLoading
                    // With a bitmap, the empty view is hidden whatever the loading flag says.
                    // Without one, the empty view shows only when not loading. For example,
                    // isLoading=true with bitmap=null shows only the loading view, and
                    // isLoading=false with bitmap=null shows the empty view.
                    state.qrCodeBitmap?.let {
                        getBinding().emptyContentView.isVisible = false
                        getBinding().qrCodeImage.setImageBitmap(it)
                    } ?: run {
                        getBinding().emptyContentView.isVisible = !state.isLoading
                    }
                }
            )
        )
        // The children map is passed in empty.
        StateHolder(renderers, children)
    }

    @Inject
    lateinit var analyticsSender: NavigationRouter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPrivoLioBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentPrivoLioBinding) = with(binding) {
        // The bottom bar is hidden only when a nav host child is found; otherwise nothing changes.
        findNavHostChild()?.setBottomBarVisible(false)
        analyticsSender.navigate("QRCodeScreen")
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    override fun getStateStore(): StateHolder<PrivoLioState> = delegateAdapter
    override fun getStatefulViewModel() = viewModel

    override fun onEvent(event: Event) {
        // Every event is passed to the base class unchanged.
        when (event) {
            else -> super.onEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks screenshots and screen recording while the QR code is shown
        requireActivity().window.run {
            setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so that it stops with this fragment.
        viewModel.refreshTimer.cancel()
        requireActivity().window.run {
            // Clearing the flag lets other screens in the same activity be captured again.
            clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onDestroy()
    }

}
