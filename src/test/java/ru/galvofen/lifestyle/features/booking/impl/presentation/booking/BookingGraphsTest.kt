/*
 * Inflates the booking-related navigation graphs with a NavInflater backed by real navigators, so
 * every destination and argument type in them has to resolve, then follows actions from the start
 * screens to check their targets. Only the start destination's actions are checked. The other
 * three graphs are checked just for holding one node each.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.booking

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.R

/**
 * The personal booking, its payment and the appointment graphs inflate (their screens and argument types exist), and
 * the booking screen's actions lead to its sheets and the time slots to the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingGraphsTest {

    @Test
    fun graphsInflate() {
        // Built and set up through Robolectric so that the fragment navigators get a live context
        // and supportFragmentManager.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // NavInflater asks the provider for a navigator for each element it meets: nested graphs,
        // fragments and dialogs. An element with no registered navigator makes inflation throw.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // 1 is passed as the container id. The test never navigates, so no fragment is ever
            // placed in it.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val inflater = NavInflater(activity, provider)

        val booking = inflater.inflate(R.navigation.personal_booking_graph)
        val screen = booking.findNode(booking.startDestinationId)!!
        assertEquals(R.id.personalBookingFragment, screen.id)
        assertEquals(R.id.trainersBottomSheet, screen.getAction(R.id.toTrainersBottomSheet)!!.destinationId)
        assertEquals(R.id.bookingCalendarBottomSheet, screen.getAction(R.id.toBookingCalendarBottomSheet)!!.destinationId)

        val slots = inflater.inflate(R.navigation.appointment_from_time_slots_graph)
        assertEquals(R.id.confirmTorreRexFragment, slots.findNode(slots.startDestinationId)!!.getAction(R.id.toConfirmTorreRex)!!.destinationId)
        for (graph in listOf(
            R.navigation.appointment_spa_services_graph,
            R.navigation.appointment_training_services_graph,
            R.navigation.service_payment_graph,
        )) {
            // NavGraph is an Iterable of its direct nodes, so a count of 1 means the graph holds a
            // single destination.
            assertEquals(1, inflater.inflate(graph).count())
        }
    }
}
