/*
 * Shows price cards in a RecyclerView, diffing items by uid and filling each card with prices,
 * icon, discount end date and discount label. Clicks go to the listener given to the adapter,
 * which each holder carries. The discount label's start margin depends on whether an end date is
 * shown, and the label's tag keeps its original margin across rebinds.
 */
package booking.service.list

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources14.StringResources
import app.ui.binding2.CardPriceItemBinding
import app.ui.extensions.loadImageWithDefaultTransform
import app.utils.DimensionUtils
import app.utils.ImageSizeTransform
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime

/**
 * Адаптер списка карточек с ценой и скидкой.
 */
class ServicesAdapter(
    private val listener: OnServiceClickListener
) : ListAdapter<pricing.CardPriceUi, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items with the same uid count as one item that moved or changed; areContentsTheSame then
         * relies on CardPriceUi equality to decide whether to rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<pricing.CardPriceUi>() {
            override fun areItemsTheSame(
                oldItem: pricing.CardPriceUi,
                newItem: pricing.CardPriceUi
            ): Boolean {
                return oldItem.uid == newItem.uid
            }

            override fun areContentsTheSame(
                oldItem: pricing.CardPriceUi,
                newItem: pricing.CardPriceUi
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceViewHolder(
            binding = CardPriceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener = listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders built here are always ServiceViewHolder, so this check only guards against
        // holders of other types.
        if (holder is ServiceViewHolder) {
            val item = getItem(position)
            with(holder.binding) {
                tvCardTitle.text = item.name
                tvCardText.text = item.shortDescription

                tvCardOldPrice.run {
                    // Only a positive amount shows the struck-through old price, and zero or less
                    // hides it; for example, amount 12500 is shown as 12 500 crossed out.
                    if (item.amount > 0) {
                        val formattedPrice = ServiceViewHolder.formatPrice(item.amount)
                        text = formattedPrice
                        val flags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        paintFlags = flags
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                // formatPrice groups the digits in threes, so 1500 becomes 1 500 ₽.
                val priceText = ServiceViewHolder.formatPrice(item.amountDiscount) + " ₽"
                tvCardPrice.text = priceText

                image.loadImageWithDefaultTransform(
                    item.imageUrl,
                    transformation = ImageSizeTransform(
                        width = DimensionUtils.dpToPx(20),
                        height = DimensionUtils.dpToPx(20)
                    )
                )

                val tvEndDate = tvEndDate
                val tvDiscount = tvDiscount

                val endDate = item.endDateDiscount
                // With no end date, the discount label moves to a 24 dp start margin; its original
                // margin is saved in the tag once, on the first such bind, so that a recycled view
                // can restore it.
                if (endDate.isNullOrEmpty()) {
                    tvEndDate.visibility = View.GONE

                    val params = tvDiscount.layoutParams as ViewGroup.MarginLayoutParams
                    if (tvDiscount.tag == null) tvDiscount.tag = params.marginStart
                    params.marginStart = DimensionUtils.dpToPx(24)
                    tvDiscount.layoutParams = params
                } else {
                    tvEndDate.text =
                        tvEndDate.context.getString(
                            StringResources.card_discount_end_date,
                            AppDateTime.formatDateTimeString(
                                endDate,
                                holder.dateFormatter
                            )
                        )
                    tvEndDate.visibility = View.VISIBLE

                    (tvDiscount.tag as? Int)?.let { originalMargin ->
                        val params = tvDiscount.layoutParams as ViewGroup.MarginLayoutParams
                        params.marginStart = originalMargin
                        tvDiscount.layoutParams = params
                    }
                }

                val discount = item.discountValue
                // A null or empty discountValue hides the label; otherwise the value is formatted
                // with the card_discount string.
                if (!discount.isNullOrEmpty()) {
                    tvDiscount.text = tvDiscount.context.getString(
                        StringResources.card_discount,
                        discount
                    )
                    tvDiscount.visibility = View.VISIBLE
                } else {
                    tvDiscount.visibility = View.GONE
                }

                // The listener is set on every bind, so a recycled view reports the item currently
                // bound to it.
                root.setOnClickListener { holder.listener.onServiceClick(item) }
            }
        }
    }

    fun interface OnServiceClickListener {
        fun onServiceClick(item: pricing.CardPriceUi)
    }
}
