/*
 * Shows a list of objectives, each as its name beside a colored circle, and lets ListAdapter diff
 * updates with the supplied callback.
 */
package app.ui.misc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.toCircleColors
import app.club.ui.RelevantWelbeLiaItemUi
import ru.galvofen.lifestyle.databinding.ItemAboutObjectiveViewBinding

class ObjectiveAdapter(diffCallback: DiffUtil.ItemCallback<RelevantWelbeLiaItemUi>) :
    ListAdapter<RelevantWelbeLiaItemUi, ObjectiveAdapter.ObjectiveViewHolder>(diffCallback) {

    class ObjectiveViewHolder(
        val binding: ItemAboutObjectiveViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The view is inflated with attachToParent set to false because RecyclerView attaches the item
     * view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ObjectiveViewHolder = ItemAboutObjectiveViewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).let(::ObjectiveViewHolder)

    override fun onBindViewHolder(holder: ObjectiveViewHolder, position: Int) {
        /**
         * getItem reads the list most recently submitted to the adapter, so each bind reflects the
         * latest submitList.
         */
        val item = getItem(position)

        with(holder.binding) {
            objectiveNameText.setText(item.name)
            // The item's color is converted by toCircleColors before it reaches the circle view.
            objectiveCircleView.setCircleColors(
                item.color.toCircleColors()
            )
        }
    }
}
