package ru.galvofen.lifestyle.app

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.main.MainFragment

/**
 * The clubs area's jobs, walked from the main screen through the app's own clicks. The screen is tall, as
 * ScheduleWalkTest's, so that the lists (which scroll in their screens) lay out every row the walks look for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ClubsWalkTest {

    private val walk = Walk()

    @After
    fun stop() = walk.close()

    /** The clicks share one 300 ms debouncer on the looper's clock, which settle doesn't move: a click after another is moved past it. */
    private fun pastDebounce() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))

    /** The cities as the city screen of the sign-up stores them (loaded from the stand-in, kept in the app's database). */
    private fun storeCities() = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        city.data.CityDataSources(walk.component.contactsDataSourceProvider.get(), walk.component.selectedContactsStoreProvider.get())
            .buildFlow(Unit).first()
    }

    /** The profile tab's clubs row opens the clubs screen (ClubsRootFragment) with the list of clubs. */
    private fun openClubs(main: MainFragment): Fragment {
        storeCities()
        main.navController.navigate(R.id.toProfile)
        walk.settle(2)
        val profile = walk.content(walk.tab(main))
        profile.requireView().findViewById<android.view.View>(R.id.clubsText).performClick()
        walk.settle(3)
        return walk.content(walk.tab(main))
    }

    @Test
    fun clubsListAndMap() {
        val main = walk.startMain()
        val root = openClubs(main)
        assertTrue(root.javaClass.name, root is ru.galvofen.lifestyle.presentation.clubs.root.ClubsRootFragment)
        val list = walk.shown(root, R.id.viewModeContainer)
        assertTrue(list.javaClass.name, list is ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListFragment)
        val texts = walk.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Arbat", "Sokol")))
        // The mode button swaps the list for the map.
        root.requireView().findViewById<android.view.View>(R.id.switchViewModeImage).performClick()
        walk.settle(2)
        val map = walk.shown(root, R.id.viewModeContainer)
        assertTrue(map is ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment)
        // On the map a city without clubs (Minsk) goes back to the former city (LoadClubs).
        for (city in listOf("Saint Petersburg", "Minsk")) {
            map.requireView().findViewById<android.view.View>(R.id.titleText).performClick(); walk.settle(3)
            walk.clickText(map.childFragmentManager.findFragmentByTag("changeCityDialog")!!.requireView(), city); walk.settle(3)
        }
        val title = map.requireView().findViewById<android.widget.TextView>(R.id.titleText).text.toString()
        assertTrue(title, title == "Saint Petersburg")
    }

    /**
     * A refused choice: the user picks a city with no clubs (the stand-in's Minsk) in the city dialog; the list goes back
     * to the former city and the clubs screen shows the code's own message (ClubsListViewModel.loadClubs ->
     * LoadClubsForChangedCityError -> ClubsRootFragment's snackbar). The dialog is opened as the left-out dispatcher's
     * branch for the list opens it (app/payment/ClickHandler.kt:332); the list's title click calls the root's
     * showCityPicker, which is that same message (notes.txt).
     */
    @Test
    fun cityWithoutClubsShowsError() {
        val main = walk.startMain()
        val root = openClubs(main)
        val list = walk.shown(root, R.id.viewModeContainer) as ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListFragment
        fun pick(city: String) {
            list.requireView().findViewById<android.view.View>(R.id.titleText).performClick()
            walk.settle(3)
            walk.clickText(list.childFragmentManager.findFragmentByTag("changeCityDialog")!!.requireView(), city)
            walk.settle(3)
        }
        // A city with clubs first.
        pick("Saint Petersburg")
        assertTrue(walk.texts(list).toString(), walk.texts(list).contains("Nevsky"))
        pick("Minsk")
        val snack = walk.find(list.requireActivity().window.decorView) { it.id == com.google.android.material.R.id.snackbar_text } as android.widget.TextView?
        println("SNACK " + snack?.text + " " + walk.texts(list))
        assertTrue(snack?.text.toString(), snack?.text.toString() == "Could not load the clubs of the chosen city")
        // The list goes back to the former city.
        assertTrue(walk.texts(list).toString(), walk.texts(list).contains("Saint Petersburg") && !walk.texts(list).contains("Minsk"))
    }

    @Test
    fun clubDetails() {
        val main = walk.startMain()
        val root = openClubs(main)
        walk.clickText(walk.shown(root, R.id.viewModeContainer).requireView(), "Arbat")
        walk.settle(2)
        val details = walk.shown(root, R.id.viewModeContainer)
        assertTrue(details.javaClass.name, details is ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment)
        val texts = walk.texts(details)
        assertTrue(texts.toString(), texts.contains("Arbat"))
        // The list / map button is the list's and the map's: hidden on the club's details (ModeButtonVisibleUpdate).
        assertTrue(!root.requireView().findViewById<android.view.View>(R.id.switchViewModeImage).isShown)
        // The about tab's info row starts folded; its title opens the text and the chevron folds it again.
        val info = walk.find(details.requireView()) { it is ru.galvofen.lifestyle.presentation.common.customview.input.ExpandableInfoView && it.isShown }!!
        val infoText = info.findViewById<android.view.View>(R.id.contentText)
        assertTrue(infoText.height == 0)
        info.findViewById<android.view.View>(R.id.titleText).performClick(); walk.settle(1)
        assertTrue(infoText.height > 0)
        info.findViewById<android.view.View>(R.id.chevronImg).performClick(); walk.settle(1)
        assertTrue(infoText.height == 0)
        // The opening hours line opens the week's hours, the call button the club's phones: each sheet lists its rows.
        details.requireView().findViewById<android.view.View>(R.id.clubWorkScheduleText).performClick()
        walk.settle(2)
        val hours = details.childFragmentManager.fragments.last()
        assertTrue(walk.texts(hours).toString(), walk.texts(hours).containsAll(listOf("Monday", "07:00-23:00", "Sunday")))
        (hours as androidx.fragment.app.DialogFragment).dismiss()
        walk.settle(1)
        details.requireView().findViewById<android.view.View>(R.id.phoneButton).performClick()
        walk.settle(2)
        val phones = details.childFragmentManager.fragments.last()
        assertTrue(walk.texts(phones).toString(), walk.texts(phones).contains("Reception"))
        (phones as androidx.fragment.app.DialogFragment).dismiss()
        // The station's circles (MetroCirclesView) stay within the height that it measures with a top padding (in
        // pixels, at a 2x density), and a new list of as many colours redraws them.
        val circles = walk.find(details.requireView()) { it is ru.galvofen.lifestyle.presentation.clubs.customview.MetroCirclesView }
            as ru.galvofen.lifestyle.presentation.clubs.customview.MetroCirclesView
        circles.circleColors = listOf("#0078BE")
        val metrics = android.content.res.Resources.getSystem().displayMetrics
        val density = metrics.density
        metrics.density = 2f
        circles.setPadding(0, 10, 0, 0)
        circles.measure(0, 0)
        val bottoms = ArrayList<Float>()
        circles.draw(object : android.graphics.Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: android.graphics.Paint) { bottoms += cy + radius }
        })
        metrics.density = density
        assertTrue(bottoms.toString(), bottoms.isNotEmpty() && bottoms.all { it <= circles.measuredHeight })
        circles.circleColors = listOf("#4FB04F")
        assertTrue(circles.isDirty)
        // The toolbar's back arrow returns to the list.
        walk.backArrow(details)
        assertTrue(walk.shown(root, R.id.viewModeContainer) !is ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment)
    }

    private fun like(path: String, body: String? = null) {
        val token = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            walk.component.appDatabaseProvider.get().sessionStore().getSession()!!.accessToken
        }
        java.net.http.HttpClient.newHttpClient().send(
            java.net.http.HttpRequest.newBuilder(java.net.URI.create(walk.backend.baseUrl() + path)).header("Content-Type", "application/json")
                .POST(body?.let { java.net.http.HttpRequest.BodyPublishers.ofString(it) } ?: java.net.http.HttpRequest.BodyPublishers.noBody()).header("Access-Token", token).build(),
            java.net.http.HttpResponse.BodyHandlers.ofString()
        )
    }

    @Test
    fun clubTrainingsAndServiceDetails() {
        val main = walk.startMain()
        val (root, details) = openArbat(main)
        walk.clickText(details.requireView(), "All trainings")
        walk.settle(3)
        val services = walk.shown(root, R.id.viewModeContainer)
        println("SERVICES " + services.javaClass.name + " " + walk.texts(services))
        assertTrue(services.javaClass.name, services is ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesFragment)
        // The personal tab lists the club's personal fitness services, the group tab its classes (the stand-in's).
        assertTrue(walk.texts(services).toString(), walk.texts(services).containsAll(listOf("Personal training", "Personal yoga", "Enroll")))
        walk.clickText(services.requireView(), "Group")
        walk.settle(2)
        println("GROUP " + walk.texts(services))
        assertTrue(walk.texts(services).toString(), walk.texts(services).containsAll(listOf("Hatha yoga", "Cycle", "Pilates")))
        // A class opens the service's details.
        walk.clickText(services.requireView(), "Hatha yoga")
        walk.settle(2)
        val serviceDetails = walk.shown(root, R.id.viewModeContainer)
        println("DETAILS " + serviceDetails.javaClass.name + " " + walk.texts(serviceDetails))
        assertTrue(serviceDetails.javaClass.name, serviceDetails is ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsFragment)
        assertTrue(walk.texts(serviceDetails).toString(), walk.texts(serviceDetails).contains("Hatha yoga"))
        // Loaded, the details show their content instead of the loading view.
        assertTrue(serviceDetails.requireView().findViewById<android.view.View>(R.id.contentScroll).isShown)
        // The class is also given personally in the club (the stand-in's Personal yoga): the button offers the training type sheet.
        val button = serviceDetails.requireView().findViewById<ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton>(R.id.appointmentButton)
        println("BUTTON " + button.isEnabled + " " + button.isShown)
        button.performClick()
        walk.settle(2)
        val sheet = serviceDetails.childFragmentManager.fragments.filterIsInstance<app.appointment.AppointmentTrainingTypeSheet>().single()
        println("SHEET " + walk.texts(sheet))
        assertTrue(walk.texts(sheet).toString(), walk.texts(sheet).containsAll(listOf("Group trainings", "Personal trainings")))
        pastDebounce()
        sheet.requireView().findViewById<android.view.View>(R.id.groupTrainings).performClick()
        walk.settle(3)
        val schedule = walk.shown(root, R.id.viewModeContainer)
        println("SCHEDULE " + schedule.javaClass.name + " " + walk.texts(schedule))
        // The group choice opens the club's schedule (navigateToSchedule: the club and the service, Hatha yoga alone).
        assertTrue(schedule.javaClass.name, schedule is ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment)
        val classes = (schedule as ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment).getStatefulViewModel().getState().trainings
        assertTrue(classes.map { it.service.name }.toString(), classes.isNotEmpty() && classes.all { it.service.name == "Hatha yoga" })
        // Back to the details: the personal choice opens the personal booking in the club.
        androidx.navigation.fragment.NavHostFragment.findNavController(schedule).navigateUp()
        walk.settle(2)
        val detailsAgain = walk.shown(root, R.id.viewModeContainer)
        detailsAgain.requireView().findViewById<android.view.View>(R.id.appointmentButton).performClick()
        walk.settle(2)
        val sheet2 = detailsAgain.childFragmentManager.fragments.filterIsInstance<app.appointment.AppointmentTrainingTypeSheet>().last()
        pastDebounce()
        sheet2.requireView().findViewById<android.view.View>(R.id.personalTrainings).performClick()
        walk.settle(3)
        val booking = walk.shown(root, R.id.viewModeContainer)
        println("BOOKING " + booking.javaClass.name + " " + walk.texts(booking))
        assertTrue(booking.javaClass.name, booking is ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingFragment)
        assertTrue(walk.texts(booking).toString(), walk.texts(booking).contains("Arbat"))
        timeSlots(root)
    }

    /**
     * The trainer's free time slots (PersonalTimeSlotsFragment), opened by the action that a service group's click posts
     * (AppointmentServiceGroupsFragment: toAppointmentFromTimeSlotsFlow with the trainer and the group's services); no view
     * reaches the service groups from the club (notes.txt).
     */
    private fun timeSlots(root: Fragment) {
        val slots = openSlots(root)
        // The first free hour, then continue: the confirmation (toConfirmTorreRex).
        walk.clickText(slots.requireView(), "10:00")
        slots.requireView().findViewById<android.view.View>(R.id.continueButton).performClick()
        walk.settle(2)
        val confirm = walk.shown(root, R.id.viewModeContainer)
        println("CONFIRM " + confirm.javaClass.name + " " + walk.texts(confirm))
        assertTrue(confirm.javaClass.name, confirm is ru.galvofen.lifestyle.presentation.appointment.confirmation.ConfirmTorreRexFragment)
        assertTrue(walk.texts(confirm).toString(), walk.texts(confirm).containsAll(listOf("Arbat", "Smirnova Anna", "Personal training")))
        // Confirm: the stand-in records the appointment (POST gyms/gym-arbat/workouts/personal), so the hour leaves the trainer's free slots.
        val hour = slotsHour()
        assertTrue(freeSlots().contains(hour))
        // With the calendar synchronization on (as in ScheduleWalkTest), the reserved training goes into the device's calendar.
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
        val calendar = org.robolectric.Robolectric.setupContentProvider(ScheduleWalkTest.WalkCalendar::class.java, android.provider.CalendarContract.AUTHORITY)
        val sync = walk.component.connectivityMonitor.get()
        kotlinx.coroutines.runBlocking { sync.setCalendarSyncEnabled(true) }
        try {
            confirm.requireView().findViewById<android.view.View>(R.id.confirmationButton).performClick()
            walk.settle(3)
        } finally {
            kotlinx.coroutines.runBlocking { sync.setCalendarSyncEnabled(false) }
        }
        assertTrue(freeSlots().toString(), !freeSlots().contains(hour))
        val event = calendar.events.single()
        assertTrue(event.toString(), event.getAsString(android.provider.CalendarContract.Events.TITLE) == "Personal training" &&
            event.getAsString(android.provider.CalendarContract.Events.EVENT_LOCATION) == "Arbat")
        // The service costs money: the stand-in answers the payment page, and the confirmation goes on to the booked service's payment.
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(confirm)
        assertTrue(nav.currentDestination.toString(), nav.currentDestination!!.id == R.id.servicePaymentBottomSheet)
        val payment = confirm.parentFragmentManager.fragments.last()
        println("PAYMENT " + payment.javaClass.name + " " + walk.texts(payment))
        // The sheet's order for the booking (the stand-in's payment-methods knows the unpaid personal booking and its price).
        assertTrue(walk.texts(payment).toString(), walk.texts(payment).any { it.startsWith("Pay 3") })
    }

    /** The trainer's time slots screen opened from the club's screen (as in timeSlots). */
    private fun openSlots(root: Fragment): Fragment {
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(walk.shown(root, R.id.viewModeContainer))
        val params = ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi(
            ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen.FAVORITES_TRAINERS,
            ru.galvofen.lifestyle.domain.service.model.EvdeTor.FITNESS,
            club = ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi("gym-arbat", "Arbat", hasAccess = true),
            trainer = ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi("tr-anna", "Anna", "Smirnova", "", listOf("srv-personal"), emptyList(), emptyList(), false, true),
            serviceIds = listOf("srv-personal")
        )
        nav.navigate(R.id.toAppointmentFromTimeSlotsFlow, androidx.core.os.bundleOf("appointmentParams" to params))
        walk.settle(3)
        val slots = walk.shown(root, R.id.viewModeContainer)
        println("SLOTS " + slots.javaClass.name + " " + walk.texts(slots))
        assertTrue(slots.javaClass.name, slots is ru.galvofen.lifestyle.presentation.appointment.timeslot.PersonalTimeSlotsFragment)
        // The service (60 minutes, its price) and the trainer's free hours of the first day (the stand-in's trainers/date).
        assertTrue(walk.texts(slots).toString(), walk.texts(slots).containsAll(listOf("10:00", "16:00")) && walk.texts(slots).any { it.startsWith("60 minutes") })
        // Loaded, the services' loading view no longer lies over the hours.
        assertTrue(!slots.requireView().findViewById<android.view.View>(R.id.servicesLoadingView).isShown)
        return slots
    }

    /**
     * A refused request: the hour chosen on the time slots screen is taken by another booking before the user confirms;
     * the stand-in refuses the reservation (the hour is no longer free) and the confirmation shows the backend's message
     * (ReserveTrainingCoroutine's ErrorReserveTorreRexEvent -> ConfirmTorreRexFragment's snackbar).
     */
    @Test
    fun confirmTakenHourShowsError() {
        val main = walk.startMain()
        val (root, _) = openArbat(main)
        val slots = openSlots(root)
        walk.clickText(slots.requireView(), "10:00")
        slots.requireView().findViewById<android.view.View>(R.id.continueButton).performClick()
        walk.settle(2)
        val confirm = walk.shown(root, R.id.viewModeContainer)
        assertTrue(confirm.javaClass.name, confirm is ru.galvofen.lifestyle.presentation.appointment.confirmation.ConfirmTorreRexFragment)
        // Meanwhile the hour is booked (set-up through the stand-in's own endpoint).
        like("gyms/gym-arbat/workouts/personal", """{"trainerId":"tr-anna","serviceList":["srv-personal"],"date":"${slotsHour()}"}""")
        assertTrue(!freeSlots().contains(slotsHour()))
        confirm.requireView().findViewById<android.view.View>(R.id.confirmationButton).performClick()
        walk.settle(2)
        val snack = walk.find(confirm.requireActivity().window.decorView) { it.id == com.google.android.material.R.id.snackbar_text } as android.widget.TextView?
        println("SNACK " + snack?.text)
        assertTrue(snack?.text.toString(), snack?.text.toString() == "This time is not available")
        assertTrue(walk.shown(root, R.id.viewModeContainer) === confirm)
    }

    /** The hour chosen above: 10:00 of the first day the stand-in offers (tomorrow). */
    private fun slotsHour() = java.time.LocalDate.now().plusDays(1).toString() + "T10:00:00"

    /** Anna's free hours at Arbat as the stand-in gives them now (GET trainers/date). */
    private fun freeSlots(): String {
        val token = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            walk.component.appDatabaseProvider.get().sessionStore().getSession()!!.accessToken
        }
        return java.net.http.HttpClient.newHttpClient().send(
            java.net.http.HttpRequest.newBuilder(java.net.URI.create(walk.backend.baseUrl() + "trainers/date?gymUid=gym-arbat&trainerId=tr-anna&serviceUid=srv-personal"))
                .GET().header("Access-Token", token).build(),
            java.net.http.HttpResponse.BodyHandlers.ofString()
        ).body()
    }

    @Test
    fun personalBooking() {
        val main = walk.startMain()
        val (root, details) = openArbat(main)
        println("DETAILS " + walk.texts(details))
        walk.clickText(details.requireView(), "Personal training")
        walk.settle(2)
        val service = walk.shown(root, R.id.viewModeContainer)
        println("SERVICE " + service.javaClass.name + " " + walk.texts(service))
        assertTrue(walk.texts(service).toString(), walk.texts(service).contains("Personal training"))
        service.requireView().findViewById<android.view.View>(R.id.appointmentButton).performClick()
        walk.settle(3)
        val booking = walk.shown(root, R.id.viewModeContainer)
        println("BOOKING " + booking.javaClass.name + " " + walk.texts(booking))
        assertTrue(booking.javaClass.name, booking is ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingFragment)
        assertTrue(walk.texts(booking).toString(), walk.texts(booking).containsAll(listOf("Arbat", "Personal training", "Choose a trainer")))
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(booking)
        // The service row opens the services sheet with the club's personal services; a pick closes the sheet and fills the row.
        walk.clickText(booking.requireView(), "Personal training")
        walk.settle(2)
        assertTrue(nav.currentDestination.toString(), nav.currentDestination!!.id == R.id.servicesBottomSheet)
        val services = booking.parentFragmentManager.fragments.last()
        assertTrue(walk.texts(services).toString(), walk.texts(services).contains("Personal training"))
        pastDebounce()
        walk.clickText(services.requireView(), "Personal training")
        walk.settle(2)
        assertTrue(nav.currentDestination.toString(), nav.currentDestination!!.id == R.id.personalBookingFragment)
        assertTrue(walk.shown(root, R.id.viewModeContainer) === booking && walk.texts(booking).contains("Personal training"))
        // The clicks share one 300 ms debouncer on the looper's clock, which settle doesn't move: move it past the pick's click.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        walk.clickText(booking.requireView(), "Choose what to pay with")
        walk.settle(2)
        // The package row opens the service's entries to choose from.
        assertTrue(nav.currentDestination.toString(), nav.currentDestination!!.id == R.id.serviceEntriesBottomSheet)
        val sheet = booking.parentFragmentManager.fragments.last()
        assertTrue(walk.texts(sheet).toString(), walk.texts(sheet).contains("In the club") && walk.texts(sheet).any { it.startsWith("60") })
        walk.clickText(sheet.requireView(), walk.texts(sheet).first { it.startsWith("60") })
        walk.settle(2)
        // The picked entry's duration replaces the package row's prompt (the sheet's BookingSelection reaches the booking).
        assertTrue(walk.texts(booking).toString(), walk.texts(booking).any { it.startsWith("60 min, ") } && "Choose what to pay with" !in walk.texts(booking))
        nav.popBackStack()
        walk.settle(1)
        pastDebounce()
        walk.clickText(booking.requireView(), "Choose a trainer")
        walk.settle(3)
        // The trainer row opens the trainers sheet; a trainer picked there fills the row.
        assertTrue(nav.currentDestination.toString(), nav.currentDestination!!.id == R.id.trainersBottomSheet)
        val trainers = booking.parentFragmentManager.fragments.last()
        // No trainer has the user's objectives: the empty card under their title tells to choose others or see all.
        pastDebounce()
        walk.clickText(trainers.requireView(), "For your objective")
        assertTrue(walk.texts(trainers).toString(), walk.texts(trainers).containsAll(listOf("No trainers for your objectives", "Choose other objectives or see all trainers")))
        pastDebounce()
        walk.clickText(trainers.requireView(), "All trainers")
        pastDebounce()
        walk.clickText(trainers.requireView(), "Smirnova Anna")
        walk.settle(2)
        nav.popBackStack()
        walk.settle(1)
        assertTrue(walk.texts(booking).toString(), walk.texts(booking).contains("Smirnova Anna"))
        pastDebounce()
        walk.clickText(booking.requireView(), "Choose a date and time")
        walk.settle(3)
        // The date row opens the calendar with the trainer's free hours; an hour picked there fills the row.
        assertTrue(nav.currentDestination.toString(), nav.currentDestination!!.id == R.id.bookingCalendarBottomSheet)
        val calendar = booking.parentFragmentManager.fragments.last()
        pastDebounce()
        walk.clickText(calendar.requireView(), "10:00")
        walk.settle(2)
        nav.popBackStack()
        walk.settle(1)
        val rows = walk.texts(booking)
        // Confirm books the hour (POST prebooking): the stand-in recorded it.
        pastDebounce()
        booking.requireView().findViewById<android.view.View>(R.id.confirm_button).performClick()
        walk.settle(3)
        // The paid hour goes on to the payment sheet.
        assertTrue(nav.currentDestination.toString(), nav.currentDestination!!.id == R.id.servicePaymentBottomSheet)
        val booked = walk.backend.area(backend.ClubsRoutes::class.java).bookingsOf("user-1")
        assertTrue(booked.toString(), booked.any { it.get("trainerId").asString == "tr-anna" && it.get("serviceId").asString == "srv-personal" && it.get("date").asString.endsWith("T10:00") })
        // The date row showed the booked day and hour through personal_booking_date, the other rows their titles.
        val date = java.time.LocalDateTime.parse(booked.last().get("date").asString)
        val day = date.format(java.time.format.DateTimeFormatter.ofPattern("d MMMM", java.util.Locale("ru")))
        val dateRow = booking.getString(R.string.personal_booking_date, day, date.toLocalTime().toString())
        assertTrue(rows.toString(), rows.containsAll(listOf("Arbat", "Personal training", "Smirnova Anna", dateRow)))
    }

    /** The clubs list's Arbat opens its details. */
    private fun openArbat(main: MainFragment): Pair<Fragment, Fragment> {
        val root = openClubs(main)
        walk.clickText(walk.shown(root, R.id.viewModeContainer).requireView(), "Arbat")
        walk.settle(2)
        return root to walk.shown(root, R.id.viewModeContainer)
    }

    @Test
    fun trainerDetails() {
        val main = walk.startMain()
        val tab = walk.tab(main)
        val home = walk.content(tab)
        // The home feed's trainers section: a trainer opens the trainer's details (toTrainerDetails).
        walk.clickText(home.requireView(), walk.texts(home).first { it.contains("Smirnova") })
        walk.settle(2)
        val trainer = walk.content(tab)
        println("TRAINER " + trainer.javaClass.name + " " + walk.texts(trainer))
        assertTrue(trainer.javaClass.name, trainer is ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment)
        assertTrue(walk.texts(trainer).toString(), walk.texts(trainer).any { it.contains("Smirnova") })
        // Loaded, the page shows no loading view over the trainer.
        assertTrue(!trainer.requireView().findViewById<android.view.View>(R.id.loadingView).isShown)
        // "Book an appointment" offers the training type sheet; group opens the club's schedule (toScheduleFlow).
        pastDebounce()
        trainer.requireView().findViewById<android.view.View>(R.id.appointmentButton).performClick()
        walk.settle(2)
        val sheet = trainer.childFragmentManager.fragments.filterIsInstance<app.appointment.AppointmentTrainingTypeSheet>().single()
        pastDebounce()
        sheet.requireView().findViewById<android.view.View>(R.id.groupTrainings).performClick()
        walk.settle(3)
        val schedule = walk.content(tab)
        assertTrue(schedule.javaClass.name, schedule is ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment)
        androidx.navigation.fragment.NavHostFragment.findNavController(schedule).navigateUp()
        walk.settle(2)
        // Its clubs row opens the trainer's clubs (toObriVio, in trainer_details_graph).
        trainer.requireView().findViewById<android.view.View>(R.id.obriVioTextWithHint).performClick()
        walk.settle(3)
        val clubs = walk.content(tab)
        assertTrue(clubs.javaClass.name, clubs is ru.galvofen.lifestyle.presentation.trainer.clubs.ObriVioFragment)
    }

    /**
     * The favourites open what they list: a liked service its details (toServiceDetails), also from the Spa header's
     * list; a liked club's row its details (toClubDetails, also from the Clubs header's list; the row's heart asks to
     * drop the like), whose schedule row opens the club's schedule (toClubSchedule).
     */
    @Test
    fun favoritesOpenTheServiceAndTheClub() {
        walk.signIn()
        like("services/srv-massage/liked?gymUid=gym-arbat")
        like("gyms/gym-sokol/liked")
        val main = walk.start() as MainFragment
        val tab = walk.tab(main)
        walk.find(walk.content(tab).requireView()) { it.id == R.id.favoritesLayout }!!.performClick()
        walk.settle(3)
        walk.clickText(walk.content(tab).requireView(), "Classic massage")
        val service = walk.content(tab)
        assertTrue(service.javaClass.name, service is ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsFragment)
        assertTrue(walk.texts(service).toString(), walk.texts(service).contains("Classic massage"))
        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        // The Spa header's list: the service's row opens its details too.
        walk.clickText(walk.content(tab).requireView(), "Spa")
        walk.clickText(walk.content(tab).requireView(), "Classic massage")
        val listed = walk.content(tab)
        assertTrue(listed.javaClass.name, listed is ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsFragment)
        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        // The Clubs header's list: the club's row opens its details.
        walk.clickText(walk.content(tab).requireView(), "Clubs")
        walk.clickText(walk.content(tab).requireView(), "Sokol")
        val listedClub = walk.content(tab)
        assertTrue(listedClub.javaClass.name, listedClub is ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment)
        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        val favorites = walk.content(tab)
        var row = walk.find(favorites.requireView()) { it is android.widget.TextView && it.text.toString() == "Sokol" }!!
        while (walk.find(row) { it.id == R.id.favoriteButton } == null) row = row.parent as android.view.View
        // The heart asks to drop the like (cancelled here); the row opens the club.
        walk.find(row) { it.id == R.id.favoriteButton }!!.performClick()
        walk.settle(1)
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(ask.isShowing && walk.content(tab) === favorites)
        ask.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        row.performClick()
        walk.settle(3)
        val club = walk.content(tab)
        assertTrue(club.javaClass.name, club is ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment)
        assertTrue(walk.texts(club).toString(), walk.texts(club).contains("Sokol"))
        walk.clickText(club.requireView(), "Schedule")
        val schedule = walk.content(tab)
        assertTrue(schedule.javaClass.name, schedule is ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment)
        val texts = walk.texts(schedule)
        assertTrue(texts.toString(), texts.any { it.contains("Sokol") } && texts.none { it.contains("Arbat") })
    }

    @Test
    fun favorites() {
        walk.signIn()
        // Set-up: the user liked a trainer earlier (the stand-in's POST trainers/{uid}/liked).
        like("trainers/tr-olga/liked")
        val main = walk.start() as MainFragment
        val tab = walk.tab(main)
        val home = walk.content(tab)
        val favorites = walk.find(home.requireView()) { it.id == R.id.favoritesLayout }!!
        favorites.performClick()
        walk.settle(3)
        val shown = walk.content(tab)
        println("FAVORITES " + shown.javaClass.name + " " + walk.texts(shown))
        assertTrue(shown.javaClass.name, shown is ru.galvofen.lifestyle.presentation.favorites.FavoritesFragment)
        assertTrue(walk.texts(shown).toString(), walk.texts(shown).any { it.contains("Volkova") })
        // The trainer's heart, confirmed with Delete: the stand-in drops the like; the row stays with its heart
        // off (black, not red), so that a tap likes the trainer again, and the favourites opened anew list no trainer.
        val heart = walk.find(shown.requireView()) { it.id == R.id.favoriteButton && it.isShown } as com.google.android.material.button.MaterialButton
        heart.performClick()
        walk.settle(1)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        walk.settle(3)
        val token = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { walk.component.appDatabaseProvider.get().sessionStore().getSession()!!.accessToken }
        val liked = java.net.http.HttpClient.newHttpClient().send(
            java.net.http.HttpRequest.newBuilder(java.net.URI.create(walk.backend.baseUrl() + "profile/liked")).header("Access-Token", token).GET().build(),
            java.net.http.HttpResponse.BodyHandlers.ofString()
        ).body()
        assertTrue(liked, com.google.gson.JsonParser.parseString(liked).asJsonObject["trainers"].asJsonObject["count"].asInt == 0)
        val unliked = walk.find(shown.requireView()) { it.id == R.id.favoriteButton && it.isShown } as com.google.android.material.button.MaterialButton
        assertTrue(unliked.iconTint!!.defaultColor == androidx.core.content.ContextCompat.getColor(unliked.context, app.resources3.Colors.blackWCL))
        walk.backArrow(shown)
        walk.find(walk.content(tab).requireView()) { it.id == R.id.favoritesLayout }!!.performClick()
        walk.settle(3)
        val again = walk.content(tab)
        println("FAVORITES AGAIN " + walk.texts(again))
        assertTrue(walk.texts(again).toString(), walk.texts(again).none { it.contains("Volkova") })
    }

    /**
     * A harmless mistake: the user taps the heart's place of the home club (the stand-in's baseGym, Arbat) to drop it
     * from the favourites; the screen keeps it and shows its own message (FavoriteClubViewHolder's baseClubIcon ->
     * FavoritesFragment.onBaseClubClick).
     */
    @Test
    fun homeClubStaysFavoriteMessage() {
        val main = walk.startMain()
        val tab = walk.tab(main)
        walk.find(walk.content(tab).requireView()) { it.id == R.id.favoritesLayout }!!.performClick()
        walk.settle(3)
        val favorites = walk.content(tab)
        println("FAVORITES " + favorites.javaClass.name + " " + walk.texts(favorites))
        assertTrue(favorites.javaClass.name, favorites is ru.galvofen.lifestyle.presentation.favorites.FavoritesFragment)
        val base = walk.find(favorites.requireView()) { it.id == app.resources3.ResourceIds.base_club_icon && it.isShown }!!
        base.performClick()
        walk.settle(2)
        val snack = walk.find(favorites.requireActivity().window.decorView) { it.id == com.google.android.material.R.id.snackbar_text } as android.widget.TextView?
        println("SNACK " + snack?.text)
        assertTrue(snack?.text.toString(), snack?.text.toString() == "Your home club is always in your favourites")
        assertTrue(walk.texts(favorites).toString(), walk.texts(favorites).contains("Arbat"))
    }

    /**
     * From the favourites: a liked trainer's personal appointment -> the trainer's service groups (toServiceGroups, now in
     * favorites_graph) -> a group -> the trainer's free time slots. No view sends the trainer's enroll event (its branch in
     * FavoritesFragment stores the trainer and shows the training type sheet): the test plays it, as the state the rest of the
     * screen reads (enrollTrainer) and the training type sheet (the fragment's ShowTrainingTypeEvent branch); notes.txt.
     */
    @Test
    fun favoriteTrainerServiceGroups() {
        walk.signIn()
        like("trainers/tr-anna/liked")
        val main = walk.start() as MainFragment
        val tab = walk.tab(main)
        walk.find(walk.content(tab).requireView()) { it.id == R.id.favoritesLayout }!!.performClick()
        walk.settle(3)
        val favorites = walk.content(tab) as ru.galvofen.lifestyle.presentation.favorites.FavoritesFragment
        val anna = favorites.viewModel.state.favorites.filterIsInstance<favorites.ListItemUi.TrainerItemUi>().single { it.id == "tr-anna" }
        favorites.viewModel.updateState { copy(enrollTrainer = anna) }
        favorites.handleEvent(events.ShowTrainingTypeEvent())
        walk.settle(2)
        // The group choice opens the schedule of Anna's classes alone (onGroupSelected passes her id).
        favorites.childFragmentManager.fragments.filterIsInstance<app.appointment.AppointmentTrainingTypeSheet>().single().requireView().findViewById<android.view.View>(R.id.groupTrainings).performClick()
        walk.settle(3)
        val classes = (walk.content(tab) as ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment).getStatefulViewModel().getState().trainings
        assertTrue(classes.map { it.trainer.uid }.toString(), classes.isNotEmpty() && classes.all { it.trainer.uid == "tr-anna" })
        androidx.navigation.fragment.NavHostFragment.findNavController(walk.content(tab)).navigateUp()
        walk.settle(2)
        favorites.handleEvent(events.ShowTrainingTypeEvent())
        walk.settle(2)
        val sheet = favorites.childFragmentManager.fragments.filterIsInstance<app.appointment.AppointmentTrainingTypeSheet>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.personalTrainings).performClick()
        walk.settle(3)
        val groups = walk.content(tab)
        println("GROUPS " + groups.javaClass.name + " " + walk.texts(groups))
        assertTrue(groups.javaClass.name, groups is ru.galvofen.lifestyle.presentation.appointment.servicegroups.AppointmentServiceGroupsFragment)
        // Anna's personal services of her club (the stand-in's trainers/services/group): a group per kind.
        assertTrue(walk.texts(groups).toString(), walk.texts(groups).containsAll(listOf("Yoga", "Personal")))
        walk.clickText(groups.requireView(), "Personal")
        walk.settle(3)
        val slots = walk.content(tab)
        println("SLOTS " + slots.javaClass.name + " " + walk.texts(slots))
        assertTrue(slots.javaClass.name, slots is ru.galvofen.lifestyle.presentation.appointment.timeslot.PersonalTimeSlotsFragment)
        // The group's service (60 minutes) and Anna's free hours of the first day (the stand-in's trainers/date).
        assertTrue(walk.texts(slots).toString(), walk.texts(slots).containsAll(listOf("10:00", "16:00")) && walk.texts(slots).any { it.startsWith("60 minutes") })
    }

    @Test
    fun catalogFitnessTrainingsOpensActivities() {
        val main = walk.startMain()
        main.navController.navigate(R.id.toCatalog)
        walk.settle(2)
        val tab = walk.tab(main)
        assertTrue(walk.texts(tab).containsAll(listOf("Fitness trainers", "Beauty and spa services")))
        // The fitness trainings item opens the activity screen (activityRoute). Not settled: the activity
        // screen's pager (another area's) fails its layout here, see notes.txt.
        val item = walk.find(tab.requireView()) { it is android.widget.TextView && it.text?.toString() == "Fitness trainings" }!!
        var target: android.view.View? = item
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? android.view.View
        target!!.performClick()
        val controller = androidx.navigation.fragment.NavHostFragment.findNavController(walk.content(tab))
        assertTrue(controller.currentDestination!!.id == R.id.userActivityAndInBodyFragment)
    }

    /**
     * Spa services in a city whose clubs are all gyms (the stand-in's Saint Petersburg, chosen on the clubs list): no
     * club to load them for, and the screen leaves its loading view (AppointmentSpaServicesViewModel.loadServices).
     */
    @Test
    fun spaServicesOfACityWithoutSpaClubsStopLoading() {
        val main = walk.startMain()
        val list = walk.shown(openClubs(main), R.id.viewModeContainer)
        list.requireView().findViewById<android.view.View>(R.id.titleText).performClick()
        walk.settle(3)
        walk.clickText(list.childFragmentManager.findFragmentByTag("changeCityDialog")!!.requireView(), "Saint Petersburg")
        main.navController.navigate(R.id.toCatalog)
        walk.settle(2)
        val catalog = walk.tab(main)
        walk.clickText(catalog.requireView(), "Beauty and spa services")
        walk.settle(3)
        val spa = walk.content(catalog)
        assertTrue(spa.javaClass.name, spa is ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment)
        assertTrue(!spa.requireView().findViewById<android.view.View>(R.id.loadingView).isShown)
    }

    /** The service details' back arrow (its toolbar's navigation button) returns to the club. */
    @Test
    fun serviceDetailsBackArrowReturnsToTheClub() {
        val main = walk.startMain()
        val (root, details) = openArbat(main)
        walk.clickText(details.requireView(), "Personal training")
        val service = walk.shown(root, R.id.viewModeContainer)
        assertTrue(service.javaClass.name, service is ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsFragment)
        walk.backArrow(service)
        val back = walk.shown(root, R.id.viewModeContainer)
        assertTrue(back.javaClass.name, back is ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment)
    }

    /**
     * The trainer's personal booking (by trainer) keeps the package the user picks; the options fetched again for it
     * leave it chosen, so the date row comes next.
     */
    @Test
    fun trainerPersonalBookingKeepsThePickedPackage() {
        val main = walk.startMain()
        val tab = walk.tab(main)
        walk.clickText(walk.content(tab).requireView(), walk.texts(walk.content(tab)).first { it.contains("Smirnova") })
        walk.settle(2)
        val trainer = walk.content(tab)
        pastDebounce()
        trainer.requireView().findViewById<android.view.View>(R.id.appointmentButton).performClick()
        walk.settle(2)
        val sheet = trainer.childFragmentManager.fragments.filterIsInstance<app.appointment.AppointmentTrainingTypeSheet>().single()
        pastDebounce()
        sheet.requireView().findViewById<android.view.View>(R.id.personalTrainings).performClick()
        walk.settle(3)
        val booking = walk.content(tab)
        println("BOOKING " + booking.javaClass.name + " " + walk.texts(booking))
        assertTrue(booking.javaClass.name, booking is ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingFragment)
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(booking)
        val logged = loggedEvents().size
        pastDebounce()
        walk.clickText(booking.requireView(), "Service")
        val services = booking.parentFragmentManager.fragments.last()
        pastDebounce()
        walk.clickText(services.requireView(), "Personal training")
        assertTrue(nav.currentDestination.toString(), nav.currentDestination!!.id == R.id.personalBookingFragment)
        pastDebounce()
        walk.clickText(booking.requireView(), "Choose what to pay with")
        val entries = booking.parentFragmentManager.fragments.last()
        walk.clickText(entries.requireView(), walk.texts(entries).first { it.startsWith("60") })
        walk.settle(2)
        println("PICKED " + walk.texts(booking))
        assertTrue(walk.texts(booking).toString(), walk.texts(booking).any { it.startsWith("60 min, ") } && "Choose what to pay with" !in walk.texts(booking))
        // The service row logs the service's choice, the package row the duration's.
        org.junit.Assert.assertEquals(listOf("SelectService", "SelectDuration"), loggedEvents().drop(logged).filter { it == "SelectService" || it == "SelectDuration" })
    }

    /** The names of the analytics events logged so far (the analytics stand-in keeps them in memory). */
    private fun loggedEvents(): List<String> {
        val analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        val events = analytics.javaClass.getDeclaredField("events").apply { isAccessible = true }.get(analytics) as List<*>
        return events.map { (it as android.util.Pair<*, *>).first as String }
    }

    /** The map opened from the list shows the city's clubs at once (ClubsMapViewModel.onStart loads them); a marker's tap shows its club's card. */
    @Test
    fun mapShowsTheCityClubsWhenOpened() {
        val main = walk.startMain()
        val root = openClubs(main)
        root.requireView().findViewById<android.view.View>(R.id.switchViewModeImage).performClick()
        walk.settle(2)
        val map = walk.shown(root, R.id.viewModeContainer)
        val mapView = map.requireView().findViewById<com.yandex.mapkit.mapview.MapView>(R.id.mapView)
        fun nearest() = com.yandex.mapkit.map.MapTaps.nearest(mapView.mapWindow.map, mapView.width / 2f, mapView.height / 2f, 1e6f)
        walk.settleUntil { nearest() != null }
        val marker = nearest()
        assertTrue("no club on the map", marker != null)
        com.yandex.mapkit.map.MapTaps.tap(mapView.mapWindow.map, marker!!, mapView.width / 2f, mapView.height / 2f)
        walk.settle(1)
        val card = map.requireView().findViewById<android.view.View>(R.id.clubView)
        assertTrue(card.isShown)
        assertTrue(walk.texts(map).toString(), walk.texts(map).any { it == "Arbat" || it == "Sokol" })
    }

    /** The clubs list's title names the city whose clubs it shows (ClubsListViewModel keeps the flow's city). */
    @Test
    fun clubsListTitleNamesTheCity() {
        val main = walk.startMain()
        val list = walk.shown(openClubs(main), R.id.viewModeContainer)
        walk.settleUntil { walk.texts(list).contains("Arbat") }
        val title = list.requireView().findViewById<android.widget.TextView>(R.id.titleText).text.toString()
        assertTrue(title, title == "Moscow")
    }

    /** A club's Spa tab lists its spa specialists once they are loaded (LoadTrainersCoroutine ends the loading). */
    @Test
    fun clubSpaTabListsItsSpecialists() {
        val main = walk.startMain()
        val root = openClubs(main)
        walk.clickText(walk.shown(root, R.id.viewModeContainer).requireView(), "Arbat")
        val details = walk.shown(root, R.id.viewModeContainer)
        walk.clickText(details.requireView(), "Spa")
        walk.settleUntil { walk.texts(details).any { it.contains("Volkova") } }
        println("SPA " + walk.texts(details))
        assertTrue(walk.texts(details).toString(), walk.texts(details).any { it.contains("Volkova") })
    }
}
