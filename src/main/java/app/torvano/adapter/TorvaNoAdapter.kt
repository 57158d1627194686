/*
 * Shows a list that mixes date headers, single service rows and grouped service rows, and
 * ListAdapter diffs each submitted list in the background. getItemViewType maps each item's
 * subtype to a constant, and onCreateViewHolder inflates the holder for that constant.
 * onBindViewHolder casts the item back to that subtype, so all three must stay in step. Single and
 * grouped rows format a current price and a struck-through original price the same way, and both
 * send taps to the one TelraRenListener given to the adapter.
 */
package app.torvano.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import app.resources3.StringIds
import drawables.ContextDrawables
import app.ui.extensions.loadImageWithTransformation
import app.ui.transforms.AlignedCropTransform
import bitmaps.CenterCropTransform
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.core.common.utils.formatPriceWithDiscount
import ru.galvofen.lifestyle.databinding.ItemDateWithDayHeaderBinding
import ru.galvofen.lifestyle.databinding.ItemTelraRenBinding
import ru.galvofen.lifestyle.databinding.ViewGroupedTelraRenBinding
import ru.galvofen.lifestyle.domain.service.model.TelraRenType
import ru.galvofen.lifestyle.presentation.torvano.model.TelraRenDetailsUi
import telraren.TelraRenItem

/**
 * The listener reaches every single and grouped row holder when the holder is created, not when it
 * is bound.
 */
class TorvaNoAdapter(
    private val listener: TelraRenListener,
) : ListAdapter<TelraRenItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<TelraRenItem>() {
        /**
         * DiffUtil calls this only for pairs already matched by areItemsTheSame, and equals
         * decides whether that row is rebound.
         */
        override fun areContentsTheSame(
            oldItem: TelraRenItem,
            newItem: TelraRenItem,
        ): Boolean = oldItem == newItem

        /**
         * Identity comes from getUid2(), so an item that keeps its uid while its fields change is
         * updated in place instead of removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: TelraRenItem,
            newItem: TelraRenItem,
        ): Boolean = oldItem.getUid2() == newItem.getUid2()
    },
) {

    /** Shows these rows (the screen's state holds them as TelraRenItem). */
    @Suppress("UNCHECKED_CAST")
    fun submitItems(items: List<Any>) = submitList(items as List<TelraRenItem>)

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions and unknown subtypes both give -1, and onCreateViewHolder rejects
        // -1 with IllegalArgumentException.
        return if (position in 0 until itemCount) {
            when (getItem(position)) {
                is TelraRenItem.HeaderUi -> VIEW_TYPE_HEADER
                is TelraRenItem.TelraRenInfoUi -> VIEW_TYPE_ITEM
                is TelraRenItem.GroupedTelraRenInfoUi -> VIEW_TYPE_GROUP_HEADER_ITEM
                else -> -1
            }
        } else {
            -1
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Each branch casts getItem(position) to the subtype its holder was created for, so a
        // mismatch fails with ClassCastException.
        when (holder) {
            is DateHeaderViewHolder -> {
                with(holder.binding) {
                    // A header flagged isToday shows the localized common_today string instead of
                    // its date.
                    dateText.text = with(getItem(position) as TelraRenItem.HeaderUi) {
                        if (isToday) root.resources.getString(StringIds.common_today) else date
                    }
                    dayOfWeekText.text = (getItem(position) as TelraRenItem.HeaderUi).dayOfWeek
                }
            }
            is TelraRenInfoViewHolder -> {
                with(getItem(position) as TelraRenItem.TelraRenInfoUi) {
                    holder.item = this
                    with(holder.binding) {
                        clubNameText.text = clubName
                        serviceNameText.text = name
                        // With no trainer the line is hidden but its text is still set, with both
                        // name parts as empty strings.
                        trainerNameText.isVisible = trainer != null
                        trainerNameText.text = root.resources.getString(
                            StringIds.unpaid_services_trainer,
                            with(trainer) { this?.trainerSurname.orEmpty() },
                            with(trainer) { this?.trainerName.orEmpty() },
                        )
                        // The personal type also changes the crop: a square of imageSize pixels
                        // aligned to the top, while other types use CenterCropTransform(0).
                        val isPersonal = type == TelraRenType.PERSONAL
                        // Personal services show the trainer's photo instead of the service image
                        val imageUrl = if (isPersonal) trainer?.trainerPhoto.orEmpty() else photo
                        serviceImg.loadImageWithTransformation(
                            imageUrl,
                            0, // no rounded corners
                            DrawableIds.ic_empty_item,
                            transformation = if (isPersonal) {
                                AlignedCropTransform(
                                    width = holder.imageSize.value,
                                    height = holder.imageSize.value,
                                    alignment = AlignedCropTransform.ImageAlignment.TOP,
                                )
                            } else {
                                CenterCropTransform(0)
                            },
                        )
                        // Example: amount 1000 with discountedAmount 800 shows 800 as the main
                        // price and a visible struck-through 1000; with discountedAmount null it
                        // shows 1000 and hides the struck-through text.
                        val amountValue = discountedAmount ?: amount
                        amountWithDiscountText.text = formatPriceWithDiscount(
                            price = amountValue,
                            freeText = root.resources.getString(StringIds.common_free),
                        )
                        amountText.isVisible = discountedAmount != null
                        // start is 0 because the builder is new, so the strikethrough covers the
                        // whole formatted original price, always formatted as RUB, and the result
                        // is copied into an immutable SpannedString.
                        amountText.text = SpannableStringBuilder().apply {
                            val start = length
                            append(
                                CurrencyUtils.formatOriginalPrice(
                                    amount = amount,
                                    currency = CurrencyUtils.CurrencyCode.RUB,
                                ),
                            )
                            setSpan(
                                StrikethroughSpan(),
                                start,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                            )
                        }.let { SpannedString(it) }
                        // The selector icon follows isSelected on every bind, so a recycled row
                        // does not keep the previous item's state.
                        selectionImg.setImageDrawable(
                            ContextDrawables.getDrawableCompat(
                                root.context,
                                if (isSelected) DrawableIds.ic_selector_checked else DrawableIds.ic_selector_unchecked,
                            ),
                        )
                    }
                }
            }

            is GroupHeaderViewHolder -> {
                with(getItem(position) as TelraRenItem.GroupedTelraRenInfoUi) {
                    // Saved here because inside with(holder.binding) below, this refers to the
                    // binding and not to the item.
                    val groupedItem = this
                    // A new TelraRenAdapter is built on every bind from the grouped item and the
                    // holder's listener, and gets one TelraRenDetailsUi per service detail (name,
                    // quantity, price).
                    val telraRenAdapter = TelraRenAdapter(this, holder.listener)
                    telraRenAdapter.submitList(
                        serviceDetails.map { detail ->
                            TelraRenDetailsUi(detail.name, detail.quantity, detail.price)
                        },
                    )
                    with(holder.binding) {
                        // Setting the adapter replaces the one a recycled holder kept from an
                        // earlier group, and the click listener on this nested RecyclerView
                        // reports the whole group, not one detail.
                        groupedServicesRecycler.adapter = telraRenAdapter
                        // (the shared DispatchClickListener's kind 1, which is left out of the build)
                        groupedServicesRecycler.setOnClickListener {
                            holder.listener.onGroupedServiceClick(groupedItem)
                        }
                        // Same pricing as single rows: the discounted price when present,
                        // otherwise amount, with the struck-through original shown only when there
                        // is a discount.
                        val amountValue = discountedAmount ?: amount
                        amountWithDiscountText.text = formatPriceWithDiscount(
                            price = amountValue,
                            freeText = root.resources.getString(StringIds.common_free),
                        )
                        amountText.isVisible = discountedAmount != null
                        amountText.text = SpannableStringBuilder().apply {
                            val start = length
                            append(
                                CurrencyUtils.formatOriginalPrice(
                                    amount = amount,
                                    currency = CurrencyUtils.CurrencyCode.RUB,
                                ),
                            )
                            setSpan(
                                StrikethroughSpan(),
                                start,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                            )
                        }.let { SpannedString(it) }
                    }
                }
            }
        }
    }

    // Views are inflated with attachToParent false because RecyclerView attaches them itself, and
    // any type other than the three constants, -1 included, throws.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> DateHeaderViewHolder(
            ItemDateWithDayHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
        VIEW_TYPE_ITEM -> {
            TelraRenInfoViewHolder(
                ItemTelraRenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                listener,
            )
        }
        VIEW_TYPE_GROUP_HEADER_ITEM -> {
            GroupHeaderViewHolder(
                ViewGroupedTelraRenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                listener,
            )
        }
        else -> throw IllegalArgumentException("Unknown viewType $viewType")
    }

    // The values only need to differ from each other and from -1, which getItemViewType returns
    // for unknown rows.
    private companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_GROUP_HEADER_ITEM = 2
    }
}
