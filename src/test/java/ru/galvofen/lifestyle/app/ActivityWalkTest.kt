package ru.galvofen.lifestyle.app

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityFragment
import ru.galvofen.lifestyle.presentation.main.MainFragment
import ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesFragment
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsFragment

/** The activity area's jobs, walked from the main screen: the activity ball opens the statistics. */
@RunWith(RobolectricTestRunner::class)
class ActivityWalkTest {

    private val walk = Walk()

    @After
    fun stop() = walk.close()

    private fun dump(label: String, f: Fragment) =
        println("WALK $label: ${f.javaClass.name} texts=${runCatching { walk.texts(f) }.getOrNull()}")

    /** The activity ball on the tab bar: the statistics screen in the main container. */
    private fun ball(): Pair<MainFragment, Fragment> {
        val main = walk.startMain()
        main.requireView().findViewById<View>(R.id.activityBallAnimation).performClick()
        walk.settle(3)
        return main to walk.tab(main)
    }

    private fun click(f: Fragment, id: Int) {
        // The app's click debouncer is one object whose last click time outlives a test, while the
        // Robolectric clock starts again in each: a click from an earlier test would swallow this one.
        throttling.Debouncer::class.java.getDeclaredField("lastRun").apply { isAccessible = true }
            .setLong(app.ui.extensions.clickDebouncer, 0L)
        f.requireView().findViewById<View>(id).performClick()
        walk.settle(3)
    }

    /** The toolbar's back arrow (its navigation button) of the screen [f]. */
    private fun arrow(f: Fragment) = walk.backArrow(f)

    @Test
    fun statisticsOpenFromTheActivityBall() {
        val (_, stats) = ball()
        dump("statistics", stats)
        assertTrue(stats is UserActivityStatisticsFragment)
        assertTrue(walk.texts(stats).contains("Set an objective"))
    }

    /** A call to the stand-in as the signed-in user. */
    private fun api(method: String, path: String, body: String? = null): com.google.gson.JsonElement {
        val token = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            walk.component.appDatabaseProvider.get().sessionStore().getSession()!!.accessToken
        }
        val request = java.net.http.HttpRequest.newBuilder(java.net.URI.create(walk.backend.baseUrl() + path))
            .method(method, if (body == null) java.net.http.HttpRequest.BodyPublishers.noBody() else java.net.http.HttpRequest.BodyPublishers.ofString(body))
            .header("Content-Type", "application/json").header("Access-Token", token).build()
        val text = java.net.http.HttpClient.newHttpClient().send(request, java.net.http.HttpResponse.BodyHandlers.ofString()).body()
        return com.google.gson.JsonParser.parseString(text.ifEmpty { "null" })
    }

    @Test
    fun plannedActivitiesOpenFromTheProfile() {
        // A member of no club has booked the paid Pilates class: it waits for payment.
        val (_, planned) = plannedPilates()
        dump("planned", planned)
        assertTrue(planned is UserActivitiesFragment)
        assertTrue(walk.texts(planned).contains("Pilates"))
        // Pay: the payment sheet shows the class.
        click(planned, R.id.activityPaymentButton)
        val pay = planned.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
        dump("pay", pay.single())
        assertTrue(pay.single() is ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet)
        pay.single().dismiss()
        walk.settle(2)
        // Calendar sync is on and the calendar may be written: a cancelled class leaves the device calendar.
        val sync = walk.component.connectivityMonitor.get()
        kotlinx.coroutines.runBlocking { sync.setCalendarSyncEnabled(true) }
        try {
            org.robolectric.Shadows.shadowOf(planned.requireActivity().application)
                .grantPermissions(android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR)
            org.robolectric.Robolectric.setupContentProvider(Calendar::class.java, android.provider.CalendarContract.AUTHORITY)
            // Cancel: the cancellation sheet confirms; the stand-in drops the booking.
            click(planned, R.id.trainingCancelEnrollmentButton)
            val sheet = planned.parentFragmentManager.fragments
                .filterIsInstance<ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationBottomSheet>().single()
            dump("cancel", sheet)
            val free = sheet.requireView().findViewById<View>(R.id.cancel_free_training_button)
            click(sheet, if (free.isShown) R.id.cancel_free_training_button else R.id.cancel_paid_training_button)
            assertTrue(api("GET", "activities/planned").asJsonObject["activities"].asJsonArray.size() == 0)
            assertTrue(Calendar.deleted.toString(), Calendar.deleted == listOf(pilatesId))
        } finally {
            // The preferences outlast the test (the store is one per process): the synchronization is switched off again.
            kotlinx.coroutines.runBlocking { sync.setCalendarSyncEnabled(false) }
        }
    }

    /** The device calendar: records the event uids that the app deletes. */
    class Calendar : android.content.ContentProvider() {
        companion object { val deleted = mutableListOf<String>() }
        override fun onCreate() = true.also { deleted.clear() }
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = args.orEmpty().also { deleted += it }.size
        override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: android.net.Uri) = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** The booked Pilates class's id (plannedPilates). */
    private var pilatesId = ""

    /**
     * A member of no club (the stand-in's second user) books the paid Pilates class; its planned activities,
     * opened by home.ToUserActivitiesFlow (what the home feed's "my plan" section posts) on the profile graph.
     */
    private fun plannedPilates(): Pair<Fragment, Fragment> {
        walk.signIn("79001234568")
        val pilates = api("GET", "schedules?chainCode=1&gymUids=gym-arbat&serviceUids=srv-pilates").asJsonObject["schedules"]
            .asJsonArray.map { it.asJsonObject }.first { it["status"].asString == "pending" && it["paymentStatus"].asString == "forPay" }
        pilatesId = pilates["docId"].asString
        api("POST", "gyms/gym-arbat/workouts/" + pilatesId + "/register")
        val main = walk.start() as MainFragment
        main.navController.navigate(R.id.toProfile)
        walk.settle(2)
        val profile = walk.tab(main)
        NavHostFragment.findNavController(walk.content(profile)).navigate(home.ToUserActivitiesFlow(false, false))
        walk.settle(3)
        return profile to walk.content(profile)
    }

    private fun texts(f: Fragment) = walk.texts(f).map { it.replace('\u00a0', ' ').replace('\u202f', ' ') }

    @Test
    fun plannedClassPaidByCardIsShownPaid() {
        val (_, planned) = plannedPilates()
        assertTrue(texts(planned).toString(), texts(planned).contains("Pay 900 ₽"))
        click(planned, R.id.activityPaymentButton)
        val sheet = planned.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single()
        walk.find(sheet.requireView()) { it.id == R.id.paymentButton && it.hasOnClickListeners() }!!.performClick()
        walk.settle(2)
        // The club's bank-card page in the payment dialog: a good card pays; the success page closes the dialog.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        walk.payOnPage(walk.find(dialog.window!!.decorView) { it is android.webkit.WebView } as android.webkit.WebView)
        assertTrue(!dialog.isShowing)
        // The stand-in holds the class paid, and the list, loaded again, offers no payment for it.
        assertTrue(api("GET", "services/payments").asJsonArray.size() == 0)
        dump("planned-paid", planned)
        assertTrue(texts(planned).toString(), texts(planned).contains("Pilates") && !texts(planned).contains("Pay 900 ₽"))
    }


    @Test
    fun paidClassDetailsPaidFromTheAccount() {
        // The account holds 1 300 ₽ (300 and a top-up of 1 000).
        walk.backend.state().addToBalance("user-2", 1000.0)
        val (profile, planned) = plannedPilates()
        walk.find(planned.requireView()) { it is useractivity.view.UserActivityView }!!.performClick()
        walk.settle(3)
        val details = walk.content(profile)
        dump("paid-details", details)
        // The class's trainer and its price to pay; the price opens the class's payment sheet.
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("Pilates", "Volkova Olga", "Pay 900 ₽")))
        walk.clickText(details.requireView(), walk.texts(details).first { it.startsWith("Pay 900") })
        val sheet = details.childFragmentManager.fragments.filterIsInstance<ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet>().single()
        // The options list the account with its balance; choosing it makes it the payment type.
        walk.find(sheet.requireView()) { it.id == R.id.optionContainer && it.hasOnClickListeners() }!!.performClick()
        walk.settle(1)
        walk.clickText(sheet.requireView(), walk.texts(sheet).first { it.replace('\u00a0', ' ').replace('\u202f', ' ') == "1 300 ₽" })
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf("Account balance", "Pay 900 ₽")))
        // Meanwhile the balance is spent elsewhere: Pay is refused with the stand-in's message, nothing is taken.
        walk.backend.state().addToBalance("user-2", -1000.0)
        val pay = walk.find(sheet.requireView()) { it.id == R.id.paymentButton && it.hasOnClickListeners() }!!
        pay.performClick()
        walk.settle(2)
        val message = walk.find(sheet.requireDialog().window!!.decorView) { it.id == com.google.android.material.R.id.snackbar_text } as android.widget.TextView
        assertTrue(message.text.toString(), message.text.toString() == "Not enough money on the account")
        assertTrue(walk.backend.state().balanceOf("user-2") == 300.0)
        // Topped up again: Pay takes the price from the account, the sheet closes and the details show the class paid.
        walk.backend.state().addToBalance("user-2", 1000.0)
        pay.performClick()
        walk.settle(3)
        assertTrue(walk.backend.state().balanceOf("user-2") == 400.0)
        assertTrue(details.childFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment })
        dump("paid-details-after", details)
        assertTrue(texts(details).toString(), texts(details).contains("900 ₽") && !texts(details).contains("Pay 900 ₽"))
    }

    @Test
    fun selfActivityAddFromTheStatistics() {
        val (main, stats) = ball()
        click(stats, R.id.addSingleUserActivityButton)
        val self = walk.tab(main)
        dump("self", self)
        assertTrue(self is UserSelfActivityFragment)
        assertTrue(walk.texts(self).contains("New activity"))
        // Objective, location, then Done (click() clears the app's 300 ms click debouncer, which would
        // otherwise drop Done right after the chip taps, as no Robolectric time passes between them).
        walk.clickText(self.requireView(), "Lose weight")
        walk.clickText(self.requireView(), "Gym")
        click(self, app.resources3.ResourceIds.confirm_action_button)
        val next = walk.tab(main)
        dump("after-done", next)
        // The user has no actual objective yet, so the objective's promotion follows.
        assertTrue(walk.texts(next).contains("Set Lose weight as your objective?"))
        // Setting it makes it the user's actual objective at the stand-in; the promotion stays shown.
        click(next, R.id.setObjectiveButton)
        assertTrue(api("GET", "profile/objectives").asJsonArray.single { it.asJsonObject["actual"].asBoolean }.asJsonObject["name"].asString == "Lose weight")
        assertTrue(walk.tab(main) === next)
        // The stand-in recorded the new self activity (its history lists it, at the gym, for the objective).
        val recorded = selfActivities()
        assertTrue(recorded.toString(), recorded.size() == 1)
        val activity = recorded[0].asJsonObject.getAsJsonObject("activity")
        assertTrue(activity.get("location").asString == "gym")
        assertTrue(activity.getAsJsonArray("objectiveList")[0].asJsonObject.get("name").asString == "Lose weight")
    }

    /** The signed-in user's run of [minutes] yesterday (recorded by the stand-in), the statistics' history opened. */
    private fun historyWithRunning(minutes: Int): MainFragment {
        walk.signIn()
        api("POST", "activities/self", """{"type":"running","location":"outdoor","duration":$minutes,"startDate":"${java.time.LocalDate.now().minusDays(1)}T08:00:00","objectiveID":"objective-1"}""")
        val main = walk.start() as MainFragment
        main.requireView().findViewById<View>(R.id.activityBallAnimation).performClick()
        walk.settle(3)
        click(walk.tab(main), R.id.allItemsButton)
        return main
    }

    @Test
    fun selfActivityDeletedElsewhereShowsTheError() {
        val main = historyWithRunning(30)
        walk.clickText(walk.tab(main).requireView(), "Running")
        walk.settle(3)
        val self = walk.tab(main)
        assertTrue(self is UserSelfActivityFragment)
        // The activity is deleted meanwhile (another device): the screen's delete is refused (404).
        val uid = selfActivities()[0].asJsonObject["uid"].asString
        api("DELETE", "activities/$uid/self")
        click(self, R.id.toolbar_action_delete)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        walk.settle(3)
        val shown = ru.galvofen.lifestyle.start.StartProgram.visibleTexts(self.requireActivity().window.decorView)
        println("WALK refused self activity deletion: $shown")
        assertTrue(shown.toString(), shown.contains("Could not delete the activity"))
    }

    @Test
    fun selfActivityEditedThenDeletedInTheHistory() {
        val main = historyWithRunning(85)
        dump("history-before", walk.tab(main))
        assertTrue(walk.texts(walk.tab(main)).toString(), walk.texts(walk.tab(main)).any { it.contains("Outdoor") })
        // Edit: the location becomes the gym; back in the history the entry shows the change.
        walk.clickText(walk.tab(main).requireView(), "Running")
        walk.settle(3)
        // The edit and delete actions show their icons.
        for (id in listOf(R.id.toolbar_action_edit, R.id.toolbar_action_delete)) {
            assertTrue((walk.tab(main).requireView().findViewById<android.widget.ImageView>(id)).drawable != null)
        }
        click(walk.tab(main), R.id.toolbar_action_edit)
        walk.clickText(walk.tab(main).requireView(), "Gym")
        click(walk.tab(main), app.resources3.ResourceIds.confirm_action_button)
        val history = walk.tab(main)
        dump("history-edited", history)
        assertTrue(history is ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment)
        assertTrue(selfActivities()[0].asJsonObject.getAsJsonObject("activity")["location"].asString == "gym")
        assertTrue(walk.texts(history).toString(), walk.texts(history).any { it.contains("Gym") } && walk.texts(history).none { it.contains("Outdoor") })
        // Delete: confirmed, the history no longer lists it.
        walk.clickText(history.requireView(), "Running")
        walk.settle(3)
        click(walk.tab(main), R.id.toolbar_action_delete)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        walk.settle(3)
        dump("history-deleted", walk.tab(main))
        assertTrue(selfActivities().size() == 0)
        assertTrue(historyItems(walk.tab(main)) == 0 && walk.texts(walk.tab(main)).none { it == "Running" })
    }

    /** The self activities that the stand-in holds for the signed-in user (GET activities). */
    private fun selfActivities(): com.google.gson.JsonArray {
        val token = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            walk.component.appDatabaseProvider.get().sessionStore().getSession()!!.accessToken
        }
        val request = java.net.http.HttpRequest.newBuilder(java.net.URI.create(walk.backend.baseUrl() + "activities"))
            .header("Access-Token", token).GET().build()
        val text = java.net.http.HttpClient.newHttpClient().send(request, java.net.http.HttpResponse.BodyHandlers.ofString()).body()
        return com.google.gson.JsonParser.parseString(text).asJsonObject.getAsJsonArray("activities")
    }

    @Test
    fun statisticsOnboardingOpensFromTheMainScreen() {
        val main = walk.startMain()
        // What MainFragmentViewModel posts for the ball while the statistics flag is off.
        main.navController.navigate(app.resources3.ToUserActivityStatisticsOnboardingFlowAction())
        walk.settle(3)
        val onboarding = walk.tab(main)
        dump("onboarding", onboarding)
        assertTrue(onboarding is ru.galvofen.lifestyle.presentation.useractivity.statisticsOnboarding.StatisticsOnboardingFragment)
    }

    @Test
    fun historyOpensFromTheStatistics() {
        // Two own activities logged yesterday, one for each of two objectives.
        walk.signIn()
        val day = java.time.LocalDate.now().minusDays(1)
        api("POST", "activities/self", """{"type":"running","location":"outdoor","duration":30,"startDate":"${day}T08:00:00","objectiveID":"objective-1"}""")
        api("POST", "activities/self", """{"type":"yoga","location":"home","duration":45,"startDate":"${day}T19:00:00","objectiveID":"objective-2"}""")
        val main = walk.start() as MainFragment
        main.requireView().findViewById<View>(R.id.activityBallAnimation).performClick()
        walk.settle(3)
        click(walk.tab(main), R.id.allItemsButton)
        val history = walk.tab(main)
        dump("history", history)
        assertTrue(history is ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment)
        val before = historyItems(history)
        // The user's objectives are loaded (the filters' objective chips): the filter button shows.
        walk.settleUntil { history.requireView().findViewById<View>(R.id.filterImg).isShown }
        assertTrue(history.requireView().findViewById<View>(R.id.filterImg).isShown)
        // Filters: the "Lose weight" objective, applied: the list narrows to its activity.
        click(history, R.id.filterImg)
        val filters = walk.tab(main)
        dump("filters", filters)
        assertTrue(filters is ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment)
        // The rows that open the activities and the trainers to filter by have their titles.
        assertTrue(walk.texts(filters).containsAll(listOf("Activities", "Trainers")))
        walk.clickText(filters.requireView(), "Lose weight")
        click(filters, R.id.applyButton)
        val narrowed = walk.tab(main)
        dump("narrowed", narrowed)
        assertTrue("$before -> ${historyItems(narrowed)}", before == 2 && historyItems(narrowed) == 1)
        assertTrue(walk.texts(narrowed).contains("Running") && !walk.texts(narrowed).contains("Yoga"))
    }

    @Test
    fun activityTypeSelectorPicksTheType() {
        val (main, stats) = ball()
        click(stats, R.id.addSingleUserActivityButton)
        val self = walk.tab(main)
        click(self, R.id.activity_type)
        val sheet = self.parentFragmentManager.fragments
            .filterIsInstance<ru.galvofen.lifestyle.features.selfactivity.impl.presentation.activitytype.ActivityTypeSelectorBottomSheet>().single()
        dump("type-selector", sheet)
        walk.clickText(sheet.requireView(), "Yoga")
        walk.settle(2)
        // The sheet closed and the own activity's type is Yoga.
        assertTrue(self.parentFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment })
        dump("self-typed", self)
        assertTrue(walk.texts(self).contains("Yoga"))
    }

    @Test
    fun detailsOpenFromThePlannedActivity() {
        // The member booked a class; the planned screen's card opens its details.
        walk.signIn()
        val booked = api("GET", "schedules?chainCode=1&gymUids=gym-arbat").asJsonObject["schedules"].asJsonArray
            .map { it.asJsonObject }.first { it["canRecord"].asBoolean }
        api("POST", "gyms/gym-arbat/workouts/" + booked["docId"].asString + "/register")
        val main = walk.start() as MainFragment
        main.navController.navigate(R.id.toProfile)
        walk.settle(2)
        val profile = walk.tab(main)
        NavHostFragment.findNavController(walk.content(profile)).navigate(home.ToUserActivitiesFlow(false, false))
        walk.settle(3)
        val planned = walk.content(profile)
        val card = walk.find(planned.requireView()) { it is useractivity.view.UserActivityView }!!
        card.performClick()
        walk.settle(3)
        val details = walk.content(profile)
        dump("details", details)
        assertTrue(details is ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsFragment)
        assertTrue(walk.texts(details).contains(booked["name"].asString) && walk.texts(details).any { it.startsWith("Arbat, ") })
        // The trainer card shows the class's trainer and opens the trainer's details.
        val trainerName = details.requireView().findViewById<android.widget.TextView>(R.id.trainerName).text.toString()
        assertTrue(trainerName, trainerName.isNotBlank() && details.requireView().findViewById<View>(R.id.trainerView).isShown)
        click(details, R.id.trainerView)
        val trainer = walk.content(profile)
        dump("details-trainer", trainer)
        assertTrue(trainer is ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment && walk.texts(trainer).contains(trainerName))
        arrow(trainer)
        assertTrue(walk.content(profile) === details)
        // The details' cancel button: the cancellation sheet confirms; the stand-in drops the booking.
        click(details, R.id.activityEnrolledButton)
        val sheet = details.parentFragmentManager.fragments
            .filterIsInstance<ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationBottomSheet>().single()
        dump("details-cancel", sheet)
        val free = sheet.requireView().findViewById<View>(R.id.cancel_free_training_button)
        click(sheet, if (free.isShown) R.id.cancel_free_training_button else R.id.cancel_paid_training_button)
        assertTrue(api("GET", "activities/planned").asJsonObject["activities"].asJsonArray.size() == 0)
        // The details, loaded again, no longer find the class: that shows no error after the cancel.
        walk.settle(3)
        assertTrue(details.childFragmentManager.fragments.none { it is dialogs2.ErrorDialogFragment })
        // The back arrows: the details' to the planned activities, theirs to the profile.
        arrow(details)
        arrow(walk.content(profile).also { assertTrue(it is ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesFragment) })
        assertTrue(walk.content(profile) is ru.galvofen.lifestyle.presentation.profile.ProfileFragment)
    }

    @Test
    fun detailsOfAClassCancelledElsewhereShowTheError() {
        val (profile, _) = plannedPilates()
        // The booking is cancelled meanwhile (another device): its card opens details that are not found.
        api("DELETE", "gyms/gym-arbat/workouts/$pilatesId/register")
        walk.find(walk.content(profile).requireView()) { it is useractivity.view.UserActivityView }!!.performClick()
        walk.settle(3)
        val details = walk.content(profile)
        dump("details-not-found", details)
        assertTrue(details.childFragmentManager.fragments.any { it is dialogs2.ErrorDialogFragment })
    }

    private fun historyItems(history: Fragment): Int =
        (history as ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment).adapter.snapshot().items
            .count { it is useractivity.UserActivityHistoryItem.SelfActivityItem }

    /** The catalog tab (by the tab bar) and its fitness trainings item: the main screen and the catalog tab, showing the activity screen. */
    private fun activityScreen(): Pair<MainFragment, Fragment> {
        val main = walk.startMain()
        main.requireView().findViewById<View>(R.id.catalogTab).performClick()
        walk.settle(2)
        val cat = walk.tab(main)
        walk.clickText(cat.requireView(), cat.getString(R.string.services_fitness_trainings))
        walk.settle(3)
        return main to cat
    }

    // The catalogue's fitness trainings -> the InBody tab: the catalogue tab and the InBody page.
    private fun inBody(): Pair<Fragment, Fragment> {
        val (_, cat) = activityScreen()
        val c = walk.content(cat)
        dump("inbody-container", c)
        assertTrue(walk.texts(c).contains("InBody"))
        walk.clickText(c.requireView(), "InBody")
        walk.settle(3)
        return cat to c.childFragmentManager.fragments.first { it is app.inbody2.InBodyHistoryFragment }
    }

    @Test
    fun inBodyTabOfTheActivityScreen() {
        val (cat, page) = inBody()
        dump("inbody", page)
        // The stand-in's two body reports (weights 82.5 and 81).
        assertTrue(walk.texts(page).containsAll(listOf("82.5", "81")))
        // The newer report opens (GET inbody/info/{uid}).
        walk.find(page.requireView()) { it.id == R.id.arrowImg && it.isShown }!!.performClick()
        walk.settle(3)
        val report = walk.content(cat)
        dump("inbody-report", report)
        assertTrue(report is ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportFragment)
        assertTrue(walk.texts(report).contains("81 kg"))
        // The whole report is drawn (its scales, down to the body water's, and the calories a day), the loading view gone.
        assertTrue(walk.texts(report).toString(), walk.texts(report).containsAll(listOf("46.3 l", "2 150 kcal")))
        assertTrue(!report.requireView().findViewById<View>(R.id.loadingView).isShown)
        // The toolbar's delete: the stand-in drops the report (DELETE inbody/info/{uid}).
        val menu = report.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        walk.settle(3)
        assertTrue(api("GET", "inbody/list").asJsonArray.map { it.asJsonObject["weight"].asDouble } == listOf(82.5))
    }

    @Test
    fun inBodyReportDeletedElsewhereShowsTheError() {
        val (cat, page) = inBody()
        walk.find(page.requireView()) { it.id == R.id.arrowImg && it.isShown }!!.performClick()
        walk.settle(3)
        val report = walk.content(cat)
        assertTrue(walk.texts(report).contains("81 kg"))
        // The open report is deleted meanwhile (another device): the toolbar's delete is refused (404).
        val uid = api("GET", "inbody/list").asJsonArray.first { it.asJsonObject["weight"].asDouble == 81.0 }.asJsonObject["uid"].asString
        api("DELETE", "inbody/info/$uid")
        val menu = report.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        walk.settle(3)
        val shown = ru.galvofen.lifestyle.start.StartProgram.visibleTexts(report.requireActivity().window.decorView)
        println("WALK refused report deletion: $shown")
        assertTrue(shown.toString(), shown.contains("Could not delete the report"))
    }

    @Test
    fun inBodyOnboardingOpensFromHowItWorks() {
        val (cat, page) = inBody()
        // "How it works" (new test tab) -> toInBodyOnboarding: the three tips with their titles.
        page.requireView().findViewById<android.view.View>(R.id.howItWorksButton).performClick()
        walk.settle(3)
        val onboarding = walk.content(cat)
        dump("inbody-onboarding", onboarding)
        assertTrue(onboarding is ru.galvofen.lifestyle.presentation.useractivity.inbody.onboarding.InBodyOnboardingFragment)
        assertTrue(walk.texts(onboarding).contains(cat.getString(R.string.inbody_onboarding_follow_tip_title_1)))
    }

    @Test
    fun objectivesListShowsTheObjectives() {
        val (main, stats) = ball()
        click(stats, R.id.welbeLiaButton)
        val list = walk.tab(main)
        dump("objectives-list", list)
        assertTrue(walk.texts(list).contains("Lose weight"))
        // Loaded: the loading view is gone (it stayed over the list).
        assertTrue(!list.requireView().findViewById<View>(R.id.loadingView).isShown)
        // The toolbar's info item: about objectives.
        val menu = list.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(app.resources3.ResourceIds.infoMenuItem, 0)
        walk.settle(3)
        val about = walk.tab(main)
        dump("about-objectives", about)
        assertTrue(about is ru.galvofen.lifestyle.presentation.objective.about.AboutObjectivesFragment)
        assertTrue(walk.texts(about).contains("Build strength"))
        // Loaded: its loading view is gone too.
        assertTrue(!about.requireView().findViewById<View>(R.id.loadingView).isShown)
        // Its toolbar's back arrow: the list again.
        arrow(about)
        assertTrue(walk.tab(main) is ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment)
        // An objective's details: set it as the user's objective.
        walk.clickText(walk.tab(main).requireView(), "Lose weight")
        walk.settle(3)
        val details = walk.tab(main)
        dump("objective-details", details)
        assertTrue(details is ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsFragment)
        click(details, R.id.objectiveButton)
        val finish = walk.tab(main)
        dump("after-set", finish)
        assertTrue(finish is ru.galvofen.lifestyle.presentation.objective.finish.ObjectiveFinishFragment)
        // The stand-in recorded it: Lose weight is the user's actual objective.
        val actual = api("GET", "profile/objectives").asJsonArray.map { it.asJsonObject }.filter { it["actual"].asBoolean }.map { it["name"].asString }
        assertTrue(actual.toString(), actual == listOf("Lose weight"))
    }

    @Test
    fun backFromAReport() {
        val (cat, page) = inBody()
        walk.find(page.requireView()) { it.id == R.id.arrowImg && it.isShown }!!.performClick()
        walk.settle(3)
        val report = walk.content(cat)
        assertTrue(report is ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportFragment)
        // The toolbar's back arrow returns to the activity screen; so does the back key from the report.
        arrow(report)
        val activity = walk.content(cat)
        assertTrue(activity !is ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportFragment)
        val again = activity.childFragmentManager.fragments.first { it is app.inbody2.InBodyHistoryFragment }
        walk.find(again.requireView()) { it.id == R.id.arrowImg && it.isShown }!!.performClick()
        walk.settle(3)
        assertTrue(walk.content(cat) is ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportFragment)
        cat.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(3)
        assertTrue(walk.content(cat).javaClass == activity.javaClass)
    }

    @Test
    fun objectiveIsRemovedFromItsDetails() {
        val (main, stats) = ball()
        // The user's objective is Lose weight (set elsewhere): its details offer to remove it.
        api("PUT", "profile/objectives", """{"objectives":[{"uid":"objective-1","actual":true}]}""")
        click(stats, R.id.welbeLiaButton)
        // A touch on its row's "My objective" mark, where the window's hit-test sends it, opens the details.
        val mark = walk.find(walk.tab(main).requireView()) { it.id == R.id.selectedButton && it.isShown }!!
        val at = IntArray(2).also { mark.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            mark.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + mark.width / 2f, at[1] + mark.height / 2f, 0))
        walk.settle(3)
        val details = walk.tab(main)
        dump("objective-details", details)
        assertTrue(details is ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsFragment)
        assertTrue(walk.texts(details).contains(details.getString(R.string.objective_remove_objective)))
        click(details, R.id.objectiveButton)
        // The stand-in cleared it, and the removal returned to the list.
        val list = walk.tab(main)
        dump("after-remove", list)
        assertTrue(list is ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment)
        assertTrue(api("GET", "profile/objectives").asJsonArray.none { it.asJsonObject["actual"].asBoolean })
        // The details' back arrow returns to the list.
        walk.clickText(list.requireView(), "Lose weight")
        walk.settle(3)
        arrow(walk.tab(main))
        assertTrue(walk.tab(main) is ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment)
    }

    @Test
    fun statisticsOnboardingOpensFromTheActivityScreensMenu() {
        val (main, cat) = activityScreen()
        // The activity screen's toolbar item: the statistics onboarding.
        val menu = walk.content(cat).requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(app.resources3.ResourceIds.infoMenuItem, 0)
        walk.settle(3)
        val onboarding = walk.content(cat)
        dump("statistics-onboarding", onboarding)
        assertTrue(onboarding is ru.galvofen.lifestyle.presentation.useractivity.statisticsOnboarding.StatisticsOnboardingFragment)
    }

    @Test
    fun emptyHistoryAndItsCalendar() {
        // A user without activities: the history shows its empty view instead of the list.
        val (main, stats) = ball()
        click(stats, R.id.allItemsButton)
        val history = walk.tab(main)
        dump("history-empty", history)
        val view = history.requireView()
        assertTrue(view.findViewById<View>(R.id.stub_empty_content).isShown && !view.findViewById<View>(R.id.activityHistoryRecycler).isShown)
        // The period button opens the month calendar; a day picked and OK close it, and the period is shown.
        click(history, R.id.date_period_button)
        assertTrue(view.findViewById<View>(R.id.calendarLayout).isShown)
        throttling.Debouncer::class.java.getDeclaredField("lastRun").apply { isAccessible = true }
            .setLong(app.ui.extensions.clickDebouncer, 0L)
        walk.clickText(view.findViewById(R.id.calendarView), java.time.LocalDate.now().dayOfMonth.toString())
        click(history, R.id.btnOk)
        dump("history-period", history)
        assertTrue(!view.findViewById<View>(R.id.calendarLayout).isShown)
        assertTrue(view.findViewById<android.widget.TextView>(R.id.date_period_text).let { it.isShown && it.text.isNotEmpty() })
    }

    @Test
    fun appBarAddButtonOpensANewActivity() {
        val (main, stats) = ball()
        click(stats, R.id.floatingActivityAddButton)
        val self = walk.tab(main)
        assertTrue(self is UserSelfActivityFragment && walk.texts(self).contains("New activity"))
    }

    @Test
    fun onlineClassDetailsOfferTheBroadcastAndTheTip() {
        // The member booked the online stretching class (two broadcast links); its card opens the details.
        walk.signIn()
        val online = api("GET", "schedules?chainCode=1&gymUids=gym-sokol").asJsonObject["schedules"].asJsonArray
            .map { it.asJsonObject }.first { it["canRecord"].asBoolean && it["onlineRefs"].asJsonArray.size() > 0 }
        api("POST", "gyms/gym-sokol/workouts/" + online["docId"].asString + "/register")
        val main = walk.start() as MainFragment
        main.navController.navigate(R.id.toProfile)
        walk.settle(2)
        val profile = walk.tab(main)
        NavHostFragment.findNavController(walk.content(profile)).navigate(home.ToUserActivitiesFlow(false, false))
        walk.settle(3)
        walk.find(walk.content(profile).requireView()) { it is useractivity.view.UserActivityView }!!.performClick()
        walk.settle(3)
        val details = walk.content(profile)
        dump("online-details", details)
        // The broadcast: with two links the chooser lists both.
        click(details, R.id.openOnlineBroadcastButton)
        val chooser = details.parentFragmentManager.fragments
            .filterIsInstance<ru.galvofen.lifestyle.features.broadcast.impl.presentation.chooser.OnlineBroadcastChooserBottomSheet>().single()
        assertTrue(walk.texts(chooser).containsAll(listOf("Open in YouTube", "Open in the browser")))
        chooser.dismiss()
        walk.settle(2)
        // The tip: the trainer's tip page in the app's web view.
        click(details, R.id.leaveTipButton)
        val web = walk.content(profile)
        assertTrue(web is ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment)
        assertTrue(web.requireArguments().getString("url")!!.contains("TIP-tr-anna"))
    }

    @Test
    fun activityScreensBackArrowReturnsToTheCatalog() {
        val (main, cat) = activityScreen()
        assertTrue(walk.content(cat) is ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyFragment)
        // The toolbar's back arrow: the tab the user is on (the catalog) at its first screen.
        arrow(walk.content(cat))
        val list = walk.content(walk.tab(main))
        dump("activity-back", list)
        assertTrue(list is ru.galvofen.lifestyle.presentation.catalog.CatalogListFragment)
        assertTrue(walk.texts(list).contains(cat.getString(R.string.services_fitness_trainings)))
    }
}
