/*
 * Shows a list of all countries for picking a phone code and hands the choice back to the previous
 * screen. bindViews fills the adapter from CountryDataFactory and wires the toolbar to pop back. A
 * row tap publishes a PhoneCodeSelectEvent on the view model's event stream, and that event comes
 * back in through handleEvent. There the selection is stored on the previous back stack entry, and
 * only then is this screen popped.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes

import app.membership.hilt.CountryCodesFragmentArgs
import app.membership.hilt.CountryCodesState
import app.membership.hilt.CountryCodesViewModel
import app.membership.hilt.CountryCodesViewModelFactory
import app.membership.hilt.HiltFragment
import app.membership.hilt.PhoneCodeSelectEvent
import countrycodes.CountryCodeAdapter
import state.StateHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import events.UiEvent
import n4.CountryDataFactory
import app.ui.extensions.setResultOnPreviousEntry
import javax.inject.Provider
import app.ui.binding2.FragmentCountryCodesBinding

class CountryCodesFragment : HiltFragment<FragmentCountryCodesBinding, CountryCodesState, CountryCodesViewModel>() {

	lateinit var viewModelProvider: Provider<CountryCodesViewModel>

	/**
	 * The lazy is unsynchronized, so its first access has to happen on the main thread;
	 * ViewModelProvider keeps one instance per fragment.
	 */
	private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this, CountryCodesViewModelFactory(this))[CountryCodesViewModel::class.java]
	}

	private val navArgs: CountryCodesFragmentArgs by navArgs()

	/**
	 * Taps are routed through the view model events, so the selection is handled in handleEvent.
	 */
	private val adapter by lazy {
		CountryCodeAdapter(navArgs.currentPhoneData) {
			getStatefulViewModel().events.publish(PhoneCodeSelectEvent(it))
		}
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCountryCodesBinding {
		return FragmentCountryCodesBinding.inflate(inflater, container, false)
	}

	override fun bindViews(binding: FragmentCountryCodesBinding): Unit = with(binding) {
		toolbar.setNavigationOnClickListener {
			getStatefulViewModel().postPopBackStack(false)
		}
		recyclerView.adapter = adapter
		adapter.submitList(CountryDataFactory.getAllCountries())
	}

	override fun getStateStore(): StateHolder<CountryCodesState>? = null

	override fun handleEvent(event: UiEvent) = when (event) {
		is PhoneCodeSelectEvent -> {
			// The result is stored before popping, and the receiving screen must read this same
			// key.
			setResultOnPreviousEntry(
					"KEY_PHONE_CODE",
					event.phoneCodeData
			)

			getStatefulViewModel().postPopBackStack(false)
		}
		else -> super.handleEvent(event)
	}

	override fun getStatefulViewModel(): CountryCodesViewModel = viewModel
}
