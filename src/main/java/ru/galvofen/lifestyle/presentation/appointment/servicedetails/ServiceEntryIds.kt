package ru.galvofen.lifestyle.presentation.appointment.servicedetails

import service.ServiceEntry

/** The entry's id as the booking params take it. */
internal val ServiceEntry.id: String get() = uid.value
