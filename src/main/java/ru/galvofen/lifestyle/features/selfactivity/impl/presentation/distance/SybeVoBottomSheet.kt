/*
 * Shows a distance sheet with two NumberPickers, one for km and one for meters, whose choices come
 * from the kmOptions and metersOptions arrays in the navigation args. Changes in the pickers go to
 * the view model's onKmChanged and onMetersChanged, and Confirm calls onConfirm. The stateBinder
 * renderer then maps the state's selected values back to picker indices and sets the confirm
 * button's enabled state. The base class receives the binding, the view model and the state holder
 * through the overridden getters.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance

import android.view.LayoutInflater
import events5.ViewState
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding as LayoutBinding
import app.ui.binding.BottomSheetSybeVoBinding
import sybevo.SybeVoState
import app.injection.distance.SybeVoBottomSheetArgs
import app.injection.distance.SybeVoBottomSheetBase
import app.injection.distance.SybeVoValueListener
import app.injection.distance.SybeVoViewModelFactory
import javax.inject.Inject
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.selfactivity.impl.R
import state.StateHolder
import ui.base.StatefulViewModel

class SybeVoBottomSheet : SybeVoBottomSheetBase<LayoutBinding, ViewState, SybeVoViewModel>() {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: SybeVoViewModel.Factory

    override fun getDialogTag(): String = "SybeVoBottomSheet"

    val args by navArgs<SybeVoBottomSheetArgs>()

    /**
     * The view model is created lazily on first access, by a factory built from this fragment and
     * its arguments.
     */
    private val viewModel by viewModels<SybeVoViewModel> {
        SybeVoViewModelFactory(this, arguments, this)
    }

    // Re-renders the pickers whenever the selected km or meters change
    private val stateBinder: StateHolder<ViewState> = run {
        val bindings = ArrayList<StateHolder.Renderer<ViewState>>()
        val effects = HashMap<Any, Any>()
        // Render translates values into picker indices. For example, with kmOptions [1, 2, 5] and
        // selectedKm 5, the index is 2. If selectedKm is 4, indexOf returns -1, which is clamped
        // to 0, the first option. The meters picker works the same way.
        val selector = { state: ViewState -> (state as SybeVoState).let { it.selectedKm to it.selectedMeters } }
        val render: (ViewState) -> Unit = { viewState ->
            val state = viewState as SybeVoState
            (binding as BottomSheetSybeVoBinding).kmPicker.value =
                args.params.kmOptions.indexOf(state.selectedKm).coerceAtLeast(0)
            (binding as BottomSheetSybeVoBinding).metersPicker.value =
                args.params.metersOptions.indexOf(state.selectedMeters).coerceAtLeast(0)
            (binding as BottomSheetSybeVoBinding).confirmButton.isEnabled = state.hasSelection
        }
        bindings.add(StateHolder.Renderer(selector, render))
        // The holder has a single renderer and an empty effects map.
        StateHolder(bindings, effects)
    }

    override val analytics: NavigationRouter get() = analyticsSender

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutBinding {
        return BottomSheetSybeVoBinding.inflate(inflater, container, false)
    }

    override fun getStateStore(): StateHolder<ViewState> = stateBinder

    override fun getStatefulViewModel(): SybeVoViewModel = viewModel

    override fun setupBinding(binding: LayoutBinding) {
        // The cast smart-casts binding for the rest of the method and throws if another binding
        // type is passed.
        binding as BottomSheetSybeVoBinding
        // Closing through the toolbar dismisses the sheet without calling onConfirm, so no result
        // is sent.
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.kmPicker.setupPicker(
            args.params.kmOptions,
            R.string.distance_km,
            viewModel::onKmChanged
        )
        binding.metersPicker.setupPicker(
            args.params.metersOptions,
            R.string.distance_m,
            viewModel::onMetersChanged
        )
        binding.confirmButton.setOnClickListener {
            viewModel.onConfirm()
        }
    }

    /**
     * options must be non-empty, because maxValue = options.size - 1 would otherwise be -1, which
     * NumberPicker rejects. Picker positions run from 0 to options.size - 1, one per option.
     */
    fun NumberPicker.setupPicker(
        options: Array<Int>,
        suffixRes: Int,
        onValueSelected: (Int) -> Unit
    ) {
        minValue = 0
        maxValue = options.size - 1
        // NumberPicker needs at least maxValue - minValue + 1 labels, and mapping every option
        // supplies exactly that many. For example, options [0, 500] give two labels, each
        // formatted with suffixRes.
        displayedValues = options
            .map { getString(suffixRes, it.toString()) }
            .toTypedArray()
        // The listener receives the options array together with the callback, so it can relate a
        // picker position to an option.
        setOnValueChangedListener(SybeVoValueListener(onValueSelected, options))
    }
}
