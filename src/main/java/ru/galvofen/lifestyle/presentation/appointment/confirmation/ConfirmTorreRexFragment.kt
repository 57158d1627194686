package ru.galvofen.lifestyle.presentation.appointment.confirmation

import androidx.fragment.app.Fragment
import app.routing.NavigationRouter
import javax.inject.Inject

/**
 * The personal training confirmation screen's fragment, as far as its injector (MainComponent's
 * injectConfirmTorreRex) sets it up: the view model's factory and the analytics sender.
 */
class ConfirmTorreRexFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: AppointmentConfirmationPresenter.ConfirmationFactory

    @Inject
    lateinit var analyticsSender: NavigationRouter
}
