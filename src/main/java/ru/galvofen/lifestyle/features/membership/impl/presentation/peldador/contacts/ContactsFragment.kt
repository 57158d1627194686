/*
 * Shows the device's phone contacts beside a phone field with a country code. When READ_CONTACTS
 * is granted, bindViews reads every phone row once, reduces numbers to digits with an optional
 * leading plus, and drops repeated name-number pairs. Each selectedCityData change narrows the
 * list to numbers under that code and takes the digit limit from the code's mask. Picking a
 * contact strips the code and fills the field. A check result from the view model is handed to the
 * previous back-stack entry before popping, and a failure becomes an error message.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.hilt.contacts.ContactsPhoneTextWatcher
import app.hilt.contacts.ContactsViewModelFactory
import app.hilt.contacts.HiltContactsFragment
import androidx.core.content.ContextCompat
import app.routing.NavigationRouter
import app.ui.binding2.ContactsBinding
import app.ui.extensions.observeNavResult
import app.ui.extensions.setResultOnPreviousEntry
import app.analytics.events2.ClubsScreenEvent
import app.analytics.events2.ParamsEvent
import peldador.form.Contact
import contacts.ContactsAdapter
import app.utils.dpToPx
import events.UiEvent
import text.TextResource
import state.StateHolder
import ralreno.EdgePaddingDecoration
import membership.peldador.contacts.ContactsScreenState
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CheckNewCustomerTransferNavigationResult
import javax.inject.Provider
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.model.PhoneCodeData
import java.util.regex.Pattern
import javax.inject.Inject

class ContactsFragment : HiltContactsFragment<ContactsBinding, ContactsScreenState, ContactsViewModel>(), ContactsAdapter.OnContactSelectedListener {
    @Inject
    lateinit var viewModelProvider: Provider<ContactsViewModel>

    @Inject
    lateinit var analyticsSender: NavigationRouter

    val viewModel: ContactsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ContactsViewModelFactory(this))[ContactsViewModel::class.java]
    }
    /**
     * All deduplicated device contacts, filled in bindViews; the adapter is first built over this
     * list.
     */
    private val contacts: MutableList<Contact> = ArrayList<Contact>()
    /**
     * Name and normalized number pairs already added, so repeated phone rows are skipped; cleared
     * together with contacts.
     */
    private val uniqueContacts: MutableSet<Pair<String, String>> = LinkedHashSet<Pair<String, String>>()
    /**
     * Contacts matching the current country code; after a city binding the adapter points at this
     * list, which is cleared and refilled in place.
     */
    val filteredContacts: MutableList<Contact> = ArrayList<Contact>()

    var phoneNumber: String = ""
    /**
     * Digit limit for the phone field; 99 until a city is bound, then the '#' count of its mask,
     * applied only when a contact is picked.
     */
    var phoneMaxLength = 99

    val adapter = ContactsAdapter(contacts, this)

    private val stateHolder = StateHolder.StateBinderBuilder<ContactsScreenState>()
        .bind(ContactsScreenState::selectedCityData) {cityData ->
            with(getBinding()) {
                // Clearing first drops digits typed under the previous code.
                phoneEditText.setText("")
                phoneCodeText.text = cityData.countryCode.code
                val countryCode = cityData.countryCode.code
                // Example with code "+7": "+79991234567" and "89991234567" stay, "+380..." is
                // dropped, and "79991234567", saved without the plus, does not match.
                filteredContacts.clear()
                // Numbers stored with a leading 8 also belong to the +7 code
                val matchingContacts = contacts.filter {contact ->
                    contact.phoneNumber.startsWith(countryCode) ||
                            (countryCode.startsWith("+7") && contact.phoneNumber.startsWith("8"))
                }
                filteredContacts.addAll(matchingContacts)
                adapter.contacts = filteredContacts
                contactsRecyclerView.isVisible = filteredContacts.isNotEmpty()
                // Full refresh, since the whole list is replaced; a mask such as "(###) ###-##-##"
                // then gives a limit of 10.
                adapter.notifyDataSetChanged()

                // Each '#' in the mask stands for one digit of the number
                phoneMaxLength = cityData.countryCode.mask.count { it == '#' }
            }
        }
        .bind(ContactsScreenState::isCountryCodeChanged) {isCountryCodeChanged ->
            if (isCountryCodeChanged) {
                // Clears the typed number whenever the state flags the code as changed.
                getBinding().phoneEditText.setText("")
            }
        }
        .bind(ContactsScreenState::isLoading) {isLoading ->
            getBinding().loadingView.setLoading(isLoading)
        }
        .build()

    override fun getStateStore() = stateHolder

    override fun getStatefulViewModel(): ContactsViewModel = viewModel

    /**
     * Fills the phone field from a tapped contact, keeping only the part after the current country
     * code.
     */
    override fun onContactSelected(contact: Contact) {
        with(getBinding()) {
            phoneEditText.setText("")
            // The filter also applies to the setText below, so a remainder longer than the last
            // mask's limit is cut.
            phoneEditText.filters = arrayOf(InputFilter.LengthFilter(phoneMaxLength))

            val selectedPhone = viewModel.state.selectedCityData.countryCode.code
            // Kept as the full normalized number, not the stripped text.
            phoneNumber = contact.phoneNumber

            // Strip the country code (or the leading 8 for +7) from the selected number
            val formattedPhone = when {
                // With code "+7", "+79991234567" becomes "9991234567"; "89991234567" takes the
                // next branch and also gives "9991234567"; other numbers stay whole.
                phoneNumber.startsWith(selectedPhone) -> phoneNumber.substring(selectedPhone.length)
                selectedPhone.startsWith("+7") && phoneNumber.startsWith("8") -> phoneNumber.substring(1)
                else -> phoneNumber
            }

            phoneEditText.setText(formattedPhone.trim())
            // Puts the cursor after the inserted digits.
            phoneEditText.setSelection(phoneEditText.text?.length ?: 0)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ContactsBinding.inflate(inflater, container, false)

    /**
     * The contact list is loaded and attached only if permission is already granted; otherwise it
     * stays empty, while the field and buttons are wired either way.
     */
    override fun bindViews(viewBinding: ContactsBinding) = with(getBinding()) {
        registerInsetsListener()

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Clearing both collections keeps a repeated bindViews call from duplicating entries.
            contacts.clear()
            uniqueContacts.clear()
            // One row per phone number, sorted by display name; a null cursor is skipped and use
            // closes the cursor afterwards.
            requireContext().contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                null,
                null,
                ContactsContract.Contacts.DISPLAY_NAME + " ASC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val nameIndex =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    val phoneIndex =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                    // getColumnIndex returns -1 for a missing column, so such rows are skipped.
                    if (nameIndex != -1 && phoneIndex != -1) {
                        val name = cursor.getString(nameIndex)
                        val phoneNumber = cursor.getString(phoneIndex)
                        // "+7 (999) 123-45-67" becomes "+79991234567"; "8 999 123" becomes
                        // "8999123".
                        val cleanPhoneNumber = Pattern.compile("[^0-9]").matcher(phoneNumber)
                            .replaceAll("")
                            .let {
                                if (phoneNumber.startsWith("+")) "+$it" else it
                            }

                        // The same number under another name is kept as a separate entry.
                        val contactPair = name to cleanPhoneNumber
                        if (!uniqueContacts.contains(contactPair)) {
                            contacts.add(
                                Contact(
                                    name = name,
                                    phoneNumber = cleanPhoneNumber
                                )
                            )
                            uniqueContacts.add(contactPair)
                        }
                    }
                }
            }

            // 20 dp converted to pixels for the list's side padding.
            val itemSpacing = 20.dpToPx
            contactsRecyclerView.addItemDecoration(
                EdgePaddingDecoration(
                    sidePadding = itemSpacing,
                )
            )
            contactsRecyclerView.adapter = adapter
        }

        phoneEditText.addTextChangedListener(ContactsPhoneTextWatcher(this@ContactsFragment))
        toolbar.setNavigationOnClickListener { viewModel.onAction(ContactsViewAction.BackAction) }
        phoneCodeText.setOnClickListener { viewModel.onAction(ContactsViewAction.ClickCountryCode) }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is ContactsEvent.SetCountryCodeEvent -> getBinding().phoneCodeText.text = event.code
            is ContactsEvent.CheckNewCustomerTransferEvent -> {
                val results = event.result.results
                // Non-null results means the check succeeded; otherwise its error is reported.
                if (results != null) {
                    analyticsSender.send(
                        ParamsEvent(
                            name = "CheckNewCustomerTransferNewClient",
                            map = mapOf(
                                "newClient" to results.newClient,
                            )
                        )
                    )
                    // Stored on the previous back-stack entry before popping, so that screen can
                    // read it after this one closes.
                    setResultOnPreviousEntry(
                        "KEY_CHECK_NEW_CUSTOMER_TRANSFER",
                        value = CheckNewCustomerTransferNavigationResult(
                            phoneNumber = event.phoneNumber,
                            result = results
                        )
                    )
                    viewModel.postPopBackStack(false)
                } else {
                    // A missing error code or description is sent as an empty string.
                    analyticsSender.send(
                        ClubsScreenEvent(
                            name = "CheckNewCustomerTransferError",
                            map = mapOf(
                                "error" to (event.result.error?.code ?: ""),
                            )
                        )
                    )
                    viewModel.postError(TextResource.Text(event.result.error?.description ?: ""))
                }
            }

            else -> super.handleEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forwards a PhoneCodeData result posted under KEY_PHONE_CODE to the view model, observed
        // for the view's lifecycle.
        observeNavResult<PhoneCodeData>("KEY_PHONE_CODE", viewLifecycleOwner) { key ->
            viewModel.onAction(ContactsViewAction.SetCountryCode(key))
        }
    }
}
