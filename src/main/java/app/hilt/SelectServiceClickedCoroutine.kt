/*
 * After a 300 ms pause, posts a ServiceSelected event for the stored id to the view model's app
 * events, then calls completeSelection with false.
 */
package app.hilt

import app.booking.BookingSelection
import kotlinx.coroutines.delay
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.ServicesViewModel

class SelectServiceClickedCoroutine(
    val viewModel: ServicesViewModel,
    val serviceId: String
) {
    suspend fun selectService() {
        delay(300L)
        val event = BookingSelection.ServiceSelected(serviceId = serviceId)
        viewModel.appEvents.post(event)
        val shouldPop = false
        viewModel.completeSelection(shouldPop)
    }
}
