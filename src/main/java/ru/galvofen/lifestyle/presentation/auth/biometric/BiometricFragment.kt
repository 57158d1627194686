/*
 * Offers a strong-biometric prompt from the confirm button and records whether the user turned
 * biometric sign-in on. A successful authentication sends BiometricAnalyticsInstanceHolder on the
 * view model's viewBus, and the skip button sends BiometricEventsInstanceHolder. When either event
 * reaches handleEvent, a coroutine in viewModelScope writes true or false through
 * useBiometricsRepository. The fragment binds no state, so getStateStore returns null.
 */
package ru.galvofen.lifestyle.presentation.auth.biometric

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth.biometric.BiometricAnalyticsInstanceHolder
import app.auth.biometric.BiometricEventsInstanceHolder
import app.auth.biometric.BiometricViewModel
import app.auth.biometric.BiometricViewModelProviderFactory
import app.auth.biometric.HiltBiometricFragment
import app.auth.biometric.NoOpBiometricHandler
import events.UiEvent
import handlers.serveUiEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import javax.inject.Provider
import app.resources3.StringIds
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.FragmentBiometricBinding
import state.StateHolder

class BiometricFragment : HiltBiometricFragment<FragmentBiometricBinding, NoOpBiometricHandler, BiometricViewModel>() {

    @Inject
    lateinit var viewModelProvider: Provider<BiometricViewModel>

    @Inject
    lateinit var analyticsSender: NavigationRouter

    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must happen on one thread.
     * ViewModelProvider keys the instance to this fragment, so every read returns the same view
     * model while the fragment's store lives.
     */
    private val statefulViewModelValue: BiometricViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, BiometricViewModelProviderFactory(this)).get(BiometricViewModel::class.java)
    }

    override fun getStateStore() = stateStoreValue

    /**
     * The getter returns null on each read, so no state properties are bound to views here.
     */
    private val stateStoreValue: StateHolder<NoOpBiometricHandler>?
        get() = null

    /**
     * Built lazily because getString needs the fragment attached to a context. With only
     * BIOMETRIC_STRONG allowed and no device credential, the androidx builder requires the
     * negative button text set here.
     */
    private val promptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(StringIds.biometric_dialog_title))
            .setNegativeButtonText(getString(StringIds.action_cancellation))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
    }

    /**
     * Failed attempts and errors, including a press on the negative button, do nothing, so the
     * preference is written only on success or skip.
     */
    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            statefulViewModelValue.viewBus.sendEvent(BiometricAnalyticsInstanceHolder)
        }

        override fun onAuthenticationFailed() = Unit

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = Unit

    }

    /**
     * Lazy so that requireContext is first called on a confirm tap, once the fragment is attached;
     * callbacks are delivered on the main thread.
     */
    private val biometricPrompt by lazy {
        BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(requireContext()),
            authCallback
        )
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentBiometricBinding {
        return FragmentBiometricBinding.inflate(layoutInflater, container, false)
    }

    override fun bindViews(viewBinding: FragmentBiometricBinding) {
        viewBinding.confirmButton.setOnClickListener {
            biometricPrompt.authenticate(promptInfo)
        }

        viewBinding.skipButton.setOnClickListener {
            statefulViewModelValue.viewBus.sendEvent(BiometricEventsInstanceHolder)
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is BiometricAnalyticsInstanceHolder -> {
                analyticsSender.navigate("BiometryIDConnected")
                val viewModel = statefulViewModelValue
                // viewModelScope is tied to the view model rather than the view, so the write is
                // not cancelled by a view teardown, only when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.useBiometricsRepository.setUseBiometrics(true) }
            }
            is BiometricEventsInstanceHolder -> {
                val viewModel = statefulViewModelValue
                viewModel.viewModelScope.launch { viewModel.useBiometricsRepository.setUseBiometrics(false) }
            }
            else -> serveUiEvent(event, null)
        }
    }

}
