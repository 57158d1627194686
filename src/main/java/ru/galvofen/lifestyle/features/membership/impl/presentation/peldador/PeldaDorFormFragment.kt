/*
 * Shows a form for passing a membership card to another person, filled in stages as results come
 * back from other screens. A customer-check result arrives as a navigation result and goes to the
 * view model. The result then returns as the customerChecked state, whose binding reveals and
 * configures the fields. New clients get editable, filtered name, surname and birthday fields;
 * existing clients get a locked name built from the check result. updateSubmitState and the
 * validation helpers decide when the send button is usable. On success, the fragment reports back
 * to the previous screen and opens a share dialog.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import peldador.BasePeldaDorFragment
import peldador.ui.BirthdayFocusListener
import peldador.ui.PeldaDorFormFragmentArgs
import peldador.ui.PeldaDorViewModelFactory
import peldador.ui.ConsentCheckListener
import peldador.ui.NameFocusListener
import peldador.ui.SubmitClickListener
import peldador.ui.SubmitNamesClickListener
import peldador.ui.SuccessShareEvent
import peldador.ui.SurnameFocusListener
import peldador.ui.TintCheckListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding2.MembershipPeldaDorFormBinding
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import peldador.form.PeldaDorFormScreenState
import app.promocode.BirthdayInputWatcher
import app.promocode.NameInputWatcher
import app.promocode.SurnameInputWatcher
import inputfilter.InputCharFilter
import javax.inject.Inject
import app.ui.extensions.observeNavResult
import app.ui.extensions.setResultOnPreviousEntry
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CheckNewCustomerTransferNavigationResult
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.successpopup.model.ShareType
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.successpopup.model.SuccessShareArgs
import state.StateHolder
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import app.fragment.SuccessShareDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import peldador.ui.TransferConditionsClickEvent
import events.UiEvent
import wcl.R

class PeldaDorFormFragment :
    BasePeldaDorFragment<MembershipPeldaDorFormBinding, PeldaDorFormScreenState, PeldaDorFormViewModel>(),
    SuccessShareDialog.OnSuccessActionListener {

    /**
     * Assigned in setupViews, and must be assigned before the phone field is clicked. It requests
     * the READ_CONTACTS permission and passes the granted flag to
     * viewModel.onContactsPermissionResult.
     */
    lateinit var contactPickerLauncher: ActivityResultLauncher<String>

    @Inject
    lateinit var viewModelFactory: PeldaDorFormViewModel.Factory

    var fieldsTouched = false

    val args: PeldaDorFormFragmentArgs by navArgs()

    /**
     * The watchers are kept in fields so the next customerChecked emission can detach them before
     * attaching fresh ones.
     */
    private var nameWatcher: TextWatcher? = null
    private var surnameWatcher: TextWatcher? = null
    private var birthdayWatcher: TextWatcher? = null

    /**
     * Maps screen-state properties to view updates. All form setup after the customer check
     * happens in the customerChecked binding below, so the fields it reveals stay as the layout
     * defines them until a non-null result is in state.
     */
    override val stateHolder: StateHolder<PeldaDorFormScreenState> =
        StateHolder.Builder<PeldaDorFormScreenState>().apply {
            bind(PeldaDorFormScreenState::isLoading) { isLoading ->
                requireBinding().loadingView.setLoading(isLoading)
            }
            // A null check result changes nothing, so views set up by an earlier result keep their
            // state.
            bind(PeldaDorFormScreenState::customerChecked) { checkSuccess ->
                if (checkSuccess != null) {
                    with(requireBinding()) {
                        docContainer.visibility = View.VISIBLE
                        incognitoSwitch.visibility = View.VISIBLE
                        incognitoInformer.visibility = View.VISIBLE
                        val transferSuccess = checkSuccess.result
                        incognitoInformerText.text = transferSuccess.informationAboutOwner?.text
                        // The phone is taken from the current screen state, not from the emitted value
                        val phone = viewModel.currentState.customerChecked?.phoneNumber.orEmpty()
                        phoneEditText.setText(phone)
                        // Marks the phone field with the empty-field error if the state held no
                        // number.
                        validateField(phoneEditText, phoneTextInputLayout)
                        nameTitleText.visibility = View.VISIBLE
                        nameTextInputLayout.visibility = View.VISIBLE
                        clubTitleText.visibility = View.VISIBLE
                        clubTextInputLayout.visibility = View.VISIBLE
                        val lastName = transferSuccess.lastName
                        val firstName = transferSuccess.firstName
                        val newClient = transferSuccess.newClient
                        if (newClient) {
                            nameTitleText.text = getString(R.string.membership_card_for_share_name)
                            surnameTitleText.visibility = View.VISIBLE
                            surnameTextInputLayout.visibility = View.VISIBLE
                            birthdayTitleText.visibility = View.VISIBLE
                            birthdayTextInputLayout.visibility = View.VISIBLE
                            nameTextInputLayout.editText?.isEnabled = true
                            nameTextInputLayout.editText?.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.blackWCL)
                            )
                            // Assigning filters replaces any earlier array. Each name field is
                            // capped at 255 characters and also passes through InputCharFilter.
                            nameEditText.filters = arrayOf(
                                InputFilter.LengthFilter(255),
                                InputCharFilter()
                            )
                            surnameEditText.filters = arrayOf(
                                InputFilter.LengthFilter(255),
                                InputCharFilter()
                            )
                            // Inside this with block, this is the binding, so each focus listener
                            // gets both the fragment and its views.
                            nameEditText.onFocusChangeListener =
                                NameFocusListener(this@PeldaDorFormFragment, this)
                            surnameEditText.onFocusChangeListener =
                                SurnameFocusListener(this@PeldaDorFormFragment, this)
                            birthdayEditText.onFocusChangeListener =
                                BirthdayFocusListener(this@PeldaDorFormFragment, this)
                            // Without this removal, repeated emissions would stack watchers, and
                            // each keystroke would run the same watcher logic several times.
                            nameWatcher?.let { nameEditText.removeTextChangedListener(it) }
                            surnameWatcher?.let { surnameEditText.removeTextChangedListener(it) }
                            birthdayWatcher?.let { birthdayEditText.removeTextChangedListener(it) }
                            nameWatcher = NameInputWatcher(this, this@PeldaDorFormFragment, 1)
                            surnameWatcher = SurnameInputWatcher(this, this@PeldaDorFormFragment, 1)
                            birthdayWatcher = BirthdayInputWatcher(this, this@PeldaDorFormFragment, 1)
                            nameEditText.addTextChangedListener(nameWatcher)
                            surnameEditText.addTextChangedListener(surnameWatcher)
                            birthdayEditText.addTextChangedListener(birthdayWatcher)
                        } else {
                            surnameTitleText.visibility = View.GONE
                            surnameTextInputLayout.visibility = View.GONE
                            birthdayTitleText.visibility = View.GONE
                            birthdayTextInputLayout.visibility = View.GONE
                            nameTitleText.text = getString(R.string.membership_card_for_share_receiver_name)
                            // Existing client is shown as first name plus the initial of the last name
                            val receiverName = firstName.orEmpty() + lastName?.firstOrNull()?.let { " $it." }.orEmpty()
                            // For first name Ann and last name Lee the field shows "Ann L.". A
                            // null last name gives just "Ann", and a null first name gives " L.".
                            nameEditText.setText(receiverName)
                            // The name comes from the check result, so the field is locked and
                            // greyed instead of being edited.
                            nameTextInputLayout.editText?.isEnabled = false
                            nameTextInputLayout.editText?.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.black50)
                            )
                        }
                        // A null gift text is treated as empty, and the banner is shown only when
                        // the text has at least one character.
                        val informer = transferSuccess.informationAboutGifts?.text.orEmpty()
                        infoSharingBanner.visibility = if (informer.isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        infoSharingBanner.text = informer
                        // Must run after the branch above, because it reads the visible fields and
                        // the consent checkbox to enable or disable sending.
                        updateSubmitState(newClient)
                        val firstNameText = firstName.orEmpty()
                        val lastNameText = lastName.orEmpty()
                        // The club field must hold the name of one of the argument clubs, because
                        // first() requires a match. Whatever name is in the field now is captured
                        // into the submit listeners. A club picked later changes only the text,
                        // not these listeners, until state is bound again.
                        val currentClub = args.sharingFormArgs.clubs.first {
                            it.name == clubEditText.text.toString()
                        }
                        // Reads a status string from private preferences, falling back to an empty
                        // string when the key is absent. The value is passed to whichever submit
                        // listener is installed.
                        val preferences = requireContext().getSharedPreferences(
                            "WCL_SETTINGS",
                            Context.MODE_PRIVATE
                        )
                        val loyaltyStatus =
                            preferences?.getString("USER_LOYALTY_STATUS_UPDATED_FROM_DASHBOARD", "") ?: ""

                        // New clients submit with the entered fields. Existing clients submit with
                        // the first and last names from the check result, passed in as plain
                        // strings rather than read from the locked field.
                        if (newClient) {
                            sendButton.setOnClickListener(
                                SubmitClickListener(
                                    this@PeldaDorFormFragment,
                                    this,
                                    currentClub,
                                    loyaltyStatus
                                )
                            )
                        } else {
                            sendButton.setOnClickListener(
                                SubmitNamesClickListener(
                                    this@PeldaDorFormFragment,
                                    this,
                                    firstNameText,
                                    lastNameText,
                                    currentClub,
                                    loyaltyStatus
                                )
                            )
                        }
                        // Replaces the TintCheckListener set in setupViews, so after a check the
                        // consent checkbox also follows the new or existing client rules.
                        docsCheckbox.setOnCheckedChangeListener(
                            ConsentCheckListener(this@PeldaDorFormFragment, newClient)
                        )
                    }
                }
            }
        }.build()

    /**
     * The factory receives the fragment and its raw arguments bundle. The view model is created
     * lazily on first access.
     */
    override val viewModel: PeldaDorFormViewModel by viewModels {
        PeldaDorViewModelFactory(this, arguments, this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MembershipPeldaDorFormBinding {
        // Inflates without attaching to the container, leaving attachment to the fragment
        // machinery.
        return MembershipPeldaDorFormBinding.inflate(inflater, container, false)
    }

    override fun setupViews(binding: MembershipPeldaDorFormBinding) {
        // Registered while views are set up, so the launcher exists before the phone click
        // listener can fire.
        contactPickerLauncher = registerForActivityResult(RequestPermission()) { result ->
            viewModel.onContactsPermissionResult(result)
        }
        // Consent starts checked. An existing client's send button is therefore enabled as soon as
        // the check result is bound.
        requireBinding().docsCheckbox.apply {
            isChecked = true
            buttonTintList = ContextCompat.getColorStateList(requireContext(), R.color.blackWCL)
            setOnCheckedChangeListener(TintCheckListener(this@PeldaDorFormFragment))
        }

        // The main club is preselected, otherwise the first one by name
        val club = args.sharingFormArgs.clubs.firstOrNull { it.isMain }?.name
            ?: args.sharingFormArgs.clubs.minBy { it.name }.name
        requireBinding().clubEditText.setText(club)

        with(requireBinding()) {
            toolbar.setNavigationOnClickListener {
                viewModel.onBack()
            }
            // Sends the current club name to the view model. The chosen club comes back through
            // the KEY_CLUB_NAME result observed in onViewCreated.
            clubEditText.setOnClickListener {
                viewModel.onClubClick(clubEditText.text.toString())
            }
            phoneEditText.setOnClickListener {
                contactPickerLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
            // Tapping outside the calendar hides it and then validates the birthday, so closing it
            // with the field still empty shows the required-field error.
            calendarLayout.setOutOfBoundClick {
                requireBinding().calendarLayout.visibility = View.GONE
                validateRequiredField(this@PeldaDorFormFragment)
            }
            // Cancelling only hides the calendar and leaves any error state as it was.
            calendarLayout.setNegativeButtonClick {
                requireBinding().calendarLayout.visibility = View.GONE
            }
            // The picked date is formatted with the view model's day-month-year formatter. It is
            // written into the birthday field and validated before the calendar closes.
            calendarLayout.setPositiveButtonClick { year, month, day ->
                val date = viewModel.dayMonthYearFormatter.format(AppDateTime.utcDate(year, month, day))
                birthdayEditText.setText(date)
                validateField(birthdayEditText, birthdayTextInputLayout)
                calendarLayout.visibility = View.GONE
            }
            birthdayEditText.setOnClickListener {
                calendarLayout.visibility = View.VISIBLE
            }
            docsText.setOnClickListener {
                viewModel.onDocumentsClick()
            }
            // Each tap flips the informer text between visible and gone.
            incognitoInformer.setOnClickListener {
                incognitoInformerText.visibility =
                    if (incognitoInformerText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * SuccessShareEvent and TransferConditionsClickEvent are handled here. Every other event goes
     * to the base fragment.
     */
    override fun onEvent(event: UiEvent) {
        when (event) {
            is SuccessShareEvent -> {
                // Stores the use type on the previous back-stack entry under KEY_USE_TYPE, so the
                // screen below can read it when it resumes.
                setResultOnPreviousEntry("KEY_USE_TYPE", event.useType)

                // Each field is trimmed on its own and joined with one space. With the surname
                // field empty, as for an existing client, the value ends in that separating space.
                val successShareData = SuccessShareArgs(
                    requireBinding().phoneEditText.text.toString().trim(),
                    requireBinding().nameEditText.text.toString().trim() + " " +
                            requireBinding().surnameEditText.text.toString().trim(),
                    ShareType.CARD
                )

                // The fragment registers itself as the dialog's listener, so the dialog's action
                // reaches onActionClick.
                val successShareDialog = SuccessShareDialog().apply {
                    arguments = bundleOf("SuccessShareData" to successShareData)
                    listener = this@PeldaDorFormFragment
                }
                // Shown through the child fragment manager, so the dialog belongs to this
                // fragment.
                successShareDialog.show(childFragmentManager, "SuccessSharePopUp")
            }

            // The consent text: the transfer conditions from the form's arguments, in a dialog.
            is TransferConditionsClickEvent -> args.transferConditions?.let { conditions ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(conditions.header)
                    .setMessage(conditions.text)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }

            else -> super.onEvent(event)
        }
    }

    /**
     * The success dialog's action leaves the form the same way as the toolbar back button.
     */
    override fun onActionClick() {
        viewModel.onBack()
    }

    /**
     * Called after each customer-check binding with the client type. The !! reads require every
     * edit text to have non-null text.
     */
    fun updateSubmitState(newClient: Boolean) {
        requireBinding().apply {
            val clubLayout = checkAllFieldsLayout
            val chekedDocContracts = docsCheckbox

            val description = checkAllFieldsDescriptionText
            val submitButton = sendButton
            // For a new client, sending needs all five fields non-empty and consent checked. With
            // only the birthday empty, the button is disabled and the check-all-fields layout is
            // gone. Once everything is filled, the button is enabled and the layout is visible.
            if (newClient) {
                submitButton.isEnabled =
                    phoneEditText.text!!.isNotEmpty() &&
                            nameEditText.text!!.isNotEmpty() &&
                            surnameEditText.text!!.isNotEmpty() &&
                            birthdayEditText.text!!.isNotEmpty() &&
                            clubEditText.text!!.isNotEmpty() &&
                            chekedDocContracts.isChecked
                clubLayout.visibility = if (!submitButton.isEnabled) View.GONE else View.VISIBLE
                description.text = getString(R.string.check_all_fields_description)
            } else {
                submitButton.isEnabled = chekedDocContracts.isChecked
                clubLayout.visibility = View.VISIBLE
                description.text =
                    getString(R.string.check_all_fields_description_for_not_new_client)
            }
        }
    }

    companion object {
        /**
         * Applies the same rule as validateField to the birthday field only, with the fragment
         * passed in. This lets it be called from a static context, as the calendar's outside-click
         * handler does.
         */
        @JvmStatic
        fun validateRequiredField(fragment: PeldaDorFormFragment) {
            fragment.requireBinding().apply {
                val view = birthdayEditText
                // Trimming means a birthday of only spaces counts as empty.
                val length = view.text.toString().trim().length
                val textInputLayout = birthdayTextInputLayout
                if (length == 0) {
                    textInputLayout.error = fragment.getString(R.string.validation_not_empty_field)
                    view.background = AppCompatResources.getDrawable(
                        fragment.requireContext(),
                        R.drawable.text_input_edit_text_error_background
                    )
                } else {
                    textInputLayout.error = null
                    // Turning error display off after clearing the message also drops the space
                    // the layout reserved for it.
                    textInputLayout.isErrorEnabled = false
                    view.background = AppCompatResources.getDrawable(
                        fragment.requireContext(),
                        R.drawable.text_input_edit_text_shape_background
                    )
                }
            }
        }
    }

    /**
     * Shared required-field check for any text field with its layout. An empty or whitespace-only
     * value gets the not-empty error and the error background. Any other value clears the error
     * and restores the normal background.
     */
    fun validateField(
        editText: TextInputEditText,
        inputLayout: TextInputLayout
    ) {
        val text = editText.text.toString().trim()
        if (text.isEmpty()) {
            inputLayout.error = getString(R.string.validation_not_empty_field)
            editText.background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.text_input_edit_text_error_background
            )
        } else {
            inputLayout.error = null
            inputLayout.isErrorEnabled = false
            editText.background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.text_input_edit_text_shape_background
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results are tied to the view lifecycle, so they are delivered only while the view
        // exists. The check result goes to the view model, which feeds the customerChecked binding
        // above.
        observeNavResult<CheckNewCustomerTransferNavigationResult>(
            "KEY_CHECK_NEW_CUSTOMER_TRANSFER",
            viewLifecycleOwner
        ) {
            viewModel.onCustomerChecked(it)
        }
        observeNavResult<MembershipClubUi>(
            "KEY_CLUB_NAME",
            viewLifecycleOwner
        ) {
            // Only the club text is updated here. The submit listeners keep the club resolved when
            // the check result was last bound.
            requireBinding().clubEditText.setText(it.name)
        }
    }
}
