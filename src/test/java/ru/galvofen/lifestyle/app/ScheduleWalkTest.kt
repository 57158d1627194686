package ru.galvofen.lifestyle.app

import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.main.MainFragment
import ru.galvofen.lifestyle.presentation.schedule.ScheduleContainerFragment
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment

/** The schedule tab and group booking, walked from the main screen against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ScheduleWalkTest {

    private val walk = Walk()

    @After
    fun stop() = walk.close()

    /** The schedule tab of the main screen's tab bar: its click navigates by ToScheduleContainer (fadeNavOptions). */
    private fun openSchedule(main: MainFragment): ScheduleFragment {
        main.requireView().findViewById<android.view.View>(ru.galvofen.lifestyle.R.id.scheduleTab).performClick()
        walk.settle(3)
        val tab: Fragment = walk.tab(main)
        assertTrue(tab is ScheduleContainerFragment)
        return walk.content(tab) as ScheduleFragment
    }

    @Test
    fun scheduleTabShowsTheWeekOfTheFollowedClubs() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        val texts = walk.texts(schedule)
        // The week's days under the month, the followed clubs' classes of the day (club, room, trainer, time).
        val today = java.time.LocalDate.now()
        assertTrue(texts.contains(today.dayOfMonth.toString()))
        assertTrue(texts.any { it in setOf("Hatha yoga", "Cycle", "Pilates", "Stretching") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Arbat, ") || it.startsWith("Sokol, ") })
        assertTrue(schedule.getStatefulViewModel().getState().trainings.isNotEmpty())
        // The title names the followed clubs.
        val title = schedule.requireView().findViewById<android.widget.TextView>(ru.galvofen.lifestyle.R.id.titleText)
        assertTrue(title.text.toString(), title.isShown && title.text.isNotEmpty())
        // The next two days shown in turn (each has classes): the list keeps one divider decoration, not one a day.
        val days = schedule.requireView().findViewById<android.view.View>(app.resources3.ResourceIds.scheduleView)
        for (d in 1L..2L) {
            val day = today.plusDays(d).dayOfMonth.toString()
            if (walk.find(days) { it is android.widget.TextView && it.text.toString() == day && it.isShown } == null) {
                val weeks = days.findViewById<androidx.viewpager2.widget.ViewPager2>(app.resources3.ResourceIds.schedulePager)
                weeks.currentItem = weeks.currentItem + 1
                walk.settle(1)
            }
            walk.clickText(days, day)
        }
        val list = schedule.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(app.resources3.ResourceIds.scheduleRecycler)
        org.junit.Assert.assertEquals(1, list.itemDecorationCount)
        // A tag chip with no class on the day (Pilates, "strength", runs Tue/Thu/Sat; yoga not on Tue/Thu; Saturday has
        // both, so its Friday is taken): the empty view names an empty day with the texts that go together.
        if (schedule.getStatefulViewModel().getState().selectedDate!!.localDate.dayOfWeek.value == 6) walk.clickText(days, today.plusDays(1).dayOfMonth.toString())
        val dow = schedule.getStatefulViewModel().getState().selectedDate!!.localDate.dayOfWeek.value
        walk.clickText(schedule.requireView().findViewById(R.id.filterChips), if (dow == 2 || dow == 4) "yoga" else "strength")
        walk.settle(2)
        val empty = schedule.requireView().findViewById<android.view.View>(R.id.emptyContentView)
        assertTrue(empty.isShown)
        org.junit.Assert.assertEquals(listOf("No classes", "There are no classes on this day"), walk.texts(schedule).filter { it.startsWith("No classes") || it.startsWith("There are no") })
    }

    /** The class cards that the schedule's list shows now. */
    private fun cards(schedule: ScheduleFragment): List<selroto.SelroToView> {
        val list = schedule.requireView().findViewById<android.view.ViewGroup>(app.resources3.ResourceIds.scheduleRecycler)
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<selroto.SelroToView>()
    }

    /**
     * The first card matching [match], on today's page or a later day's: the week's day strip is clicked day by
     * day from today (swiping its week pager when the day is on the next week), since the day's classes may have
     * started already.
     */
    private fun firstCard(schedule: ScheduleFragment, match: (ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi) -> Boolean): selroto.SelroToView {
        val days = schedule.requireView().findViewById<android.view.View>(app.resources3.ResourceIds.scheduleView)
        val today = java.time.LocalDate.now()
        return (0..6).firstNotNullOf { d ->
            if (d > 0) {
                val day = today.plusDays(d.toLong()).dayOfMonth.toString()
                if (walk.find(days) { it is android.widget.TextView && it.text.toString() == day && it.isShown } == null) {
                    val weeks = days.findViewById<androidx.viewpager2.widget.ViewPager2>(app.resources3.ResourceIds.schedulePager)
                    weeks.currentItem = weeks.currentItem + 1
                    walk.settle(1)
                }
                walk.clickText(days, day)
            }
            cards(schedule).firstOrNull { match(it.training!!) }
        }
    }

    /** The dialog destination (a sheet) that the schedule tab's own nav host shows now. */
    private inline fun <reified T : Fragment> dialogOf(main: MainFragment): T =
        walk.tab(main).childFragmentManager.findFragmentById(app.resources3.ResourceIds.navContainer)!!
            .childFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * The app's click debouncer (setDebouncedClickListener) keeps the last accepted click's time across tests,
     * while Robolectric's clock starts again with each test: a debounced button is clicked with it fresh.
     */
    private fun debouncedClick(view: android.view.View) {
        val lastRun = throttling.Debouncer::class.java.getDeclaredField("lastRun").apply { isAccessible = true }
        lastRun.setLong(app.ui.extensions.clickDebouncer, 0L)
        view.performClick()
    }

    private fun button(card: android.view.View, id: Int): android.view.View = card.findViewById(id)

    @Test
    fun bookAGroupClassAndCancelIt() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        // The first class of the day that still has places: its card's "book" button.
        val card = firstCard(schedule) { it.canEnroll }
        val docId = card.training!!.docId
        // The card's button reads its word.
        org.junit.Assert.assertEquals("Enroll", (button(card, app.resources3.ResourceIds.trainingEnrollmentButton) as android.widget.Button).text.toString())
        button(card, app.resources3.ResourceIds.trainingEnrollmentButton).performClick()
        walk.settle(2)
        if (card.training!!.hasPrice) {
            // A class with a price asks first: the confirmation sheet's button books it.
            val sheet = schedule.childFragmentManager.fragments.filterIsInstance<app.ui.schedule.TrainingConfirmationSheet>().single()
            button(sheet.requireView(), app.resources3.ResourceIds.confirmationButton).performClick()
            walk.settle(3)
        }
        val vm = schedule.getStatefulViewModel()
        assertTrue(vm.getState().trainings.first { it.docId == docId }.enrolled)
        // The stand-in keeps the booking: a reload shows the class booked, with its "cancel" button.
        vm.loadSchedule()
        walk.settle(3)
        assertTrue(vm.getState().trainings.first { it.docId == docId }.enrolled)
        val booked = firstCard(schedule) { it.docId == docId }
        val cancel = button(booked, app.resources3.ResourceIds.trainingCancelEnrollmentButton)
        assertTrue(cancel.isShown)
        cancel.performClick()
        walk.settle(3)
        // The cancellation sheet (training_cancellation_graph) confirms; the stand-in drops the booking.
        val sheet = dialogOf<ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationBottomSheet>(main)
        val free = button(sheet.requireView(), R.id.cancel_free_training_button)
        debouncedClick(if (free.isShown) free else button(sheet.requireView(), R.id.cancel_paid_training_button))
        walk.settle(3)
        assertTrue(vm.getState().trainings.first { it.docId == docId }.enrolled.not())
        vm.loadSchedule()
        walk.settle(3)
        assertTrue(vm.getState().trainings.first { it.docId == docId }.enrolled.not())
    }

    @Test
    fun aMemberOfNoClubBooksAPaidClassAndIsAskedToPay() {
        // user-2 has no membership: a class with a price is not free for him.
        walk.signIn("79001234568")
        val main = walk.start() as MainFragment
        val schedule = openSchedule(main)
        // The stand-in's only paid class (Pilates at Arbat, 900) runs on some days of the week: the week's day
        // strip is clicked day by day from today until a bookable class with a price is shown (a day of the next
        // week after a swipe of the strip's week pager).
        val card = firstCard(schedule) { it.canEnroll && it.hasPrice }
        button(card, app.resources3.ResourceIds.trainingEnrollmentButton).performClick()
        walk.settle(2)
        // The confirmation sheet shows the class's price; its button books the class (POST register).
        val confirm = schedule.childFragmentManager.fragments.filterIsInstance<app.ui.schedule.TrainingConfirmationSheet>().single()
        // (the ru locale's currency format puts a no-break space before the sign)
        val confirmTexts = walk.texts(confirm).map { it.replace('\u00a0', ' ') }
        assertTrue(confirmTexts.toString(), confirmTexts.contains("900 ₽"))
        button(confirm.requireView(), app.resources3.ResourceIds.confirmationButton).performClick()
        walk.settle(3)
        // The booking waits for payment: the payment sheet opens with the class's price.
        val pay = schedule.childFragmentManager.fragments
            .filterIsInstance<ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet>().single()
        val payTexts = walk.texts(pay).map { it.replace('\u00a0', ' ') }
        assertTrue(payTexts.toString(), payTexts.contains("Pay 900 ₽"))
    }

    @Test
    fun classDetailsEnrollAndCancel() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        // A click on a card opens the class's details (toScheduleDetails).
        val card = firstCard(schedule) { it.canEnroll }
        val training = card.training!!
        card.performClick()
        walk.settle(3)
        val details = walk.content(walk.tab(main))
        assertTrue(details is ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment)
        details as ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
        val texts = walk.texts(details)
        assertTrue(texts.contains(training.name))
        assertTrue(texts.any { it.contains(training.trainer.lastName) })
        // Enroll: the stand-in books the class, the details show it booked.
        button(details.requireView(), app.resources3.ResourceIds.trainingEnrollButton).performClick()
        walk.settle(3)
        assertTrue(details.viewModel.training.enrolled)
        // Cancel: the cancellation sheet confirms, and the details show the class free again.
        button(details.requireView(), app.resources3.ResourceIds.trainingCancelEnrollmentButton).performClick()
        walk.settle(3)
        val sheet = dialogOf<ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationBottomSheet>(main)
        debouncedClick(button(sheet.requireView(), R.id.cancel_free_training_button))
        walk.settle(3)
        assertTrue(!details.viewModel.training.enrolled)
        // The toolbar's back arrow returns to the schedule.
        walk.backArrow(details)
        assertTrue(walk.content(walk.tab(main)) is ScheduleFragment)
    }

    /** Whether the club picker's row for [club] shows its selection mark. */
    private fun pickedIn(picker: Fragment, club: String): Boolean {
        val name = walk.find(picker.requireView()) { it is android.widget.TextView && it.text.toString() == club }!!
        return (name.parent as android.view.View).findViewById<android.view.View>(app.resources3.ResourceIds.selectedIcon).isShown
    }

    @Test
    fun titleOpensTheClubPickerAndApplyReloadsTheSchedule() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        // The title of the editable schedule opens the club picker (OpenClubsSelectionEvent -> MivaDexDialog), which
        // lists the city's clubs (GET clubs) with the followed ones marked.
        button(schedule.requireView(), app.resources3.ResourceIds.titleText).performClick()
        walk.settle(3)
        val picker = schedule.childFragmentManager.findFragmentByTag("mivaDexDialog") as mivadex.MivaDexDialog
        assertTrue(walk.texts(picker).containsAll(listOf("Arbat", "Sokol")))
        assertTrue(pickedIn(picker, "Arbat") && pickedIn(picker, "Sokol"))
        // Each club stands under its own group type's heading (the stand-in's groupType: Arbat CLASSIC, Sokol LIGHT).
        org.junit.Assert.assertEquals(listOf("Classic", "Arbat", "Light", "Sokol"), walk.texts(picker).filter { it in setOf("Online", "Classic", "Light", "Arbat", "Sokol") })
        // Sokol is unpicked; apply hands Arbat alone to the schedule (ClubsChangeListener), which takes it and reloads.
        walk.clickText(picker.requireView(), "Sokol")
        assertTrue(pickedIn(picker, "Arbat") && !pickedIn(picker, "Sokol"))
        val before = schedule.getStatefulViewModel().getState().trainings
        assertTrue(before.any { it.club.name == "Sokol" })
        button(picker.requireView(), app.resources3.ResourceIds.applyButton).performClick()
        assertTrue(schedule.getStatefulViewModel().getState().selectedClubs.map { it.name } == listOf("Arbat"))
        assertTrue(schedule.getStatefulViewModel().getState().isLoading)
        walk.settle(3)
        // The picker is closed, and the reload's GET schedules asked for Arbat alone: the stand-in answers with
        // Arbat's classes only (without clubs it would answer with both followed clubs').
        assertTrue(schedule.childFragmentManager.findFragmentByTag("mivaDexDialog") == null)
        val after = schedule.getStatefulViewModel().getState()
        assertTrue(!after.isLoading && after.trainings.isNotEmpty() && after.trainings !== before)
        assertTrue(after.trainings.map { it.club.name }.distinct().toString(), after.trainings.all { it.club.name == "Arbat" })
        org.junit.Assert.assertEquals(listOf("Arbat"), after.selectedClubs.map { it.name })
    }

    @Test
    fun filtersChooseTrainersAndServices() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        button(schedule.requireView(), app.resources3.ResourceIds.filterImg).performClick()
        walk.settle(3)
        val filters = walk.content(walk.tab(main))
        assertTrue(filters is ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment)
        assertTrue(walk.texts(filters).toString(), walk.texts(filters).containsAll(listOf("Trainers", "Services")))
        // The trainers' chooser lists the followed clubs' trainers.
        button(filters.requireView(), app.resources3.ResourceIds.trainersCountView).performClick()
        walk.settle(3)
        val trainers = walk.content(walk.tab(main))
        assertTrue(walk.texts(trainers).containsAll(listOf("Petrov Ivan", "Volkova Olga", "Smirnova Anna")))
        walk.clickText(trainers.requireView(), "Volkova Olga")
        button(trainers.requireView(), app.resources3.ResourceIds.applyButton).performClick()
        walk.settle(3)
        val back = walk.content(walk.tab(main))
        // Back on the filters, one trainer is counted.
        assertTrue(back is ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment)
        assertTrue(walk.texts(back).contains("1"))
        // The services' chooser lists the followed clubs' services.
        button(back.requireView(), app.resources3.ResourceIds.servicesCountView).performClick()
        walk.settle(3)
        val services = walk.content(walk.tab(main))
        assertTrue(services is ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorFragment)
        assertTrue(walk.texts(services).containsAll(listOf("Cycle", "Pilates", "Stretching", "Hatha yoga")))
        services.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
        val again = walk.content(walk.tab(main))
        // Apply saves the filters (POST schedules/filters) and hands the choice back; the close icon returns
        // to the schedule, which shows only the chosen trainer's classes.
        button(again.requireView(), app.resources3.ResourceIds.applyButton).performClick()
        walk.settle(3)
        button(again.requireView(), app.resources3.ResourceIds.closeIcon).performClick()
        walk.settle(3)
        val shown = walk.content(walk.tab(main))
        val trainings = (shown as ScheduleFragment).getStatefulViewModel().getState().trainings
        assertTrue(trainings.isNotEmpty() && trainings.all { it.trainer.uid == "tr-olga" })
        assertTrue(walk.texts(shown).none { it.contains("Petrov Ivan") })
    }

    @Test
    fun cancellationOffersOtherTimesToReschedule() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        val card = firstCard(schedule) { it.canEnroll && !it.hasPrice }
        val docId = card.training!!.docId
        button(card, app.resources3.ResourceIds.trainingEnrollmentButton).performClick()
        walk.settle(3)
        val booked = cards(schedule).first { it.training!!.docId == docId }
        button(booked, app.resources3.ResourceIds.trainingCancelEnrollmentButton).performClick()
        walk.settle(3)
        // The cancellation sheet offers the other times of the class (GET reschedule): "Move to another time".
        val sheet = dialogOf<ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationBottomSheet>(main)
        assertTrue(walk.texts(sheet).contains("Move to another time"))
        val other = sheet.getStatefulViewModel().getState().schedules
        assertTrue(other.isNotEmpty() && other.all { it.service.uid == booked.training!!.service.uid && it.docId != docId })
        // "Move" opens reschedule_graph's RescheduleFragment with those times (the first day's shown).
        debouncedClick(button(sheet.requireView(), R.id.reschedule_button))
        walk.settle(3)
        val reschedule = walk.content(walk.tab(main))
        assertTrue(reschedule is ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleFragment)
        reschedule as ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleFragment
        val target = reschedule.getStatefulViewModel().getState().filteredSchedules.first()
        assertTrue(target.docId in other.map { it.docId } && walk.texts(reschedule).contains(booked.training!!.name))
        // Its "book" cancels the booking (DELETE register) and books the chosen time (POST register); the app
        // returns to the schedule's root, and the stand-in shows the class moved.
        val times = reschedule.requireView().findViewById<android.view.ViewGroup>(app.resources3.ResourceIds.scheduleRecycler)
        button(times.getChildAt(0), app.resources3.ResourceIds.trainingEnrollmentButton).performClick()
        walk.settle(3)
        assertTrue(walk.content(walk.tab(main)) is ScheduleFragment)
        val vm = schedule.getStatefulViewModel()
        vm.loadSchedule()
        walk.settle(3)
        val enrolled = vm.getState().trainings.filter { it.enrolled }.map { it.docId }
        assertTrue(enrolled.toString(), target.docId in enrolled && docId !in enrolled)
    }

    @Test
    fun calendarSyncAddsTheBookedClassAndCancellingRemovesIt() {
        // The calendar permissions granted, the device's calendar (CalendarContract's provider, one calendar), and
        // the calendar synchronization on (stored where the profile settings' switch stores it).
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
        val calendar = org.robolectric.Robolectric.setupContentProvider(WalkCalendar::class.java, android.provider.CalendarContract.AUTHORITY)
        val sync = walk.component.connectivityMonitor.get()
        kotlinx.coroutines.runBlocking { sync.setCalendarSyncEnabled(true) }
        try {
            val main = walk.startMain()
            val schedule = openSchedule(main)
            val card = firstCard(schedule) { it.canEnroll && !it.hasPrice }
            val training = card.training!!
            card.performClick()
            walk.settle(3)
            val details = walk.content(walk.tab(main)) as ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
            // Booking puts the class into the calendar (AddTrainingToCalendarJob).
            button(details.requireView(), app.resources3.ResourceIds.trainingEnrollButton).performClick()
            walk.settle(3)
            assertTrue(details.viewModel.training.enrolled)
            val event = calendar.events.single()
            org.junit.Assert.assertEquals(training.trainingId, event.getAsString(android.provider.CalendarContract.Events.UID_2445))
            org.junit.Assert.assertEquals(training.name, event.getAsString(android.provider.CalendarContract.Events.TITLE))
            org.junit.Assert.assertEquals(training.club.name, event.getAsString(android.provider.CalendarContract.Events.EVENT_LOCATION))
            // The description names the class's trainer (calendar_training_trainer_hint), links or none.
            val description = event.getAsString(android.provider.CalendarContract.Events.DESCRIPTION)
            assertTrue(description, description.startsWith("Trainer: ${training.trainer.lastName} ${training.trainer.firstName}"))
            // Cancelling (through the cancellation sheet) takes it out again (DeleteTrainingFromCalendarJob).
            button(details.requireView(), app.resources3.ResourceIds.trainingCancelEnrollmentButton).performClick()
            walk.settle(3)
            val sheet = dialogOf<ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationBottomSheet>(main)
            debouncedClick(button(sheet.requireView(), R.id.cancel_free_training_button))
            walk.settle(3)
            assertTrue(!details.viewModel.training.enrolled)
            assertTrue(calendar.events.isEmpty())
        } finally {
            // The preferences outlast the test: the synchronization is switched off again.
            kotlinx.coroutines.runBlocking { sync.setCalendarSyncEnabled(false) }
        }
    }

    @Test
    fun classDetailsOpenTheTrainer() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        val card = cards(schedule).first()
        val trainer = card.training!!.trainer
        card.performClick()
        walk.settle(3)
        val details = walk.content(walk.tab(main))
        // The trainer's row (toTrainerDetails) opens the trainer's page with the stand-in's trainer.
        details.requireView().findViewById<android.view.View>(app.resources3.ResourceIds.trainerView).performClick()
        walk.settle(3)
        val page = walk.content(walk.tab(main))
        assertTrue(page is ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment)
        assertTrue(walk.texts(page).contains("${trainer.lastName} ${trainer.firstName}"))
        // A class's trainer is a fitness one: the booking offers the training type sheet, whose personal row books.
        debouncedClick(page.requireView().findViewById(R.id.appointmentButton))
        walk.settle(2)
        val sheet = page.childFragmentManager.fragments.filterIsInstance<app.appointment.AppointmentTrainingTypeSheet>().single()
        debouncedClick(sheet.requireView().findViewById(R.id.personalTrainings))
        walk.settle(3)
        val booking = walk.content(walk.tab(main))
        assertTrue(booking.javaClass.name, booking is ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingFragment)
    }

    @Test
    fun classDetailsRemindOfAClassNotYetOpenForBooking() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        // The stand-in's online stretching opens for booking two days ahead: a later one shows the reminder.
        val card = firstCard(schedule) {
            it.enrollmentType == ru.galvofen.lifestyle.presentation.common.model.EnrollmentType.ENROLLMENT_NOT_STARTED
        }
        val docId = card.training!!.docId
        card.performClick()
        walk.settle(3)
        val details = walk.content(walk.tab(main)) as ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
        val remind = button(details.requireView(), app.resources3.ResourceIds.notifyAboutStartButton)
        assertTrue(remind.isShown)
        // On (POST services/eventsService/{docId}): the stand-in keeps it, the schedule's reload shows it.
        remind.performClick()
        walk.settle(3)
        assertTrue(details.viewModel.training.isEventPush)
        val vm = schedule.getStatefulViewModel()
        vm.loadSchedule()
        walk.settle(3)
        assertTrue(vm.getState().trainings.first { it.docId == docId }.isEventPush)
        // Off again (DELETE).
        remind.performClick()
        walk.settle(3)
        assertTrue(!details.viewModel.training.isEventPush)
        vm.loadSchedule()
        walk.settle(3)
        assertTrue(!vm.getState().trainings.first { it.docId == docId }.isEventPush)
    }

    @Test
    fun bookedOnlineClassOffersItsBroadcasts() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        val card = firstCard(schedule) { it.canEnroll && it.type == ru.galvofen.lifestyle.domain.schedule.model.ScheduleType.ONLINE }
        card.performClick()
        walk.settle(3)
        val details = walk.content(walk.tab(main)) as ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
        button(details.requireView(), app.resources3.ResourceIds.trainingEnrollButton).performClick()
        walk.settle(3)
        assertTrue(details.viewModel.training.enrolled)
        // Booked, the class offers its broadcast; with two links the chooser (broadcast_graph) lists both.
        val open = button(details.requireView(), app.resources3.ResourceIds.openOnlineBroadcastButton)
        assertTrue(open.isShown)
        open.performClick()
        walk.settle(3)
        val chooser = dialogOf<ru.galvofen.lifestyle.features.broadcast.impl.presentation.chooser.OnlineBroadcastChooserBottomSheet>(main)
        assertTrue(walk.texts(chooser).containsAll(listOf("Open in YouTube", "Open in the browser")))
    }

    /**
     * Another member (user-2, on his own phone) books [docId] at [gym] through the stand-in's API, taking the class's
     * place while the walk's user still sees it free.
     */
    private fun anotherMemberBooks(gym: String, docId: String) {
        val http = java.net.http.HttpClient.newHttpClient()
        fun post(path: String, body: String, token: String? = null): String = http.send(
            java.net.http.HttpRequest.newBuilder(java.net.URI.create(walk.backend.baseUrl() + path)).header("Content-Type", "application/json")
                .apply { if (token != null) header("Access-Token", token) }
                .POST(java.net.http.HttpRequest.BodyPublishers.ofString(body)).build(),
            java.net.http.HttpResponse.BodyHandlers.ofString()
        ).body()
        post("auth", """{"phone":"79001234568","chainCode":1,"deviceToken":"other-phone"}""")
        val code = walk.backend.lastSmsCode("79001234568")
        val token = com.google.gson.JsonParser.parseString(post("auth/confirm", """{"password":"$code","deviceToken":"other-phone"}"""))
            .asJsonObject.getAsJsonObject("token").get("access").asString
        post("gyms/$gym/workouts/$docId/register", "{}", token)
    }

    /** Whether the activity shows a snackbar with [text]. */
    private fun shows(main: MainFragment, text: String): Boolean = walk.find(main.requireActivity().window.decorView) {
        it is android.widget.TextView && it.text?.toString() == text && it.parent is com.google.android.material.snackbar.SnackbarContentLayout
    } != null

    /** Arbat's Cycle, which has one place left (stand-in data). */
    private fun lastPlace(it: ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi) =
        it.canEnroll && it.name == "Cycle" && it.club.name == "Arbat"

    @Test
    fun bookingAClassWhoseLastPlaceWasTakenShowsTheRefusal() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        val card = firstCard(schedule, ::lastPlace)
        val docId = card.training!!.docId
        anotherMemberBooks(card.training!!.club.id, docId)
        // The card still offers "book"; the stand-in refuses (no places left) and the schedule shows its description.
        button(card, app.resources3.ResourceIds.trainingEnrollmentButton).performClick()
        walk.settle(3)
        assertTrue(shows(main, "No places left"))
        assertTrue(!schedule.getStatefulViewModel().getState().trainings.first { it.docId == docId }.enrolled)
    }

    @Test
    fun classDetailsEnrollRefusedShowsTheBackendsMessage() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        val card = firstCard(schedule, ::lastPlace)
        anotherMemberBooks(card.training!!.club.id, card.training!!.docId)
        card.performClick()
        walk.settle(3)
        val details = walk.content(walk.tab(main)) as ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
        button(details.requireView(), app.resources3.ResourceIds.trainingEnrollButton).performClick()
        walk.settle(3)
        assertTrue(shows(main, "No places left"))
        assertTrue(!details.viewModel.training.enrolled)
    }

    @Test
    fun rescheduleToATimeTakenMeanwhileShowsItsError() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        val card = firstCard(schedule, ::lastPlace)
        val docId = card.training!!.docId
        button(card, app.resources3.ResourceIds.trainingEnrollmentButton).performClick()
        walk.settle(3)
        val booked = cards(schedule).first { it.training!!.docId == docId }
        button(booked, app.resources3.ResourceIds.trainingCancelEnrollmentButton).performClick()
        walk.settle(3)
        val sheet = dialogOf<ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationBottomSheet>(main)
        debouncedClick(button(sheet.requireView(), R.id.reschedule_button))
        walk.settle(3)
        val reschedule = walk.content(walk.tab(main)) as ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleFragment
        // The first other time's last place goes to another member; moving there is refused (POST register).
        anotherMemberBooks(booked.training!!.club.id, reschedule.getStatefulViewModel().getState().filteredSchedules.first().docId)
        val times = reschedule.requireView().findViewById<android.view.ViewGroup>(app.resources3.ResourceIds.scheduleRecycler)
        button(times.getChildAt(0), app.resources3.ResourceIds.trainingEnrollmentButton).performClick()
        walk.settle(3)
        assertTrue(shows(main, "Could not change the training, please try again"))
        // The toolbar's back arrow leaves the other times.
        walk.backArrow(reschedule)
        assertTrue(walk.content(walk.tab(main)) is ScheduleFragment)
    }

    /** The device's calendar for the walk: one calendar, and the events put into it (found by their UID). */
    class WalkCalendar : android.content.ContentProvider() {
        val events = mutableListOf<android.content.ContentValues>()
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            android.database.MatrixCursor(projection ?: arrayOf(android.provider.CalendarContract.Calendars._ID)).apply {
                if (uri.pathSegments.firstOrNull() == "calendars") addRow(Array<Any>(columnCount) { 1L })
            }
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri {
            events += android.content.ContentValues(values)
            return android.content.ContentUris.withAppendedId(uri, events.size.toLong())
        }
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?): Int {
            val before = events.size
            events.removeAll { it.getAsString(android.provider.CalendarContract.Events.UID_2445) == args?.firstOrNull() }
            return before - events.size
        }
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun getType(uri: android.net.Uri): String? = null
    }
}
