/*
 * Shows a payment list built from items, using three row kinds: option rows, a header row and an
 * account-balance row. getItemViewType maps each item to a view type, onCreateViewHolder builds
 * the matching holder wired to the shared PaymentView listener, and onBindViewHolder fills in text
 * and the checked or unchecked icon. Callers fill items, set selectedOption and then notify the
 * adapter themselves, because neither property refreshes the list on its own.
 */
package app.payment.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources15.DrawableIds
import payment.ui.state.PaymentItemUi
import payment.ui.state.PaymentView
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ui.paymenterror.PaymentHeaderItemBinding
import ui.paymenterror.PaymentOptionItemBinding
import ui.paymenterror.PaymentTotalItemBinding

class PaymentOptionsAdapter(
    val paymentOptionsItemListener: PaymentView
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<PaymentItemUi> = ArrayList()

    var selectedOption: PaymentItemUi? = null

    override fun getItemViewType(position: Int): Int {
        // A position out of range yields null and maps to 0. EmptyPaymentItemUi gives 1 (header),
        // WclAccountOptionUi gives 2 (account), and every other item gives 0 (option).
        return when (items.getOrNull(position)) {
            PaymentItemUi.EmptyPaymentItemUi -> 1
            is PaymentItemUi.WclAccountOptionUi -> 2
            else -> 0
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 ->
            PaymentOptionViewHolder(
                PaymentOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                paymentOptionsItemListener
            )
        2 -> PaymentTotalViewHolder(
            PaymentTotalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            paymentOptionsItemListener
        )
        // The whole header row is clickable and reports a bonuses-caption click. No item is bound
        // to it.
        1 ->
            PaymentHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                it.root.setOnClickListener {
                    paymentOptionsItemListener.onPaymentBonusesCaptionLayoutClick()
                }
                ItemViewHolder(it.root)
            }
        else -> throw IllegalArgumentException("Unknown viewType $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentOptionViewHolder) {
            // If the item at this position is not a PaymentOptionUi, the bind returns early and
            // the holder keeps its previous contents.
            val item = items.getOrNull(position) as? PaymentItemUi.PaymentOptionUi ?: return
            // Rows whose item equals selectedOption show the checked selector. A null
            // selectedOption leaves every row unchecked.
            val itemSelected = item == selectedOption
            holder.apply {
                binding.title.text = item.optionName
                val optionDrawable = item.iconResId?.let {
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.title.context, it)
                }

                // The option's icon goes at the start and the selector at the end. The relative
                // placement swaps them in right-to-left layouts, and a null iconResId leaves the
                // start empty.
                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    optionDrawable,
                    null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.title.context, if (itemSelected) DrawableIds.ic_selector_checked else DrawableIds.ic_selector_unchecked),
                    null
                )
                // The item is stored last, so the holder's click handler sends the option just
                // bound.
                this.item = item
            }
        } else if (holder is PaymentTotalViewHolder) {
            val item = items.getOrNull(position) as? PaymentItemUi.WclAccountOptionUi ?: return
            val itemSelected = item == selectedOption
            holder.apply {
                // The balance is always formatted as RUB.
                binding.amount.text = CurrencyUtils.format(item.balance, CurrencyUtils.CurrencyCode.RUB)
                binding.icon.setImageDrawable(
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.root.context, if (itemSelected) DrawableIds.ic_selector_checked else DrawableIds.ic_selector_unchecked)
                )
                this.item = item
            }
        }
    }
}
