/*
 * Holds one payment option row and sends the bound option to the listener when its title is
 * tapped.
 */
package app.payment.options

import androidx.recyclerview.widget.RecyclerView
import payment.ui.state.PaymentItemUi
import payment.ui.state.PaymentView
import ui.paymenterror.PaymentOptionItemBinding

class PaymentOptionViewHolder(
    val binding: PaymentOptionItemBinding,
    paymentOptionsItemListener: PaymentView
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter sets this on every bind. A tap before the first bind would throw.
     */
    lateinit var item: PaymentItemUi.PaymentOptionUi

    init {
        binding.title.setOnClickListener {
            paymentOptionsItemListener.onPaymentOptionSelected(item)
        }
    }
}
