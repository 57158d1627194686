/*
 * UI event carrying the list of ordered service-set data after success.
 */
package serviceset.constructor

import app.serviceset.OrderServiceSetData
import events.UiEvent

data class OrderServiceSetSuccessfulEvent(val orderData: List<OrderServiceSetData>) : UiEvent
