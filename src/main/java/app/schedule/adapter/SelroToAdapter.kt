/*
 * Adapter that shows a list of SelroToUi in SelroToView rows built in code. ListAdapter diffs each
 * new list on a background thread through DIFF_CALLBACK. Every bind gives the row its item and the
 * shared listener.
 */
package app.schedule.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import selroto.SelroToView
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi

class SelroToAdapter(
    val trainingListener: SelroToView.SelroToViewListener
) : ListAdapter<SelroToUi, SelroToViewHolder>(DIFF_CALLBACK) {
    /**
     * The listener is set again on every bind, so a recycled view never keeps a stale one.
     */
    override fun onBindViewHolder(holder: SelroToViewHolder, position: Int) {
        val training = getItem(position)
        with(holder.selroToView) {
            this.training = training
            this.selroToViewListener = trainingListener

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelroToViewHolder {
        // The view is built with no attributes and default style 0; viewType is ignored, so every
        // row is a SelroToView.
        val view = SelroToView(parent.context, null, 0)
        return SelroToViewHolder(view)

    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SelroToUi> =
            object : DiffUtil.ItemCallback<SelroToUi>() {
                override fun areContentsTheSame(
                    oldItem: SelroToUi,
                    newItem: SelroToUi
                ): Boolean =
                    oldItem == newItem

                // An item counts as the same only when both trainingId and isEventPush match. So a
                // change to isEventPush is treated as a removal plus an insertion, not as an
                // update.
                override fun areItemsTheSame(
                    oldItem: SelroToUi,
                    newItem: SelroToUi
                ): Boolean {
                    return oldItem.trainingId == newItem.trainingId
                            && oldItem.isEventPush == newItem.isEventPush
                }
            }
    }
}
