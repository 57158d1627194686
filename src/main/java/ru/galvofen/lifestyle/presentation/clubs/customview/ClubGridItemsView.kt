/*
 * Shows a block of club items in a RecyclerView ListAdapter, with an error view and a loading view
 * for the block's state. Callers attach a ClubGridAdapter, then feed items either as plain data or
 * as a StatefulBlock that also drives the error and loading views; both paths hand the item list
 * to the adapter's submitList. Each cell's tap goes to ClubGridClickListener, which gets an item
 * or a type callback depending on the adapter's ClubGridType.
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
import app.utils.dp
import app.ui.extensions.loadImageWithDefaultTransform
import resources.R
import ru.galvofen.lifestyle.databinding.ItemTrainingBinding
import ru.galvofen.lifestyle.databinding.ViewClubGridItemsBinding
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridDataUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridItemUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridType
import ru.galvofen.lifestyle.presentation.common.model.StatefulBlock

class ClubGridItemsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?
): ConstraintLayout(context, attrs, 0) {

    val binding = ViewClubGridItemsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set this before data arrives: the setters submit only to the adapter present at that moment,
     * and a later adapter does not get earlier items.
     */
    var adapter: ClubGridAdapter? = null

    var data: ClubGridDataUi? = null
        set(value) {
            field = value
            adapter?.submitList(value?.items)
        }

    /**
     * A null assignment is ignored and the views stay as they were. The error view shows only with
     * an error once loading has finished; for example, an error while isLoading is true keeps it
     * hidden and shows only the spinner. The content items, or null, are then submitted.
     */
    var statefulData: StatefulBlock<ClubGridDataUi?>? = null
        set(value) {
            if (value == null) return
            field = value
            with(binding) {
                errorView.isVisible = value.error != null && !value.isLoading
                errorView.setError(value.error)
                loadingView.isVisible = value.isLoading
                errorView.setRetryAction(value.onRetry)
            }
            adapter?.submitList(value.content?.items)
        }

    interface ClubGridClickListener {
        fun onItemClick(type: ClubGridType, item: ClubGridItemUi)
        fun onTypeClick(type: ClubGridType)
    }

    /**
     * All holders share one listener and one itemsType, so every cell of an adapter reacts to a
     * tap the same way.
     */
    class ClubGridAdapter(
        private val listener: ClubGridClickListener?,
        private val itemsType: ClubGridType
    ) : ListAdapter<ClubGridItemUi, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_training, parent, false)
            return ClubGridViewHolder(view, listener, itemsType)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            (holder as ClubGridViewHolder).bind(item)
        }

        private class ClubGridViewHolder(
            view: View,
            listener: ClubGridClickListener?,
            type: ClubGridType
        ) : RecyclerView.ViewHolder(view) {
            private val binding = ItemTrainingBinding.bind(view)
            /**
             * Replaced on each bind so the click handler, made once per holder, reports the item
             * now shown; a tap before the first bind does nothing.
             */
            private var item: ClubGridItemUi? = null

            init {
                binding.root.setOnClickListener {
                    item?.let {
                        // TRAININGS, TRAINING and SPA report the tapped item; OTHERS reports only
                        // the type and drops the item.
                        when(type) {
                            ClubGridType.TRAININGS, ClubGridType.TRAINING, ClubGridType.SPA -> listener?.onItemClick(type, it)
                            ClubGridType.OTHERS -> listener?.onTypeClick(type)
                        }
                    }
                }
            }

            fun bind(item: ClubGridItemUi) {
                this.item = item

                binding.clubGridImg.loadImageWithDefaultTransform(
                    imageUrl = item.photo,
                    cornerRadius = 4.dp,
                    placeholderResId = R.drawable.ic_empty_item
                )
                binding.clubGridTitle.text = item.title
            }
        }

        /**
         * Items match by id, and a matched item is rebound only when == between the old and new
         * item fails.
         */
        object DIFF_CALLBACK : DiffUtil.ItemCallback<ClubGridItemUi>() {
            override fun areItemsTheSame(
                oldItem: ClubGridItemUi,
                newItem: ClubGridItemUi
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ClubGridItemUi, newItem: ClubGridItemUi): Boolean {
                return oldItem == newItem
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
