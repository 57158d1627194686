/*
 * Suspending action that waits briefly, then shows a success message with a check icon through the
 * payment sheet. The message text comes from the constructor fragment's resources.
 */
package serviceset.constructor

import app.payment.PaymentSheetFragment
import app.resources3.DrawableIds
import app.resources3.StringIds
import dialogs.showIconMessage
import kotlinx.coroutines.delay
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorFragment

class OrderSuccessCoroutine(private val fragment: ServiceSetConstructorFragment, private val presenter: PaymentSheetFragment) {

    /**
     * This must be called from a coroutine. The 200 ms delay suspends rather than blocks, and
     * cancelling the coroutine during the delay means the message is never shown.
     */
    suspend operator fun invoke() {
        // Short pause before the success message is shown
        delay(200)
        presenter.showIconMessage(fragment.getString(StringIds.service_set_constructor_order_successful_message), DrawableIds.ic_check_appointment, useFragmentView = true)
    }
}
