/*
 * Displays a title and a description taken from the fragment's string arguments "TITLE_ARGS" and
 * "TEXT_ARGS". inflateBinding creates a BottomSheetTitleTextBinding, which setupBinding then
 * fills, and the fragment supplies no view model or state store.
 */
package app.hilt.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics.AnalyticsSender
import app.routing.NavigationRouter
import app.binding4.BottomSheetTitleTextBinding
import state.StateHolder
import androidx.viewbinding.ViewBinding
import events5.ViewState
import ui.base.StatefulViewModel

class MessageFragment: HiltFragment<ViewBinding, ViewState, StatefulViewModel<ViewState>>() {
    
    lateinit var analyticsSender: AnalyticsSender

    /** The injected analyticsSender is the sheet's analytics. */
    override val analytics: NavigationRouter get() = analyticsSender
    
    /**
     * The class's simple name doubles as the dialog tag.
     */
    private val tag = MessageFragment::class.java.simpleName
    
    override fun getDialogTag(): String = tag
    
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return BottomSheetTitleTextBinding.inflate(inflater, container, false)
    }
    
    override fun getStatefulViewModel(): StatefulViewModel<ViewState>? = null
    override fun getStateStore(): StateHolder<ViewState>? = null
    
    override fun setupBinding(binding: ViewBinding) {
        // The cast holds because inflateBinding returns this binding type; a missing or null
        // argument leaves that view's inflated text unchanged.
        binding as BottomSheetTitleTextBinding
        arguments?.getString("TITLE_ARGS")?.let {
            binding.title.text = it
        }
        arguments?.getString("TEXT_ARGS")?.let {
            binding.description.text = it
        }
    }
}
