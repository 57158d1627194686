/*
 * Shows the home-screen block of WclEventUi items in a recycler, with an empty view in place of
 * the list when there are no items. EventAdapter holds this view as its WclEventListener, so item
 * actions come back here and are passed on to the listener given to setHomeDormeBexListener.
 */
package ru.galvofen.lifestyle.presentation.home.cutsomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.dormebex.WclEventUi
import home.adapters.EventAdapter
import home.userinfo.WclEventListener
import ru.galvofen.lifestyle.databinding.ViewHomeDormeBexBinding
import ru.galvofen.lifestyle.presentation.home.model.HomeBlockType

class HomeDormeBexView(context: Context, attributeSet: AttributeSet?) :
    HomeHeaderWithContentView<ViewHomeDormeBexBinding, List<WclEventUi>, List<WclEventUi>>(
        context, attributeSet, 0
    ), WclEventListener {

    private var listener: WclEventListener? = null

    /**
     * Declared above init so that it already exists when init attaches it to the recycler.
     */
    private val adapter = EventAdapter(this)
    override val homeBlockType = HomeBlockType.EVENTS

    init {
        contentBinding.eventItemsRecycler.adapter = adapter
    }

    override fun onPrimaryAction(event: WclEventUi) {
        listener?.onPrimaryAction(event)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewHomeDormeBexBinding {
        return ViewHomeDormeBexBinding.inflate(inflater, parent, true)
    }

    override fun onSecondaryAction(event: WclEventUi) {
        listener?.onSecondaryAction(event)
    }

    /**
     * An empty list shows eventsEmptyView and hides the recycler, and any item reverses both.
     */
    override fun bindData(data: List<WclEventUi>) {
        adapter.submitList(data)
        contentBinding.eventsEmptyView.root.isVisible = data.isEmpty()
        contentBinding.eventItemsRecycler.isVisible = data.isNotEmpty()
    }

    fun setHomeDormeBexListener(listener: WclEventListener) {
        this.listener = listener
    }
}
