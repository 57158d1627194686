/*
 * Applies the result of a booking confirmation request. The in-progress flag mirrors whether the
 * request is still loading, and a finished result is handed to onBookingSuccess. An error is
 * reported as a successful prebooking on the activity page with an empty document id, so both
 * outcomes leave through the same success path.
 */
package app.booking.hilt

import resource.Resource
import ru.galvofen.lifestyle.features.booking.api.domain.model.PageType
import ru.galvofen.lifestyle.features.booking.api.domain.model.PostBookingServiceType
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel
import app.booking.summary.PostBookingResponse
import app.booking.summary.PostBookingServiceResponse

class OnConfirmClickAction(
    private val viewModel: PersonalBookingViewModel,
) {
    suspend operator fun invoke(result: Resource<PostBookingResponse>) {

        // отображаем прогресс подтверждения
        viewModel.updateState {
            // This runs for every result, so a later error or success also clears the flag.
            copy(isConfirmationInProgress = result is Resource.ActionLoading)
        }

        if(result is Resource.ActionLoading) return

        // ошибку обрабатываем как успешную предзапись
        if(result is Resource.ActionError) {
            viewModel.onBookingSuccess(
                PostBookingResponse(
                    pageType = PageType.ACTIVITY,
                    service = PostBookingServiceResponse(
                        docId = "",
                        docType = PostBookingServiceType.PREBOOKING,
                    ),
                ),
            )

            return
        }

        if (result is Resource.Success) {
            viewModel.onBookingSuccess(result.data)
        }

    }
}
