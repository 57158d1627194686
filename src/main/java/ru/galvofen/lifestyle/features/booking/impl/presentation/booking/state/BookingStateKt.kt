/*
 * Typed lookups over a list of booking fields. Each one finds the first field of a given type and
 * casts its value, giving null when the field is missing or its value has another type.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state

import java.time.LocalDateTime

val List<PersonalBookingField>.date: LocalDateTime? get() =
    findFieldByType(PersonalBookingField.Type.DATE) as? LocalDateTime

val List<PersonalBookingField>.trainer: String? get() =
    findFieldByType(PersonalBookingField.Type.TRAINER) as? String

internal fun List<PersonalBookingField>.findFieldByType(
    type: PersonalBookingField.Type
) = firstOrNull { it.type == type }?.value
