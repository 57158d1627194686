package ru.galvofen.lifestyle.presentation.appointment.services.trainings

/** The tabs of the training services screen, in tab order: personal (0), then group (1) services. */
enum class AppointmentTrainingServicesTabs {
    PERSONAL,
    GROUP,
}
