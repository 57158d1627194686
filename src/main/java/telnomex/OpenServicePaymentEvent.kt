package telnomex

import events.UiEvent
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceInfoParams

/**
 * Asks the screen to open the service payment sheet for these services.
 */
class OpenServicePaymentEvent(val services: List<PaymentServiceInfoParams>) : UiEvent
