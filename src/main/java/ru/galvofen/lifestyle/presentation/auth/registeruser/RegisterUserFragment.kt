/*
 * Builds the user-registration form screen: it inflates the form, wires listeners and the
 * birth-date picker, and pushes user input and submit clicks to the view model. View-model state
 * flows back through the state holder, where one block per state property refreshes the fields,
 * the loading state, read-only fields and the marketing-consent checkbox. Events from the view
 * model come through handleEvent, which sets validators, shows errors or passes anything else to
 * the shared handler. The view model is created lazily on first access and is shared by the date
 * picker, the submit button and the state blocks.
 */
package ru.galvofen.lifestyle.presentation.auth.registeruser

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import dialogs.handleCommonEvent
import events.UiEvent
import app.hilt.phoneauth.PhoneTextWatcher as PhoneAuthTextWatcher
import javax.inject.Provider
import app.registeruser.EmailTextWatcher
import app.registeruser.NameTextWatcher
import app.registeruser.PasswordTextWatcher
import app.registeruser.PhoneTextWatcher
import app.registeruser.RegisterUserBaseFragment
import app.registeruser.RegisterUserState
import app.registeruser.RegisterUserViewModelFactory
import app.resources11.ToastType
import app.resources3.Colors
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.StyleIds
import app.routing.NavigationRouter
import state.StateHolder
import app.text.textIfChanged
import app.validation.applyValidator
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import ru.galvofen.lifestyle.databinding.FragmentRegisterUserBinding
import ru.galvofen.lifestyle.ui.view.CheckBoxContainer
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject

/**
 * Also listens to the marketing-consent checkbox container, so the fragment itself is passed as
 * its listener once that checkbox is shown.
 */
class RegisterUserFragment : RegisterUserBaseFragment<FragmentRegisterUserBinding, RegisterUserState, RegisterUserViewModel>(),
    CheckBoxContainer.CheckedChangeListener {

    /**
     * Passing false for attachToParent leaves attaching the view to the fragment machinery.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterUserBinding = FragmentRegisterUserBinding.inflate(inflater, container, false)

    /**
     * Sets backgrounds and listeners only; field values are filled later by the state holder
     * blocks, not here.
     */
    override fun bindViews(binding: FragmentRegisterUserBinding) {
        registerInsetsListener(applyBottomInset = true)
        analyticsSender.navigate("SignInScreen")

        this.binding.lastNameEditText.background = AppCompatResources.getDrawable(requireContext(), DrawableIds.text_input_edit_text_shape_background)
        this.binding.firstNameEditText.background = AppCompatResources.getDrawable(requireContext(), DrawableIds.text_input_edit_text_shape_background)
        this.binding.patronymicEditText.background = AppCompatResources.getDrawable(requireContext(), DrawableIds.text_input_edit_text_shape_background)
        this.binding.dateOfBirthdayEditText.background = AppCompatResources.getDrawable(requireContext(), DrawableIds.text_input_edit_text_shape_background)
        this.binding.emailEditText.background = AppCompatResources.getDrawable(requireContext(), DrawableIds.text_input_edit_text_shape_background)

        binding.submitButton.setOnClickListener { registerUserClicked(binding) }
        // Tapping the birth-date field opens the picker, and a confirmed date goes to the view
        // model rather than straight into the field.
        binding.dateOfBirthdayEditText.setOnClickListener {
            showCustomDatePicker(binding)
        }

        // Each hint style is applied in a doOnLayout callback, which runs once the layout has been
        // laid out, not while it is being inflated.
        binding.lastNameInputLayout.doOnLayout {
            binding.lastNameInputLayout.setHintTextAppearance(StyleIds.Text_BodyTextSmall)
        }
        binding.firstNameInputLayout.doOnLayout {
            binding.firstNameInputLayout.setHintTextAppearance(StyleIds.Text_BodyTextSmall)
        }
        binding.patronymicInputLayout.doOnLayout {
            binding.patronymicInputLayout.setHintTextAppearance(StyleIds.Text_BodyTextSmall)
        }
        binding.dateOfBirthdayInputLayout.doOnLayout {
            binding.dateOfBirthdayInputLayout.setHintTextAppearance(StyleIds.Text_BodyTextSmall)
        }
        binding.emailInputLayout.doOnLayout {
            binding.emailInputLayout.setHintTextAppearance(StyleIds.Text_BodyTextSmall)
        }

        binding.lastNameInputLayout.editText?.addTextChangedListener(NameTextWatcher(this))
        binding.firstNameInputLayout.editText?.addTextChangedListener(EmailTextWatcher(this))
        binding.patronymicInputLayout.editText?.addTextChangedListener(PhoneTextWatcher(this))
        binding.dateOfBirthdayInputLayout.editText?.addTextChangedListener(PasswordTextWatcher(this))
        binding.emailInputLayout.editText?.addTextChangedListener(PhoneAuthTextWatcher(this, 1))
    }

    override fun onCheckedChanged(isChecked: Boolean) {
        analyticsSender.navigate("ProfileAcceptsMarketing", "flag" to isChecked)
    }

    /**
     * Only the three registration events are handled here; every other event goes to
     * handleCommonEvent with a null second argument.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is RegisterUserEvent.SetEditTextValidators -> {
                binding.firstNameInputLayout.applyValidator(event.firstNameValidator)
                binding.patronymicInputLayout.applyValidator(event.patronymicValidator)
                binding.lastNameInputLayout.applyValidator(event.lastNameValidator)
                binding.emailInputLayout.applyValidator(event.emailValidator)
            }
            is RegisterUserEvent.EmailRetryUnavailable -> showSnackbar(getString(StringIds.email_confirmation_retry_unavailable, event.seconds.toString()), style = ToastType.ErrorSnackbarStyle)
            is RegisterUserEvent.EmailRegistrationError -> binding.emailInputLayout.error = event.description ?: getString(StringIds.change_email_unavailable)
            else -> handleCommonEvent(event, null)
        }
    }

    /**
     * Months are zero-based, so 0 is January: the earliest selectable birth date is 1 January
     * 1900.
     */
    private val minBirthdayCalendar = GregorianCalendar(1900, 0, 1, 1, 0, 0)

    // Latest allowed birth date: 16 years before today
    private val maxBirthdayCalendar: Calendar =
        Calendar.getInstance().also {
            // This is computed once, when the fragment instance is created, so for an instance
            // created on day D of year Y the latest allowed date is day D of year Y-16.
            it.add(Calendar.YEAR, -16)
        }

    private fun showCustomDatePicker(binding: FragmentRegisterUserBinding) {
        val maxBirthdayTimeStamp = maxBirthdayCalendar.timeInMillis
        val minBirthdayTimeStamp = minBirthdayCalendar.timeInMillis

        // allOf means a day is selectable only if it passes both checks: not before the minimum
        // and not after the maximum.
        val customDateRangeValidator = CompositeDateValidator.allOf(
            listOf(
                DateValidatorPointForward.from(minBirthdayTimeStamp),
                DateValidatorPointBackward.before(maxBirthdayTimeStamp)
            )
        )

        // The calendar opens on the month of the latest allowed date, because that month is where
        // the preselected date is.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(customDateRangeValidator)
            .setOpenAt(maxBirthdayTimeStamp)

        val builder = MaterialDatePicker.Builder
            .datePicker()
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(maxBirthdayTimeStamp)

        val picker = builder.build()

        picker.addOnPositiveButtonClickListener { selection ->
            binding.dateOfBirthdayEditText.clearFocus()
            // selection is the picked day as epoch milliseconds; the view model converts it and
            // the user block below writes it into the field.
            statefulViewModelValue.onDateOfBirthSelected(selection)
        }

        // A new picker is built on every tap and shown on the child fragment manager, so its
        // lifetime is tied to this fragment.
        picker.show(
            this.childFragmentManager,
            "birthDateTag"
        )
    }

    private fun registerUserClicked(binding: FragmentRegisterUserBinding) {
        // Clearing focus before submitting takes focus off whichever field is being edited.
        binding.root.clearFocus()
        statefulViewModelValue.onSubmitClicked()
    }

    override fun getStateStore() = uiStateHolder

    private val uiStateHolder: StateHolder<RegisterUserState> = StateHolder.StateBinderBuilder<RegisterUserState>().apply {
        // Disables all five inputs while loading and puts the submit button into its loading
        // state, and reverses both when loading ends.
        onStateUpdated(RegisterUserState::isLoading) { isLoading ->
            listOf(
                binding.lastNameEditText,
                binding.firstNameEditText,
                binding.patronymicEditText,
                binding.dateOfBirthdayEditText,
                binding.emailEditText
            ).forEach { it.isEnabled = !isLoading }

            binding.submitButton.setLoading(isLoading)
        }

        // Locks only the fields whose original value is non-empty, and greys their text; a null
        // originalUserData locks nothing, and this block never unlocks a field.
        onStateUpdated(RegisterUserState::originalUserData) { originalUserData ->
            if (originalUserData?.lastName?.isNotEmpty() == true) {
                binding.lastNameInputLayout.editText?.isEnabled = false
                binding.lastNameInputLayout.editText?.setTextColor(ContextCompat.getColor(requireContext(),
                    Colors.black50))
            }

            if (originalUserData?.firstName?.isNotEmpty() == true) {
                binding.firstNameInputLayout.editText?.isEnabled = false
                binding.firstNameInputLayout.editText?.setTextColor(ContextCompat.getColor(requireContext(), Colors.black50))
            }

            if (originalUserData?.patronymic?.isNotEmpty() == true) {
                binding.patronymicInputLayout.editText?.isEnabled = false
                binding.patronymicInputLayout.editText?.setTextColor(ContextCompat.getColor(requireContext(), Colors.black50))
            }

            if (originalUserData?.dateOfBirth?.isNotEmpty() == true) {
                binding.dateOfBirthdayInputLayout.editText?.isEnabled = false
                binding.dateOfBirthdayInputLayout.editText?.setTextColor(ContextCompat.getColor(requireContext(), Colors.black50))
                binding.dateOfBirthdayInputLayout.endIconDrawable?.setTint(ContextCompat.getColor(requireContext(), Colors.black50))
            }
        }

        // Copies the user model into all five fields; a null patronymic is shown as an empty
        // field.
        onStateUpdated(RegisterUserState::user) { user ->
            binding.lastNameEditText textIfChanged user.lastName
            binding.firstNameEditText textIfChanged user.firstName
            binding.patronymicEditText textIfChanged (user.patronymic ?: "")
            binding.dateOfBirthdayEditText textIfChanged user.dateOfBirth
            binding.emailEditText textIfChanged user.email

            // Submit is enabled only when every validator passes and a birth date has been chosen,
            // so a valid form with a blank date keeps the button off.
            binding.submitButton.isEnabled = statefulViewModelValue.validators.isValid() &&
                statefulViewModelValue.currentState.user.dateOfBirth.isNotBlank()
        }

        onStateUpdated(RegisterUserState::isShowUpdateProfileDataInformer) { isShow ->
            binding.updateProfileDataInformer.isVisible = isShow
        }

        // Only a true value configures and shows the checkbox; false leaves the container exactly
        // as it is.
        onStateUpdated(RegisterUserState::hasMarketingDoc) { hasCheckbox ->
            if (hasCheckbox) {
                val text = getString(StringIds.change_email_distribution_title)
                val spannable = SpannableString(text)
                // Underlines characters 16 up to 41, end not included; setSpan throws if the
                // resource text is shorter than 41 characters.
                spannable.setSpan(
                    UnderlineSpan(),
                    16,
                    41,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.distributionContainer.setText(spannable)
                // The consent checkbox starts checked, and the analytics call below reports that
                // default as a true flag.
                binding.distributionContainer.setCheckBoxChecked(true)

                analyticsSender.navigate("ProfileAcceptsMarketing", "flag" to true)

                // The listener is attached after the initial check, so only later changes reach
                // onCheckedChanged.
                binding.distributionContainer.listener = this@RegisterUserFragment
                binding.distributionContainer.onTextClicked = {
                    statefulViewModelValue.onDistributionTextClicked()
                }

                binding.distributionContainer.isVisible = true
            }
        }
    }.build()

    @Inject
    lateinit var viewModelProvider: Provider<RegisterUserViewModel>

    @Inject
    lateinit var analyticsSender: NavigationRouter

    override fun getStatefulViewModel() = statefulViewModelValue

    private val binding: FragmentRegisterUserBinding get() = getBinding()

    /**
     * LazyThreadSafetyMode.NONE assumes this is first read on one thread; ViewModelProvider
     * returns the instance kept for this fragment, so it survives recreation of the fragment.
     */
    private val statefulViewModelValue: RegisterUserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, RegisterUserViewModelFactory(this)).get(RegisterUserViewModel::class.java)
    }
}
