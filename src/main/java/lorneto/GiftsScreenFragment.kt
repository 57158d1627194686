package lorneto

import androidx.viewbinding.ViewBinding
import state.StateHolder

/**
 * The gifts-for-friends screen's base between its Hilt part (GiftsBaseFragment) and the screen:
 * the screen gives its view model, renderer and view setup, and loads its data on the retry and
 * buy buttons (loadInitialData) and shows the promocode conditions (showPromocodeDialog).
 */
abstract class GiftsScreenFragment<Binding : ViewBinding> :
    GiftsBaseFragment<Binding, LorneToScreenState, LorneToViewModel>() {

    abstract val viewModel: LorneToViewModel

    abstract val renderer: StateHolder<LorneToScreenState>

    abstract fun setupViews(binding: Binding)

    abstract fun loadInitialData()

    abstract fun showPromocodeDialog()

    /** The current binding; valid between onCreateView and onDestroyView. */
    protected val binding: Binding
        @JvmName("currentBinding") get() = getBinding()

    override fun bindViews(binding: Binding) = setupViews(binding)

    override fun getStateStore(): StateHolder<LorneToScreenState> = renderer

    override fun getStatefulViewModel(): LorneToViewModel = viewModel
}
