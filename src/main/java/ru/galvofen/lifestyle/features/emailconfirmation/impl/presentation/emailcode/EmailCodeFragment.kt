/*
 * Shows the e-mail confirmation code screen: it binds the OTP input, retry button, timer text and
 * change-email link to EmailCodeViewModel, and redraws them from EmailCodeState. User input goes
 * out through view model calls. State changes come back through the observers in stateBinder, and
 * one-shot events come back through handleEvent. The isTable flag from the navigation arguments
 * decides whether the toolbar or the change-email link is shown. It also decides whether back
 * closes the flow.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode

import emailbinding.EmailConfirmationBinding
import state.StateHolder
import viewext.setKeyboardAndClipboardListener
import app.resources2.StringResources
import app.resources11.ToastType
import analytics.AnalyticsSender
import app.emailcode.hilt.EmailCodeFragmentArgs
import app.emailcode.hilt.EmailCodeSavedStateFactory
import app.emailcode.hilt.EmailCodeState
import app.emailcode.hilt.HiltEmailCodeFragment
import navigationevent.EmailConfirmationClosedEvent
import events5.ScreenErrorEvent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import android.graphics.Paint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import events.UiEvent

class EmailCodeFragment : HiltEmailCodeFragment<EmailConfirmationBinding, EmailCodeState, EmailCodeViewModel>() {

  @Inject
  lateinit var analyticsSender: AnalyticsSender

  @Inject
  lateinit var viewModelFactory: EmailCodeViewModel.ViewModelFactory

  /**
   * Public lazy holder of the navigation arguments; args below reads through it, and bindViews
   * uses it for isTable.
   */
  val argsLazy = navArgs<EmailCodeFragmentArgs>()

  private val args by argsLazy

  private val binding: EmailConfirmationBinding get() = getBinding()

  /**
   * The view model comes from EmailCodeSavedStateFactory, built with this fragment and its
   * arguments bundle.
   */
  private val emailCodeViewModel by viewModels<EmailCodeViewModel> {
    EmailCodeSavedStateFactory(this, arguments, this)
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    EmailConfirmationBinding.inflate(inflater, container, false)

  override fun bindViews(binding: EmailConfirmationBinding): Unit = with(binding) {
    analyticsSender.trackScreen("EmailVerification")
    // In table mode the toolbar is visible; otherwise it stays INVISIBLE, so it still takes up its
    // space.
    toolbar.visibility = if (args.args.isTable) View.VISIBLE else View.INVISIBLE
    // activity.onBackPressed goes through the back-press dispatcher, so this also reaches the
    // callback registered in onResume.
    toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    emailCodeOtpView.binding.smsCodeEditText1.requestFocus()
    emailCodeOtpView.binding.smsCodeEditText1.setKeyboardAndClipboardListener()
    emailCodeOtpView.setKeyboardAndClipboardListener()
    // A bound function reference, so each change of the entered code goes straight to
    // onEmailOtpCodeChanged; onDestroyView replaces it.
    emailCodeOtpView.onCodeChanged = getStatefulViewModel()::onEmailOtpCodeChanged
    retryButton.setOnClickListener { getStatefulViewModel().retryRequest() }
    // The change-email link is shown and wired only outside table mode, and is underlined through
    // its paint flags.
    if (!args.args.isTable) changeEmailText.apply {
      paintFlags = Paint.UNDERLINE_TEXT_FLAG
      visibility = View.VISIBLE
      setOnClickListener { getStatefulViewModel().changeEmail() }
    }
  }

  private val stateBinder = StateHolder.Builder<EmailCodeState>().apply {
    observe(EmailCodeState::isLoading) { isLoading ->
      binding.retryButton.isEnabled = !isLoading
      binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
    observe(EmailCodeState::email) { email ->
      binding.descriptionText.text = getString(StringResources.email_confirmation_description, email)
    }
    observe(EmailCodeState::timeLeftInSeconds) { timeLeftInSeconds ->
      val timeLeft = DateUtils.formatElapsedTime(timeLeftInSeconds.toLong())
      binding.retryTimeText.text = getString(StringResources.email_confirmation_retry_time, timeLeft)
    }
    // With isRetry=false and isError=false the countdown text shows and the button hides; with
    // isRetry=true and isError=false the button shows instead; any error hides both.
    observe(StateHolder.Builder.properties(EmailCodeState::isError, EmailCodeState::isRetry)) { state ->
      binding.retryTimeText.visibility =
        if (state.isRetry.not() and state.isError.not()) View.VISIBLE else View.GONE
      binding.retryButton.visibility =
        if (state.isRetry.not() or state.isError) View.GONE else View.VISIBLE
    }
    observe(EmailCodeState::isError) { isError ->
      binding.emailCodeOtpView.setError(isError)
      binding.errorText.visibility = if (isError) View.VISIBLE else View.GONE
    }
  }.build()

  override fun getStateStore() = stateBinder

  override fun getStatefulViewModel(): EmailCodeViewModel = emailCodeViewModel

  /**
   * ScreenErrorEvent and CodeValidationErrorEvent both clear the entered code, but only
   * ScreenErrorEvent shows its message; unknown events fall through to the base class.
   */
  override fun handleEvent(event: UiEvent) {
    when (event) {
      is ScreenErrorEvent -> {
        binding.emailCodeOtpView.clearCode()
        showSnackbar(
          text = event.message.asString(requireContext()),
          style = ToastType.ErrorSnackbarStyle
        )
      }

      is EmailCodeEvent.EmailRetryUnavailable -> {
        showSnackbar(
          text = getString(StringResources.email_confirmation_retry_unavailable, event.seconds.toString()),
          style = ToastType.ErrorSnackbarStyle
        )
      }

      is EmailCodeEvent.CodeValidationErrorEvent -> {
        binding.emailCodeOtpView.clearCode()
      }

      else -> super.handleEvent(event)
    }
  }

  override fun onDestroyView() {
    // Drops the link to the view model before the base teardown, while the binding can still be
    // read, so the OTP view no longer calls into it.
    binding.emailCodeOtpView.onCodeChanged = {}
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Back press is consumed here; it only closes the flow when the params allow it
    val callback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        val viewModel = getStatefulViewModel()
        if (viewModel.params.isTable) {
          viewModel.appEvents.send(EmailConfirmationClosedEvent)
        }
      }
    }
    // Tied to viewLifecycleOwner, so the dispatcher removes it when the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
  }
}
