/*
 * Lists every phone code from PhoneCodes and hands the tapped one back to the previous screen.
 * bindView wires the toolbar back button and fills the adapter, which gets currentPhoneData from
 * the navigation arguments. A tap becomes a PhoneCodeSelectEvent on the view model's event bus.
 * handleEvent answers it by storing the PhoneCodeData on the previous back-stack entry and then
 * popping this screen, and it passes any other event to handleCommonEvent.
 */
package ru.galvofen.lifestyle.presentation.auth.phonecode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.extensions.setResultOnPreviousEntry
import javax.inject.Provider
import dialogs.handleCommonEvent
import paging.PhoneCodes
import phonecode.ui.BaseFragment
import phonecode.ui.PhoneCodeAdapter
import phonecode.ui.PhoneCodeEmptyEvent
import phonecode.ui.PhoneCodeFragmentArgs
import phonecode.ui.PhoneCodeSelectEvent
import phonecode.ui.PhoneCodeViewModel
import phonecode.ui.PhoneCodeViewModelFactory
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.databinding.FragmentPhoneCodeBinding
import state.StateHolder
import events.UiEvent

class PhoneCodeFragment : BaseFragment() {

    lateinit var viewModelProvider: Provider<PhoneCodeViewModel>

    /**
     * Navigation arguments, read lazily; the adapter takes currentPhoneData from them.
     */
    private val viewModelLazy = navArgs<PhoneCodeFragmentArgs>()

    // View model is created on first access through the fragment's factory
    private val presenterLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PhoneCodeViewModelFactory(this)).get(PhoneCodeViewModel::class.java)
    }
    override val presenter: PhoneCodeViewModel get() = presenterLazy.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentPhoneCodeBinding.inflate(inflater, container, false)
    }

    /**
     * Built once on first use and then kept, so a later bindView reuses the same adapter.
     */
    private val adapterLazy = lazy {
        val args = viewModelLazy.value
        PhoneCodeAdapter(args.currentPhoneData, ::onPhoneCodeClick)
    }

    override fun bindView(viewBinding: ViewBinding) {
        (viewBinding as FragmentPhoneCodeBinding).apply {
            toolbar.setNavigationOnClickListener { presenter.postPopBackStack() }
            codeRecyclerView.adapter = adapterLazy.value
            adapterLazy.value.submitList(PhoneCodes.getPhoneCodes())
        }
    }

    /**
     * Sends the tap through the event bus instead of handling it here.
     */
    private fun onPhoneCodeClick(phoneCodeData: PhoneCodeData) {
        presenter.eventBus.post(PhoneCodeSelectEvent(phoneCodeData))
    }

    override fun getStateHolder(): StateHolder<PhoneCodeEmptyEvent>? = null

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is PhoneCodeSelectEvent -> {
                // The result is set before the pop, so it waits on that entry under
                // KEY_PHONE_CODE.
                setResultOnPreviousEntry(this, "KEY_PHONE_CODE", event.phoneCodeData)
                presenter.postPopBackStack(false)
            }
            else -> handleCommonEvent(this, event, null)
        }
    }
}
