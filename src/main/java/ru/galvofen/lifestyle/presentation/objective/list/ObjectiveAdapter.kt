/*
 * Displays WelbeLiaData objectives in a RecyclerView, each row showing an image, a coloured name,
 * a short description and a marker shown only when the item is actual. ListAdapter diffs each
 * submitted list with ObjectiveDiffCallback. onBindViewHolder fills the row and stores the bound
 * item on the holder. The holder's single click listener then reports that item to the
 * OnObjectiveClickListener given to the adapter.
 */
package ru.galvofen.lifestyle.presentation.objective.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.loadImageWithDefaultTransform
import objectives.welbelia.WelbeLiaData
import resources.R
import ru.galvofen.lifestyle.databinding.ItemObjectiveBinding
import ui.helpers.ObjectiveSpanUtils

class ObjectiveAdapter(private val clickListener: OnObjectiveClickListener) :
    ListAdapter<WelbeLiaData, ObjectiveAdapter.ObjectiveViewHolder>(ObjectiveDiffCallback()) {

    fun interface OnObjectiveClickListener {
        fun onObjectiveClick(item: WelbeLiaData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObjectiveViewHolder {
        val binding = ItemObjectiveBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ObjectiveViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: ObjectiveViewHolder, position: Int) {
        val item = getItem(position)
        // Stored so that the click listener, set once in the holder's init, reports whichever item
        // this recycled holder currently shows.
        holder.item = item

        with(holder.binding) {
            objectiveImg.loadImageWithDefaultTransform(item.image, placeholderResId = R.drawable.ic_empty_item)

            nameText.text = ObjectiveSpanUtils.buildObjectiveText(
                context = root.context,
                objectiveName = item.name,
                objectiveColor = item.color,
                size = (nameText.textSize * 0.8).toInt()
            )

            descriptionText.text = item.shortDescription

            selectedButton.isVisible = item.isActual
        }
    }

    class ObjectiveViewHolder(
        val binding: ItemObjectiveBinding,
        listener: OnObjectiveClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        var item: WelbeLiaData? = null

        init {
            // A click that comes before the first bind finds item null and is ignored.
            binding.root.setOnClickListener { item?.let { listener.onObjectiveClick(it) } }
        }
    }
}
