package app.shared.stateful

import androidx.core.graphics.Insets
import androidx.viewbinding.ViewBinding
import events5.ViewState
import insets.InsetsHolder
import state.StateHolder
import ui.base.InsetsListener
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel
import kotlin.reflect.KProperty1

/**
 * The screen side of the purchase tab page (under its Hilt base HiltStatefulFragment): the page
 * gives its view model and its state holder (listAdapter, built with createListAdapter), binds
 * its views in bindBinding and may add observers in bindViewModel; insets that the parent screen
 * passes on go to onApplyInsets.
 */
abstract class StatefulTabBase<State : ViewState> :
    BaseViewModelFragment<ViewBinding, State, StatefulViewModel<State>>(), InsetsListener {

    abstract val viewModel: StatefulViewModel<State>

    abstract val listAdapter: StateHolder<State>

    abstract fun bindBinding(binding: ViewBinding)

    abstract fun onApplyInsets(insets: InsetsHolder)

    /** The page's binding; only between onCreateView and onDestroyView. */
    @get:JvmName("getPageBinding")
    val binding: ViewBinding get() = getBinding()

    override fun getStateStore(): StateHolder<State> = listAdapter

    override fun getStatefulViewModel(): StatefulViewModel<State> = viewModel

    override fun bindViews(binding: ViewBinding) = bindBinding(binding)

    override fun observeViewModel(navigationHelper: StateHolder<State>?, viewModel: StatefulViewModel<State>?) {
        if (navigationHelper != null && viewModel != null) {
            bindViewModel(navigationHelper, viewModel as ZalbeDorForPurchaseTabViewModel)
        }
    }

    /** Hands the view model's events and states to the page. */
    @Suppress("UNCHECKED_CAST")
    open fun bindViewModel(stateHolder: StateHolder<State>, viewModel: ZalbeDorForPurchaseTabViewModel) {
        super.observeViewModel(stateHolder, viewModel as StatefulViewModel<State>)
    }

    override fun applyInsets(insets: Insets) = onApplyInsets(insets)

    /** The page's state holder, from the bindings that block adds. */
    fun createListAdapter(block: StateHolder.Builder<State>.() -> Unit): StateHolder<State> =
        StateHolder.Builder<State>().apply(block).build()

    /** Renders one property of the state whenever it changes. */
    fun <T> StateHolder.Builder<State>.addAdapterEntry(entryMatcher: KProperty1<State, T>, render: (T) -> Unit) =
        bind(entryMatcher, render)

    /** Renders the whole state whenever one of the diff's properties changes. */
    fun StateHolder.Builder<State>.addStatefulEntry(diff: StateHolder.Properties<State>, render: (State) -> Unit) =
        bind(diff, render)

    /** The two properties as one set for addStatefulEntry. */
    infix fun KProperty1<State, *>.and(other: KProperty1<State, *>): StateHolder.Properties<State> =
        StateHolder.Properties(this, other)
}
