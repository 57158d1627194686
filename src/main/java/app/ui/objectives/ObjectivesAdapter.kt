/*
 * Shows guidance items as two kinds of row, hints and objectives, on a ListAdapter whose diff
 * callback the caller supplies. getItemViewType maps each item's subtype to a companion constant,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item back and
 * fills that binding. The three methods must agree on this mapping, because the bind step casts
 * without checking.
 */
package app.ui.objectives

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import guidance.GuidanceItem
import ru.galvofen.lifestyle.databinding.ItemAboutObjectiveBinding
import ru.galvofen.lifestyle.databinding.ItemAboutObjectiveHintBinding

class ObjectivesAdapter(diffCallback: DiffUtil.ItemCallback<GuidanceItem>) :
    ListAdapter<GuidanceItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so this compiles only while these two cases cover every
        // GuidanceItem.
        return when (getItem(position)) {
            is GuidanceItem.HintItem -> TYPE_HINT
            is GuidanceItem.ObjectiveItem -> TYPE_OBJECTIVE
        }
    }

    class HintViewHolder(val hintBinding: ItemAboutObjectiveHintBinding) : RecyclerView.ViewHolder(hintBinding.root)
    class ObjectiveViewHolder(val itemBinding: ItemAboutObjectiveBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HINT -> HintViewHolder(
                ItemAboutObjectiveHintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            TYPE_OBJECTIVE -> ObjectiveViewHolder(
                ItemAboutObjectiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HintViewHolder -> {
                val item = getItem(position) as GuidanceItem.HintItem
                val binding = holder.hintBinding
                // item.hint is a string resource id, resolved with the row's context.
                binding.descriptionText.setText(binding.root.context.getString(item.hint))
            }
            is ObjectiveViewHolder -> {
                val item = getItem(position) as GuidanceItem.ObjectiveItem
                val binding = holder.itemBinding

                val objective = item.objective

                binding.objectiveColorsView.setCircleColors(
                    listOf(objective.color)
                )

                binding.nameText.apply {
                    setText(objective.name)
                    // An empty name hides the view instead of leaving a blank line.
                    isVisible = objective.name.isNotEmpty()
                }

                binding.descriptionText.apply {
                    setText(objective.shortDescription.trim())
                    // Visibility checks the untrimmed text, so a description made only of spaces
                    // stays visible while showing nothing.
                    isVisible = objective.shortDescription.isNotEmpty()
                }
            }
        }
    }

    private companion object {
        const val TYPE_HINT = 0
        const val TYPE_OBJECTIVE = 1
    }
}
