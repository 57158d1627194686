/*
 * Drives the SMS-code confirmation screen on top of SmsCodeBaseFragment, supplying the view
 * binding, the view model and a renderer that maps SmsCodeState properties onto views. The view
 * model is created lazily from the navigation arguments. The renderer's lambdas read the binding
 * only when they run. User input from the OTP view and the retry button goes to the view model.
 * Events coming back are handled here: errors become a snackbar, and a confirmed phone stores the
 * user's uid in shared preferences and saves the profile.
 */
package ru.galvofen.lifestyle.presentation.auth.sms

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.auth.sms.SmsCodeBaseFragment
import app.auth.sms.SmsCodeFragmentArgs
import app.auth.sms.SmsCodeState
import app.auth.sms.SuccessConfirmPhoneEvent
import app.resources.R as SR
import app.routing.NavigationRouter
import dagger.hilt.android.AndroidEntryPoint
import dialogs.handleFragmentEvent
import dialogs.setBoldText
import javax.inject.Inject
import kotlinx.coroutines.launch
import events.UiEvent
import ru.galvofen.lifestyle.databinding.FragmentSmsCodeBinding
import events5.ScreenErrorEvent
import state.StateHolder
import app.resources11.ToastType
import ui.utils.ViewUtils

@AndroidEntryPoint
class SmsCodeFragment :
    SmsCodeBaseFragment<SmsCodeState, SmsCodeViewModel>() {

    @Inject
    lateinit var viewModelFactory: SmsCodeViewModel.SmsCodeViewModelFactory

    private val args: SmsCodeFragmentArgs by navArgs()

    /**
     * The first call triggers the lazy factory below, so the navigation arguments must already be
     * present.
     */
    override fun getViewModel() = smsCodeViewModel

    override fun getRenderer(): StateHolder<SmsCodeState> = renderer

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding = FragmentSmsCodeBinding.inflate(inflater, container, false)

    @Inject
    lateinit var analyticsSender: NavigationRouter

    // The view model is built from the navigation arguments through the assisted factory
    private val smsCodeViewModel: SmsCodeViewModel by viewModels {
        // The SavedStateHandle passed to create is not forwarded, so the view model is built only
        // from the navigation arguments.
        object : AbstractSavedStateViewModelFactory(this@SmsCodeFragment, arguments) {
            /**
             * The assisted factory returns SmsCodeViewModel rather than T, so an unchecked cast is
             * needed.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = viewModelFactory.create(
                args.phoneData,
                args.phoneParams
            ) as T
        }
    }

    /**
     * Casts the base class's binding and relies on createBinding having produced a
     * FragmentSmsCodeBinding.
     */
    private val fragmentBinding: FragmentSmsCodeBinding
        get() = binding as FragmentSmsCodeBinding

    /**
     * The renderer is built when the fragment is constructed, but each lambda resolves
     * fragmentBinding only when it is invoked.
     */
    private val renderer: StateHolder<SmsCodeState> = StateHolder.Builder<SmsCodeState>().apply {
        // The retry button is disabled while loading, so a second request cannot start until the
        // first finishes.
        bind(SmsCodeState::isLoading) { isLoading ->
            fragmentBinding.retryButton.isEnabled = !isLoading
            fragmentBinding.loadingView.isVisible = isLoading
        }
        bind(SmsCodeState::phoneNumber) { phone ->
            fragmentBinding.descriptionText.setBoldText(getString(SR.string.sms_code_description, phone))
        }
        // formatElapsedTime renders seconds as a clock, for example 65 becomes "01:05".
        bind(SmsCodeState::timeLeftInSeconds) { time ->
            fragmentBinding.retryTimeText.text =
                getString(SR.string.sms_code_retry_time, DateUtils.formatElapsedTime(time.toLong()))
        }
        // Re-runs when either flag changes. For example, isRetry=true with isError=false shows the
        // button and hides the timer text, and isError=true hides both.
        bindAll(StateHolder.Builder.properties(SmsCodeState::isError, SmsCodeState::isRetry)) { state ->
            fragmentBinding.retryTimeText.isVisible = !state.isRetry && !state.isError
            fragmentBinding.retryButton.isVisible = state.isRetry && !state.isError
        }
        bind(SmsCodeState::isError) { isError ->
            fragmentBinding.smsCodeOtpView.setError(isError)
            fragmentBinding.errorTextView.isVisible = isError
        }
    }.build()

    /**
     * The parameter shadows the property of the same name, so these views come straight from the
     * binding passed in.
     */
    override fun bindViews(viewBinding: ViewBinding) {
        val fragmentBinding = viewBinding as FragmentSmsCodeBinding

        analyticsSender.navigate("SMSVerification")

        fragmentBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        fragmentBinding.smsCodeOtpView.apply {
            // Focus and the keyboard are given to the OTP view so the code can be typed at once.
            requestFocus()
            ViewUtils.showKeyboard(this)
            onCodeComplete = smsCodeViewModel::onSmsOtpCodeChanged
        }
        fragmentBinding.retryButton.setOnClickListener {
            smsCodeViewModel.requestNewCode()
        }
    }

    override fun onDestroyView() {
        // Detaching the callback stops the OTP view from calling into the view model once the view
        // is destroyed.
        fragmentBinding.smsCodeOtpView.onCodeComplete = {}
        super.onDestroyView()
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is ScreenErrorEvent -> {
                // The message is resolved against the context before it is shown.
                val context = requireContext()
                showSnackbar(event.message.resolve(context), ToastType.Error)
            }
            is SuccessConfirmPhoneEvent -> {
                val userProfile = event.userProfile
                val parentUserUid = userProfile.uid
                // A private preference file holds the uid under "parent_user_uid", and apply
                // writes it asynchronously.
                val editor = requireContext().getSharedPreferences("PARENT_USER_UID", Context.MODE_PRIVATE).edit()
                editor.putString("parent_user_uid", parentUserUid)
                editor.apply()
                val viewModel = smsCodeViewModel
                // The save runs in viewModelScope, so it continues after the view is gone until
                // the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.sessionStore.saveProfile(userProfile)
                }
            }
            else -> handleFragmentEvent(event, null)
        }
    }
}
