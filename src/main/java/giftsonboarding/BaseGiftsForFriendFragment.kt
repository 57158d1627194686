package giftsonboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.extensions.observeFlow
import events5.ViewState
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Base of the gifts onboarding screens (for a friend and, as BaseGiftsFromFriendFragment, from a friend): inflates the binding, binds its views and,
 * where the screen has a view model, hands its states to the screen's state holder.
 */
abstract class BaseGiftsForFriendFragment : Fragment() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun getPresenterProvider(): StatefulViewModel<ViewState>?

    abstract fun getErrorHandler(): StateHolder<ViewState>?

    abstract fun ViewBinding.bindViews()

    private var viewBinding: ViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding!!.bindViews()
        val presenter = getPresenterProvider()
        val handler = getErrorHandler()
        if (presenter != null && handler != null) observeFlow(presenter.stateFlow) { handler.setState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
