/*
 * Declares a trainer-details fragment that adds no behaviour to
 * AppointmentTrainerDetailsHiltFragment.
 */
package ru.galvofen.lifestyle.presentation.appointment.trainers.fromservice

import app.appointment.trainers.AppointmentTrainerDetailsHiltFragment

class AppointmentServiceTrainerDetailsFragment : AppointmentTrainerDetailsHiltFragment()
