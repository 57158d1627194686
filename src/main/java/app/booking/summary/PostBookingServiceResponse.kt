/*
 * Holds a non-null document id and its PostBookingServiceType; both fields are required.
 */
package app.booking.summary

import ru.galvofen.lifestyle.features.booking.api.domain.model.PostBookingServiceType

data class PostBookingServiceResponse(
	val docId: String,
	val docType: PostBookingServiceType
)
