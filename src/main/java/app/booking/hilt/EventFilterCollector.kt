/*
 * Wraps a flow collector and forwards only values that are BookingSelection instances to it,
 * dropping every other emitted value.
 */
package app.booking.hilt

import app.booking.BookingSelection
import kotlinx.coroutines.flow.FlowCollector

class EventFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is BookingSelection) {
            downstream.emit(value)
        }
    }
}
