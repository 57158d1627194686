/*
 * Pairs a non-null PageType with a PostBookingServiceResponse; neither may be null.
 */
package app.booking.summary

import ru.galvofen.lifestyle.features.booking.api.domain.model.PageType

data class PostBookingResponse(
	val pageType: PageType,
	val service: PostBookingServiceResponse
)
