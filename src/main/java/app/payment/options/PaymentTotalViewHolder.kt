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
        // The click passes the bound account row, so it must come after the first bind.
        binding.root.setOnClickListener { paymentOptionsItemListener.onWclAccountSelected(item) }
    }

    lateinit var item: PaymentItemUi.WclAccountOptionUi
}
