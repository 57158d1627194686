/*
 * Shows a list of items in a RecyclerView block with error, loading and content views, fed either
 * by plain data or by a StatefulBlock. Both setters pass the items to the attached
 * ListViewAdapter's submitList; the StatefulBlock path also switches the three views so that just
 * one state is visible. Each row's tap goes to ListViewClickListener, which gets an item or a type
 * callback depending on the adapter's ListViewType.
 */
package ru.galvofen.lifestyle.presentation.clubs.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.loadImageWithDefaultTransform
import app.ui.transforms.AlignedCropTransform
import resources.R
import ru.galvofen.lifestyle.databinding.ItemTrainerBinding
import ru.galvofen.lifestyle.databinding.ViewClubListItemsBinding
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewDataUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewItemUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewType
import ru.galvofen.lifestyle.presentation.common.model.StatefulBlock

class ListItemsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?
): ConstraintLayout(context, attrs, 0) {

    val binding = ViewClubListItemsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set this before data arrives: the setters submit only to the adapter present at that moment,
     * and a later adapter does not get earlier items.
     */
    var adapter: ListViewAdapter? = null

    var data: ListViewDataUi? = null
        set(value) {
            field = value
            adapter?.submitList(value?.items)
        }

    /**
     * A null assignment is ignored. Exactly one view shows: isLoading true shows only loadingView,
     * whatever the error; otherwise an error shows errorView, and no error shows contentGroup. The
     * content items, or null, are then submitted.
     */
    var statefulData: StatefulBlock<ListViewDataUi?>? = null
        set(value) {
            if (value == null) return
            field = value
            with(binding) {
                errorView.isVisible = value.error != null && !value.isLoading
                errorView.setError(value.error)
                errorView.setRetryAction(value.onRetry)
                loadingView.isVisible = value.isLoading
                contentGroup.isVisible = value.error == null && !value.isLoading
            }
            adapter?.submitList(value.content?.items)
        }

    interface ListViewClickListener {
        fun onItemClick(type: ListViewType, item: ListViewItemUi)
        fun onTypeClick(type: ListViewType)
    }

    /**
     * All holders share one listener and one itemsType, so every row of an adapter reacts to a tap
     * the same way.
     */
    class ListViewAdapter(
        private val listener: ListViewClickListener?,
        private val itemsType: ListViewType
    ) : ListAdapter<ListViewItemUi, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_trainer, parent, false)
            return ListViewHolder(view, listener, itemsType)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            (holder as ListViewHolder).bind(item)
        }

        private class ListViewHolder(
            view: View,
            listener: ListViewClickListener?,
            private val type: ListViewType
        ) : RecyclerView.ViewHolder(view) {
            private val binding = ItemTrainerBinding.bind(view)
            /**
             * Replaced on each bind so the click handler, made once per holder, reports the item
             * now shown; a tap before the first bind does nothing.
             */
            private var item: ListViewItemUi? = null
            /**
             * Read once per holder on first bind, then reused as both the width and the height of
             * the top-aligned crop.
             */
            private val imageSize by lazy { binding.root.resources.getDimensionPixelSize(R.dimen.list_item_image_size) }

            init {
                binding.root.setOnClickListener {
                    item?.let {
                        // Each of the four trainer types reports the tapped item; OTHERS reports
                        // only the type and drops the item.
                        when(type) {
                            ListViewType.TRAINERS, ListViewType.TRAINERS_HOME, ListViewType.TRAINERS_FITNESS,
                            ListViewType.TRAINERS_SPA -> listener?.onItemClick(type, it)
                            ListViewType.OTHERS -> listener?.onTypeClick(type)
                        }
                    }
                }
            }

            fun bind(item: ListViewItemUi) {
                this.item = item
                binding.nameText.text = item.name
                binding.listItemImg.loadImageWithDefaultTransform(
                    imageUrl = item.photo,
                    placeholderResId = R.drawable.ic_empty_trainer_square,
                    transformation = AlignedCropTransform(imageSize, imageSize, AlignedCropTransform.ImageAlignment.TOP)
                )
            }
        }

        /**
         * Items match by id, and a matched item is rebound only when == between the old and new
         * item fails.
         */
        object DIFF_CALLBACK : DiffUtil.ItemCallback<ListViewItemUi>() {
            override fun areItemsTheSame(
                oldItem: ListViewItemUi,
                newItem: ListViewItemUi
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ListViewItemUi, newItem: ListViewItemUi): Boolean {
                return oldItem == newItem
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
