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
import app.privolio.QrLoginViewModel
import dialogs.dispatchEvent
import events.UiEvent
import app.ui.extensions.findNavHostChild
import javax.inject.Inject
import javax.inject.Provider
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.FragmentPrivoLioBinding
import state.LoadingDelegate
import state.PropertyPair
import state.StateHolder

internal class PrivoLioFragment :
    PrivoLioBaseFragment<FragmentPrivoLioBinding>() {

    @Inject
    lateinit var viewModelProvider: Provider<QrLoginViewModel>
    /**
     * Created on first access, not thread-safe; scoped to this fragment, so it outlives
     * configuration changes while the fragment stays on the back stack.
     */
    private val viewModel: QrLoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PrivoLioViewModelFactory(this))[QrLoginViewModel::class.java]
    }
    /**
     * Built at construction, before any view exists; the renderer touches binding only when it
     * runs, so it must not run before the view is inflated.
     */
    private val delegateAdapter: StateHolder<PrivoLioState> = run {
        val renderers = ArrayList<StateHolder.Renderer<PrivoLioState>>()
        val children = HashMap<Any, Any>()
        // Re-rendered whenever the QR bitmap or the loading flag changes
        val properties = PropertyPair(
            PrivoLioState::qrCodeBitmap,
            PrivoLioState::isLoading
        )
        renderers.add(
            StateHolder.Renderer(
                LoadingDelegate.DEFAULT,
                { state: PrivoLioState ->
                    binding.loadingView.isVisible = state.isLoading
                    state.qrCodeBitmap?.let {
                        binding.qrCodeImage.setImageBitmap(it)
                    } ?: run {
                        // Without a bitmap, the empty placeholder appears only after loading ends,
                        // so it never shows together with the spinner.
                        binding.emptyContentView.isVisible = !state.isLoading
                    }
                },
                properties
            )
        )
        StateHolder(renderers, children)
    }

    @Inject
    lateinit var analyticsSender: NavigationRouter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPrivoLioBinding.inflate(inflater, container, false)

    override fun setupView(viewBinding: FragmentPrivoLioBinding) = with(viewBinding) {
        findNavHostChild()?.setBottomBarVisible(false)
        analyticsSender.navigate("QRCodeScreen")
        toolbar.setNavigationOnClickListener { backStackOnce() }
    }

    override fun getStateStore(): StateHolder<PrivoLioState> = delegateAdapter
    override fun getStatefulViewModel() = viewModel

    override fun handleEvent(event: UiEvent) {
        when (event) {
            else -> dispatchEvent(event, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks screenshots and screen recording while the QR code is shown
        requireActivity().window.run {
            // The flag is set on the host activity's window, so it covers every screen of that
            // activity until onDestroy clears it.
            setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onDestroy() {
        viewModel.refreshTimer.cancel()
        // Runs before super.onDestroy, while the fragment is still attached and requireActivity
        // cannot throw.
        requireActivity().window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onDestroy()
    }

}
