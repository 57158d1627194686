/*
 * Runs a form for sending a promo code to another customer, picked by phone, and turns view-model
 * state and events into screen updates. setupViews attaches the fixed listeners, and onViewCreated
 * forwards the contact-check navigation result to the view model. The screenState binder redraws
 * the form when customerChecked is set, in one of two modes. New clients get editable name,
 * surname and birthday fields. Existing clients get a read-only short name. The listener objects
 * built here receive this fragment, and handleEvent covers analytics, the success popup, view
 * toggles and the terms dialog.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing

import analytics.AnalyticsSender
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding2.PromocodeSharingFormBinding
import events.UiEvent
import app.ui.extensions.observeNavResult
import app.ui.extensions.setResultOnPreviousEntry
import inputfilter.InputCharFilter as NameInputFilter
import javax.inject.Inject
import app.promocode.AnalyticsSharePromocodeEvent
import app.promocode.BirthdayFocusListener
import app.promocode.BirthdayInputWatcher
import promocode.CalendarOutOfBoundListener
import app.promocode.DatePickedLambda
import app.promocode.BirthdayCheckedListener as DocsCheckedListener
import app.promocode.NameFocusListener
import app.promocode.NameInputWatcher
import app.promocode.PromoSharingFormScreenState
import promocode.PromocodeBaseFragment
import app.promocode.PromocodeSharingFormFragmentArgs
import app.promocode.PromocodeViewModelFactory
import app.promocode.SubmitClickListener
import app.promocode.NoOpCallback as SuccessShareEvent
import promocode.PromocodeFormEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.promocode.SurnameInputWatcher
import app.promocode.TintCheckedListener
import app.promocode.ValidatingFocusListener
import app.resources14.ColorResources
import app.resources14.DrawableIds
import app.resources14.StringResources
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CheckNewCustomerTransferNavigationResult
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.successpopup.model.ShareType
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.successpopup.model.SuccessShareArgs
import state.StateHolder
import app.fragment.SuccessShareDialog

class PromocodeSharingFormFragment :
    PromocodeBaseFragment<PromocodeSharingFormViewModel, PromocodeSharingFormBinding>(),
    SuccessShareDialog.OnSuccessActionListener {

    /**
     * Navigation arguments for this screen; handleEvent reads discount for analytics and
     * transferConditions for the terms dialog.
     */
    val args: PromocodeSharingFormFragmentArgs by navArgs()

    @Inject
    internal lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var viewModelFactory: PromocodeSharingFormViewModel.Factory

    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    var isDocsCheckboxTouched = false

    /**
     * The three watchers are kept so that a later customerChecked render can detach them before
     * attaching fresh ones.
     */
    private var nameWatcher: TextWatcher? = null
    private var surnameWatcher: TextWatcher? = null
    private var birthdayWatcher: TextWatcher? = null

    /**
     * Each bind links one state property to a UI callback; every callback calls requireBinding, so
     * it needs a live view binding.
     */
    override val screenState: StateHolder<PromoSharingFormScreenState> = StateHolder.StateBinderBuilder<PromoSharingFormScreenState>().apply {
        bind(PromoSharingFormScreenState::isLoading) { isLoading ->
            with(requireBinding()) {
                loadingView.setLoading(isLoading)
            }
        }

        // A null check result changes nothing; the document, incognito and name blocks appear only
        // once a result exists.
        bind(PromoSharingFormScreenState::customerChecked) { result ->
            result?.let {
                with(requireBinding()) {
                    docContainer.isVisible = true
                    incognitoSwitch.isVisible = true
                    incognitoInformer.isVisible = true
                    val transferSuccess = it.result
                    val informationAboutOwner = transferSuccess.informationAboutOwner
                    incognitoInformerText.text = informationAboutOwner?.text
                    val senderName = transferSuccess.firstName
                    val senderLastName = transferSuccess.lastName
                    val isNewCustomer = transferSuccess.newClient
                    // The phone comes from the view model's current state rather than from the
                    // bound value, and validateField then marks the field at once if that phone is
                    // empty.
                    phoneEditText.setText(viewModel.state.customerChecked?.phoneNumber.orEmpty())
                    validateField(phoneEditText, phoneTextInputLayout)

                    nameTitleText.isVisible = true
                    nameTextInputLayout.isVisible = true

                    // The newClient flag picks the mode; the visibility, filters, send action and
                    // checkbox listener below all branch on it.
                    if (isNewCustomer) {
                        nameTitleText.text = getString(StringResources.membership_card_for_share_name)
                        surnameTitleText.isVisible = true
                        surnameTextInputLayout.isVisible = true
                        birthdayTitleText.isVisible = true
                        birthdayTextInputLayout.isVisible = true
                        nameTextInputLayout.editText?.apply {
                            isEnabled = true
                            setTextColor(ContextCompat.getColor(requireContext(), ColorResources.blackWCL))
                        }
                        // Both name fields cap input at 255 characters and run the name character
                        // filter; assigning filters replaces any filter array set before.
                        val nameFilters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(255),
                            NameInputFilter()
                        )
                        nameEditText.filters = nameFilters
                        val surnameFilters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(255),
                            NameInputFilter()
                        )
                        surnameEditText.filters = surnameFilters
                        with(requireBinding()) {
                            nameEditText.onFocusChangeListener =
                                NameFocusListener(this@PromocodeSharingFormFragment, this)
                            surnameEditText.onFocusChangeListener =
                                ValidatingFocusListener(0, this@PromocodeSharingFormFragment, this)
                            birthdayEditText.onFocusChangeListener =
                                BirthdayFocusListener(this@PromocodeSharingFormFragment, this)
                        }
                        // Detaching the old watchers first stops repeated renders from stacking
                        // several watchers on one field.
                        with(requireBinding()) {
                            nameWatcher?.let { nameEditText.removeTextChangedListener(it) }
                            surnameWatcher?.let { surnameEditText.removeTextChangedListener(it) }
                            birthdayWatcher?.let { birthdayEditText.removeTextChangedListener(it) }
                            // Each watcher receives this binding, the fragment and 0.
                            nameWatcher = NameInputWatcher(this, this@PromocodeSharingFormFragment, 0)
                            surnameWatcher = SurnameInputWatcher(this, this@PromocodeSharingFormFragment, 0)
                            birthdayWatcher = BirthdayInputWatcher(this, this@PromocodeSharingFormFragment, 0)
                            nameEditText.addTextChangedListener(nameWatcher)
                            surnameEditText.addTextChangedListener(surnameWatcher)
                            birthdayEditText.addTextChangedListener(birthdayWatcher)
                        }
                    } else {
                        // For an existing client only the name row stays visible, and it is filled
                        // from the check result instead of typed.
                        surnameTitleText.isGone = true
                        surnameTextInputLayout.isGone = true
                        birthdayTitleText.isGone = true
                        birthdayTextInputLayout.isGone = true
                        nameTitleText.text = getString(StringResources.membership_card_for_share_receiver_name)
                        // Имя и первая буква фамилии
                        nameEditText.setText(senderName.orEmpty() + senderLastName?.firstOrNull()?.let { " $it." }.orEmpty())
                        nameTextInputLayout.editText?.apply {
                            // Disabled and greyed so the receiver's name cannot be edited in this
                            // mode.
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(requireContext(), ColorResources.black50))
                        }
                    }
                    // The gifts banner is shown only when the result carries non-empty text; a
                    // null information block hides it.
                    val info = transferSuccess.informationAboutGifts?.text.orEmpty()
                    infoSharingBanner.isVisible = info.isNotEmpty()
                    infoSharingBanner.text = info

                    // Sets the button and description once for the freshly shown mode, with the
                    // fields as they are right now.
                    updateSubmitState(isNewCustomer)

                    val firstName = senderName.orEmpty()
                    val lastName = senderLastName.orEmpty()
                    with(requireBinding()) {
                        if (isNewCustomer) {
                            // New client: sending passes the four trimmed field texts straight to
                            // the view model, read at click time.
                            sendButton.setOnClickListener {
                                viewModel.sendPromocode(
                                    phoneEditText.text.toString().trim(),
                                    nameEditText.text.toString().trim(),
                                    surnameEditText.text.toString().trim(),
                                    birthdayEditText.text.toString().trim()
                                )
                            }
                        } else {
                            // Existing client: sending goes through SubmitClickListener with the
                            // names from the check result, not from the edit text.
                            sendButton.setOnClickListener(
                                SubmitClickListener(this@PromocodeSharingFormFragment, this, firstName, lastName)
                            )
                        }
                    }

                    with(requireBinding()) {
                        // A compound button holds one checked-change listener, so this replaces
                        // the TintCheckedListener from setupViews once a result is rendered.
                        docsCheckbox.setOnCheckedChangeListener(
                            DocsCheckedListener(this@PromocodeSharingFormFragment, isNewCustomer)
                        )
                    }
                }
            }
        }
    }.build()

    /**
     * The view model comes from PromocodeViewModelFactory, which receives this fragment twice and
     * the raw arguments bundle.
     */
    override val viewModel: PromocodeSharingFormViewModel by viewModels {
        PromocodeViewModelFactory(this, arguments, this)
    }

    /**
     * Called by SuccessShareDialog through OnSuccessActionListener; its action closes this screen
     * through the view model.
     */
    override fun onActionClick() {
        viewModel.close()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PromocodeSharingFormBinding =
        PromocodeSharingFormBinding.inflate(inflater, container, false)

    override fun setupViews(viewBinding: PromocodeSharingFormBinding) {
        // The documents checkbox starts checked, so at first the send button depends only on the
        // other conditions in updateSubmitState.
        with(requireBinding().docsCheckbox) {
            isChecked = true
            buttonTintList = ContextCompat.getColorStateList(requireContext(), ColorResources.blackWCL)
            setOnCheckedChangeListener(TintCheckedListener(this@PromocodeSharingFormFragment))
        }
        // Only the grant result goes to the view model; a denial is forwarded as false.
        permissionLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
            viewModel.onContactsPermissionResult(isGranted)
        }
        with(requireBinding()) {
            toolbar.setNavigationOnClickListener {
                viewModel.close()
            }
            phoneEditText.setOnClickListener { viewModel.onPhoneClick() }
            docsText.setOnClickListener { viewModel.navigateToTerms(requireContext()) }
            // Calendar cancel and taps on the birthday field both toggle the calendar through the
            // view model, which answers with ToggleCalendar.
            calendarView.setOutOfBoundClick(CalendarOutOfBoundListener(this@PromocodeSharingFormFragment, 0))
            calendarView.setNegativeButtonClick { viewModel.toggleCalendar() }
            // Confirming a date is handled by DatePickedLambda, which receives the binding, the
            // fragment and 0.
            calendarView.setPositiveButtonClick(DatePickedLambda(this, this@PromocodeSharingFormFragment, 0))
            birthdayEditText.setOnClickListener { viewModel.toggleCalendar() }
            incognitoInformer.setOnClickListener { viewModel.showIncognitoInformerDetailDialog() }
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is AnalyticsSharePromocodeEvent -> {
                // Reads the loyalty status from private shared preferences; a missing key yields
                // an empty string.
                val status = requireContext()
                    .getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
                    ?.getString("USER_LOYALTY_STATUS_UPDATED_FROM_DASHBOARD", "")
                    .orEmpty()
                // Sends one TransferPromoCode event with the discount argument, the stored status
                // and the error the event carries.
                analyticsSender.sendEvent(
                    "TransferPromoCode",
                    "discount" to args.discount,
                    "status" to status,
                    "error" to event.error
                )
            }

            is SuccessShareEvent -> {
                // Sets true under this key on the previous navigation entry before the popup is
                // shown.
                setResultOnPreviousEntry("IS_SUCCESS_SHARE_WAS_SHOWN", true)
                val successShareArgs = SuccessShareArgs(
                    phone = requireBinding().phoneEditText.text.toString().trim(),
                    receiverName = "${requireBinding().nameEditText.text.toString().trim()} ${
                        requireBinding().surnameEditText.text.toString().trim()
                    }",
                    type = ShareType.PROMO_CODE
                )
                // The fragment registers itself as the dialog listener, so the dialog's action
                // reaches onActionClick.
                SuccessShareDialog().apply {
                    arguments = bundleOf("SuccessShareData" to successShareArgs)
                    listener = this@PromocodeSharingFormFragment
                }.show(childFragmentManager, "SuccessSharePopUp")
            }

            // Both toggles flip the current visibility, so each event shows a hidden view or hides
            // a shown one.
            PromocodeFormEvent.ToggleCalendar -> requireBinding().calendarView.apply { isVisible = !isVisible }

            PromocodeFormEvent.ToggleIncognitoInformer -> requireBinding().incognitoInformerText.apply { isVisible = !isVisible }

            // Terms open as a dialog in the child fragment manager, with the conditions from the
            // navigation arguments.
            PromocodeFormEvent.ShowTerms -> lorneto.TransferConditionsFragment().apply {
                arguments = bundleOf("TRANSFER_PROMOCODE_CONDITIONS_ARGS" to args.transferConditions)
            }.showDialog(childFragmentManager)

            else -> super.handleEvent(event)
        }
    }


    /**
     * Обновляет состояние кнопки отправки и блока с описанием.
     *
     * @param isNewCustomer Флаг, указывающий, является ли пользователь новым.
     */
    fun updateSubmitState(isNewCustomer: Boolean) {
        // Reads the four inputs and the checkbox from the binding as they are at call time, so it
        // can be called again after any change.
        with(requireBinding()) {
            val checkAllFieldsDescriptionText = checkAllFieldsDescriptionText
            val checkAllFieldsLayout = checkAllFieldsLayout
            val docsCheckbox = docsCheckbox
            val sendButton = sendButton

            // Example: a new client with all four fields filled but the checkbox cleared gets a
            // disabled button and a visible description; an empty birthday hides the description
            // as well.
            if (isNewCustomer) {
                // Проверка наличия текста в полях для нового пользователя
                val isAllFieldsFilled = phoneEditText.text!!.isNotEmpty()
                        && nameEditText.text!!.isNotEmpty()
                        && surnameEditText.text!!.isNotEmpty()
                        && birthdayEditText.text!!.isNotEmpty()

                // Обновление состояния кнопки отправки в зависимости от результатов проверки
                sendButton.isEnabled = isAllFieldsFilled && docsCheckbox.isChecked

                // Скрытие/отображение описания в зависимости от результатов проверки
                checkAllFieldsLayout.isVisible = isAllFieldsFilled

                // Установка текста описания
                checkAllFieldsDescriptionText.text =
                    getString(StringResources.check_all_fields_description)
            } else {
                // Установка состояния кнопки отправки в зависимости от состояния чекбокса
                sendButton.isEnabled = docsCheckbox.isChecked

                // Обновление текста описания для существующего пользователя и отображение layout
                checkAllFieldsLayout.isVisible = true
                // For an existing client the description is always shown and only the checkbox
                // decides whether sending is enabled.
                checkAllFieldsDescriptionText.text =
                    getString(StringResources.check_all_fields_description_for_not_new_client)
            }
        }
    }

    /**
     * Проверяет наличие текста в поле даты рождения и устанавливает соответствующую ошибку, если необходимо.
     */
    fun validateBirthdayField() {
        with(requireBinding()) {
            // Text made only of spaces trims to empty and counts as missing.
            if (birthdayEditText.text.toString().trim().isEmpty()) {
                birthdayTextInputLayout.error = getString(StringResources.validation_not_empty_field)
                birthdayEditText.background = AppCompatResources.getDrawable(
                    requireContext(),
                    DrawableIds.text_input_edit_text_error_background
                )
            } else {
                birthdayTextInputLayout.error = null
                // Clearing the error text alone would not switch error mode off; turning
                // isErrorEnabled off does that as well.
                birthdayTextInputLayout.isErrorEnabled = false
                birthdayEditText.background = AppCompatResources.getDrawable(
                    requireContext(),
                    DrawableIds.text_input_edit_text_shape_background
                )
            }
        }
    }

    /**
     * Проверяет наличие текста в заданном поле ввода и устанавливает соответствующую ошибку, если необходимо.
     *
     * @param editText Поле ввода, подлежащее проверке.
     * @param inputLayout [TextInputLayout], содержащий поле ввода.
     */
    fun validateField(editText: TextInputEditText, inputLayout: TextInputLayout) {
        // Works like validateBirthdayField, but for any field and layout pair passed in; the
        // customerChecked render uses it for the phone.
        if (editText.text.toString().trim().isEmpty()) {
            inputLayout.error = getString(StringResources.validation_not_empty_field)
            editText.background = AppCompatResources.getDrawable(
                requireContext(),
                DrawableIds.text_input_edit_text_error_background
            )
        } else {
            inputLayout.error = null
            // The background is swapped back to the normal shape so an earlier error style does
            // not stay.
            inputLayout.isErrorEnabled = false
            editText.background = AppCompatResources.getDrawable(
                requireContext(),
                DrawableIds.text_input_edit_text_shape_background
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens, for the lifetime of the view, for the contact-check result posted under this
        // key and hands it to the view model.
        observeNavResult("KEY_CHECK_NEW_CUSTOMER_TRANSFER", viewLifecycleOwner) { result: CheckNewCustomerTransferNavigationResult ->
            viewModel.onCustomerChecked(result)
        }
    }
}
