/*
 * Renders ChangeEmailState through a StateHolder whose bindings push the loading flag, the email
 * and the marketing checkbox into the views. Typing and submit clicks go back to the view model as
 * ChangeEmailAction values, and one-off ChangeEmailEvent values arrive in onEvent. Toggling the
 * marketing checkbox, and first showing it checked, both send the same analytics event.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail

import android.text.Spannable
import events5.ViewState
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsSender
import ui.base.StatefulViewModel
import emailbinding.ChangeEmailBinding
import app.emailchange.ChangeEmailArgs
import app.emailchange.ChangeEmailHiltFragment
import app.emailchange.ChangeEmailState
import app.emailchange.ChangeEmailViewModelFactory
import events.UiEvent
import javax.inject.Inject
import app.resources2.StringResources
import app.resources2.StyleResources
import ru.galvofen.lifestyle.ui.view.CheckBoxContainer
import state.StateHolder
import validation.attach

class ChangeEmailFragment : ChangeEmailHiltFragment<ChangeEmailBinding, ChangeEmailState, ChangeEmailViewModel>(), CheckBoxContainer.CheckedChangeListener {

    /**
     * The factory lambda runs lazily on first access, with the fragment's arguments bundle.
     */
    private val viewModel: ChangeEmailViewModel by viewModels {
        ChangeEmailViewModelFactory(this@ChangeEmailFragment, arguments, this@ChangeEmailFragment)
    }

    /**
     * Assigned rather than delegated, so this holds the lazy wrapper; the arguments are read
     * through its value.
     */
    val navArgs = navArgs<ChangeEmailArgs>()

    /**
     * Each access calls getBinding(), so it is usable only while the view exists.
     */
    private val binding: ChangeEmailBinding get() = getBinding()

    @Inject
    lateinit var viewModelFactory: ChangeEmailViewModel.ChangeEmailViewModelFactory

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    /**
     * Each bind pairs a state property with a lambda that writes it into the views; the lambdas
     * read binding, so they must run only while the view exists.
     */
    private val stateHolder: StateHolder<ChangeEmailState> = StateHolder.Builder<ChangeEmailState>().apply {
        bind(ChangeEmailState::isLoading) { isLoading ->
            binding.submitButton.setLoading(isLoading)
        }

        bind(ChangeEmailState::email) { email ->
            with(binding.emailEditText) {
                // Skipping equal text keeps the cursor in place and avoids a setText that would
                // fire doOnTextChanged and send the same email back as EmailChanged.
                if (text.toString() != email) {
                    setText(email)
                    setSelection(email.length)
                }
            }

            // Submit enablement comes from the form validator, not from a state field.
            binding.submitButton.isEnabled = viewModel.formValidator.isValid()
        }

        // Only true is handled; false leaves the container as it was.
        bind(ChangeEmailState::hasMarketingDoc) { hasMarketingCheckbox ->
            if (hasMarketingCheckbox) {
                val title = getString(StringResources.change_email_distribution_title)
                val spannableString = SpannableString(title)
                // Underlines indices 16 through 40, so the title must be at least 41 characters
                // long or setSpan throws.
                spannableString.setSpan(UnderlineSpan(), 16, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.checkBoxContainer.apply {
                    setText(spannableString)
                    // The listener is assigned only after this, so the initial checked value is
                    // reported explicitly below.
                    setCheckBoxChecked(true)
                    analyticsSender.sendEvent("ProfileAcceptsMarketing", "flag" to true)

                    listener = this@ChangeEmailFragment
                    // onClickShowMore() is called now and returns the lambda that runs on a text
                    // click.
                    onTextClicked = onClickShowMore()
                    isVisible = true
                }
            }
        }
    }.build()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ChangeEmailBinding =
        ChangeEmailBinding.inflate(inflater, parent, false)

    override fun getStatefulViewModel(): ChangeEmailViewModel = viewModel

    override fun bindViews(binding: ChangeEmailBinding) {
        // Sets the hint appearance once the input layout has been laid out.
        binding.emailInputLayout.doOnLayout {
            binding.emailInputLayout.setHintTextAppearance(StyleResources.Text_BodyTextSmall)
        }

        // Also fires for setText from the email binding; the equality check there stops the echo.
        binding.emailInputLayout.editText?.doOnTextChanged { text, _, _, _ ->
            viewModel.handleAction(ChangeEmailAction.EmailChanged(text.toString()))
        }

        binding.submitButton.setOnClickListener {
            viewModel.handleAction(ChangeEmailAction.RegisterClick)
        }
    }

    override fun getStateStore(): StateHolder<ChangeEmailState> = stateHolder

    override fun onEvent(event: UiEvent) {
        when (event) {
            is ChangeEmailEvent.SetEmailValidator -> {
                binding.emailInputLayout.attach(event.validator)
            }

            is ChangeEmailEvent.EmailRegistrationError -> {
                // A null description falls back to the generic unavailable message.
                binding.emailInputLayout.error =
                    event.description ?: getString(StringResources.change_email_unavailable)
            }

            is ChangeEmailEvent.EmailRetryUnavailable -> showSnackbar(
                getString(
                    StringResources.email_confirmation_retry_unavailable,
                    event.seconds.toString()
                )
            )

            else -> super.onEvent(event)
        }
    }

    private fun onClickShowMore(): () -> Unit = {
        viewModel.showMarketingDoc()
    }

    override fun onCheckedChanged(isChecked: Boolean) {
        // Reports every toggle with the new checked value.
        analyticsSender.sendEvent("ProfileAcceptsMarketing", "flag" to isChecked)
    }
}
