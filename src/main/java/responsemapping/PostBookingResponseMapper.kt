package responsemapping

import app.booking.summary.PostBookingResponse
import app.booking.summary.PostBookingServiceResponse
import ru.galvofen.lifestyle.features.booking.api.domain.model.PageType
import ru.galvofen.lifestyle.features.booking.api.domain.model.PostBookingServiceType
import ru.galvofen.lifestyle.features.booking.impl.data.net.request.PostBookingResponseDto

/**
 * The booking answer as the app uses it; an unknown page or document type becomes UNDEFINED.
 */
fun PostBookingResponseDto.toPostBookingResponse(): PostBookingResponse = PostBookingResponse(
    pageType = when (pageType) {
        "activity" -> PageType.ACTIVITY
        "payment" -> PageType.PAYMENT
        else -> PageType.UNDEFINED
    },
    service = PostBookingServiceResponse(
        docId = service.docId,
        docType = when (service.docType) {
            "personal" -> PostBookingServiceType.PERSONAL
            "visit" -> PostBookingServiceType.VISIT
            "group" -> PostBookingServiceType.GROUP
            "prebooking" -> PostBookingServiceType.PREBOOKING
            "guestVisit" -> PostBookingServiceType.GUEST_VISIT
            else -> PostBookingServiceType.UNDEFINED
        },
    ),
)
