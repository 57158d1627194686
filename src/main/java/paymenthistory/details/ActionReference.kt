/*
 * Turns one of two view models into a no-argument action, chosen by the constructor used. One kind
 * copies a value to the clipboard and posts an event. The other pops the cancellation back stack.
 */
package paymenthistory.details

import paging.CommonUtils
import ru.galvofen.lifestyle.features.cancellation.impl.presentation.CancellationViewModel

// Type 0 copies the fiscal sign of the payment details, any other type dismisses the cancellation screen.
class ActionReference private constructor(private val type: Int, private val supplier: Any): () -> Unit {

    constructor(viewModel: PaymentDetailsViewModel) : this(0, viewModel)

    constructor(viewModel: CancellationViewModel) : this(1, viewModel)

    override fun invoke() {
        when (type) {
            0 -> {
                // The casts hold because each constructor pairs its tag with the matching view
                // model.
                val vm = supplier as PaymentDetailsViewModel
                val receipt = (vm.state as PaymentDetailsState).paymentHistoryItem?.customerReceipt?.fiscalSign.orEmpty()
                CommonUtils.copyToClipboard(vm.clipboardManager, receipt)
                // The event carries the same text that was just copied.
                vm.eventBus.post(CopySuccessfulEvent(receipt))
            }
            else -> {
                val viewModel = supplier as CancellationViewModel
                viewModel.popBackStack(false)
            }
        }
    }
}
