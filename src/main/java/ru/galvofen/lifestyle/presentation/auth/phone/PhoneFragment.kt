/*
 * Phone-number entry screen. The user picks a country code on another screen, types a number under
 * that country's mask, ticks the documents checkbox and sends. The Next button is recomputed from
 * three places, the checkbox listener, the mask's validity callback and a plain text listener,
 * each combining `phoneValid` with the checkbox state. Every `phoneCodeUi` state change replaces
 * the mask watcher and reapplies the stored number under the new mask. A `SendPhoneEvent` from the
 * presenter is turned into a `ToSmsCodeAction` carrying display and normalized numbers. The chosen
 * code returns through the `KEY_PHONE_CODE` navigation result and is passed to the presenter.
 */
package ru.galvofen.lifestyle.presentation.auth.phone

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dialogs.handleCommonEvent
import events5.ScreenErrorEvent
import events.UiEvent
import input.EditorActionListener
import phone.PhoneMaskWatcher
import input.PhoneValueCallback
import phone.showKeyboard
import javax.inject.Inject
import app.hilt.phoneauth.ConfirmPhoneForbiddenError
import app.hilt.phoneauth.HiltPhoneFragment
import app.hilt.phoneauth.PhoneFragmentArgs
import app.hilt.phoneauth.PhoneState
import app.hilt.phoneauth.PhoneViewModelFactory
import app.hilt.phoneauth.SendPhoneEvent
import app.hilt.phoneauth.SetCountryCodeEvent
import app.hilt.phoneauth.ToSmsCodeFragment as ToSmsCodeAction
import app.ui.extensions.observeNavResult
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.FragmentPhoneBinding
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneDataUi
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeData
import state.StateHolder
import app.resources11.ToastType

class PhoneFragment
    : HiltPhoneFragment<FragmentPhoneBinding, PhoneState, PhonePresenter>() {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: PhonePresenter.Factory

    val args by navArgs<PhoneFragmentArgs>()

    // The factory receives this fragment and its arguments bundle, and `viewModels` keeps the
    // presenter scoped to the fragment.
    private val viewModel: PhonePresenter by viewModels {
        PhoneViewModelFactory(this, arguments, this)
    }

    private val binding: FragmentPhoneBinding get() = getBinding()

    // Holds the mask watcher currently attached, so it can be removed before a new one is added on
    // a country change. Without this, masks would stack on the field.
    private var phoneTextWatcher: MaskedTextChangedListener? = null
    // Written by the mask's value callback and read by every listener that decides whether Next is
    // enabled.
    internal var phoneValid: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPhoneBinding {
        return FragmentPhoneBinding.inflate(inflater, container, false)
    }

    override fun bindViews(view: FragmentPhoneBinding) {
        registerInsetsListener(applyBottomInset = true)

        analyticsSender.navigate("PhoneNumberInputScreen")

        view.toolbar.setNavigationOnClickListener {
            view.phoneEditText.clearFocus()
            dispatchBackPressSafe()
        }
        binding.nextButton.setOnClickListener { viewModel.sendPhone() }
        // The keyboard action only sends when Next is enabled, so it follows the same checks as
        // tapping the button.
        view.phoneEditText.setOnEditorActionListener(EditorActionListener {
            if (view.nextButton.isEnabled) viewModel.sendPhone()
        })
        view.phoneCodeText.setOnClickListener {
            CountryCodeDeeplink().proceed(this)
        }
        view.docsText.setOnClickListener {
            viewModel.openDocuments()
        }
        // Unlike the text listener below, this does not check whether the field is empty; it
        // relies on `phoneValid` alone for the number.
        view.docsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            view.nextButton.isEnabled = isChecked && phoneValid
        }
        view.phoneEditText.requestFocus()
        // Attached once per view and never removed, unlike the mask watcher, so it survives
        // country changes.
        view.phoneEditText.addTextChangedListener(app.hilt.phoneauth.PhoneTextWatcher(this, 0))
        view.phoneEditText.addTextChangedListener {
            // For example, typing a single digit leaves `phoneValid` false, so Next stays disabled
            // even when the checkbox is ticked.
            binding.nextButton.isEnabled = !it.isNullOrEmpty() && phoneValid && binding.docsCheckbox.isChecked
        }
    }

    private val delegateAdapter: StateHolder<PhoneState> = StateHolder.Builder<PhoneState>().apply {
        observe(PhoneState::isLoading) {
            binding.progressBar.isVisible = it
        }
        observe(PhoneState::phoneCodeUi) { phoneCode ->
            phoneTextWatcher?.let {
                binding.phoneEditText.removeTextChangedListener(it)
            }

            val phoneEditText = binding.phoneEditText
            val phoneTextMask = requireContext().resources.getString(phoneCode.country.maskRes)
            // The stored number is read from state before the field is cleared, so it can be
            // reformatted under the new mask at the end of this block.
            val previousText = viewModel.state.phoneNumber
            val primaryCode = phoneCode.country.primaryCode
            val valueCallback = PhoneValueCallback { isValid, _, _ ->
                phoneValid = isValid
                binding.nextButton.isEnabled = isValid && binding.docsCheckbox.isChecked
            }

            // Visible-password variation turns off suggestions; the typeface is kept across the type change
            val typeface = phoneEditText.typeface
            phoneEditText.inputType = phoneEditText.inputType or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            phoneEditText.typeface = typeface
            // The old watcher is already removed at this point, so clearing the field is not
            // processed by any mask; the new watcher is attached only afterwards.
            phoneEditText.setText("")

            val watcher: MaskedTextChangedListener = PhoneMaskWatcher(
                phoneTextMask,
                emptyList(),
                emptyList(),
                AffinityCalculationStrategy.WHOLE_STRING,
                true,
                phoneEditText,
                null,
                valueCallback,
                primaryCode,
                ""
            )
            phoneEditText.addTextChangedListener(watcher)
            // The library's watcher also reacts to focus changes.
            phoneEditText.onFocusChangeListener = watcher
            // The hint shows the mask's placeholder, so it changes with the selected country.
            phoneEditText.hint = watcher.placeholder()
            // Feeds the saved number through the new mask. This also invokes the value callback,
            // which refreshes `phoneValid` and the Next button.
            watcher.setText(previousText)
            phoneTextWatcher = watcher

            binding.phoneCodeText.text = primaryCode
        }
    }.build()

    override fun getStateStore() = delegateAdapter

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is SendPhoneEvent -> {
                // The number from the event's parameters is sent with the "UserInputPhoneNumber"
                // call before navigating.
                val username = event.phoneParams.phone
                analyticsSender.navigate("UserInputPhoneNumber", "phone_number" to username)
                // `phoneNumber` carries the normalized form, while `uiPhoneNumber` joins the code
                // and the typed number with a space; for example, "+1" and "555 0100" become "+1
                // 555 0100".
                viewModel.dispatch(
                    ToSmsCodeAction(
                        PhoneDataUi(
                            retryTime = event.phoneData.retryTime,
                            phoneNumber = viewModel.state.normalizedPhone,
                            uiPhoneNumber = viewModel.state.phoneCodeUi.country.primaryCode + " " + viewModel.state.phoneNumber
                        ),
                        event.phoneParams
                    ),
                    false
                )
            }
            is SetCountryCodeEvent -> binding.phoneCodeText.text = event.code
            is ConfirmPhoneForbiddenError -> showSnackbar(
                text = event.message,
                style = ToastType.ErrorSnackbarStyle
            )
            is ScreenErrorEvent -> showSnackbar(
                text = event.message.asString(requireContext()),
                style = ToastType.ErrorSnackbarStyle
            )
            else -> handleCommonEvent(event, null)
        }
    }

    override fun getStatefulViewModel(): PhonePresenter {
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested on every resume, not only when the view is first created.
        binding.phoneEditText.showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to `viewLifecycleOwner`, so it stops when the view is destroyed and
        // is registered again with each new view.
        observeNavResult<PhoneCodeData>("KEY_PHONE_CODE", viewLifecycleOwner) {
            viewModel.setCountryCode(it)
        }
    }
}
