package app.payment.options

import androidx.recyclerview.widget.RecyclerView
import payment.ui.state.PaymentItemUi
import payment.ui.state.PaymentView
import ui.paymenterror.PaymentTotalItemBinding

class PaymentTotalViewHolder(
    val binding: PaymentTotalItemBinding,
    paymentOptionsItemListener: PaymentView,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The click passes no item, so it works before item is bound.
        binding.root.setOnClickListener { paymentOptionsItemListener.onWclAccountAmountLayoutClick() }
    }

    lateinit var item: PaymentItemUi.WclAccountOptionUi
}
