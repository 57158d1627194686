package ru.galvofen.lifestyle.app

import androidx.fragment.app.Fragment
import app.resources3.ToScheduleContainer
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
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen

/** The schedule tab and group booking (issue 8), walked from the main screen against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ScheduleWalkTest {

    private val walk = Walk()

    @After
    fun stop() = walk.close()

    /**
     * The schedule tab of the main screen's tab bar: its click (CustomNavigationBarView.selectTab) navigates
     * by ToScheduleContainer with fadeNavOptions, whose anim ids (app.resources11.AnimRes, type 0x7f01) Debian's
     * aapt can't give (attr must be its first type): the walk navigates by the same direction without them.
     */
    private fun openSchedule(main: MainFragment): ScheduleFragment {
        main.navController.navigate(
            ToScheduleContainer(
                ScheduleParamsUi(isMainSchedule = true, isEditable = true, isCancellable = true, fromScreen = ScheduleParentScreen.SCHEDULE_TAB)
            )
        )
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
    }

    /** The class cards that the schedule's list shows now. */
    private fun cards(schedule: ScheduleFragment): List<selroto.SelroToView> {
        val list = schedule.requireView().findViewById<android.view.ViewGroup>(app.resources3.ResourceIds.scheduleRecycler)
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<selroto.SelroToView>()
    }

    /** The dialog destination (a sheet) that the schedule tab's own nav host shows now. */
    private inline fun <reified T : Fragment> dialogOf(main: MainFragment): T =
        walk.tab(main).childFragmentManager.findFragmentById(app.resources3.ResourceIds.navContainer)!!
            .childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun button(card: android.view.View, id: Int): android.view.View = card.findViewById(id)

    @Test
    fun bookAGroupClassAndCancelIt() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        // The first class of the day that still has places: its card's "book" button.
        val card = cards(schedule).first { it.training!!.canEnroll }
        val docId = card.training!!.docId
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
        val booked = cards(schedule).first { it.training!!.docId == docId }
        val cancel = button(booked, app.resources3.ResourceIds.trainingCancelEnrollmentButton)
        assertTrue(cancel.isShown)
        cancel.performClick()
        walk.settle(3)
        // The cancellation sheet (training_cancellation_graph) confirms; the stand-in drops the booking.
        val sheet = dialogOf<ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationBottomSheet>(main)
        val free = button(sheet.requireView(), R.id.cancel_free_training_button)
        (if (free.isShown) free else button(sheet.requireView(), R.id.cancel_paid_training_button)).performClick()
        walk.settle(3)
        assertTrue(vm.getState().trainings.first { it.docId == docId }.enrolled.not())
        vm.loadSchedule()
        walk.settle(3)
        assertTrue(vm.getState().trainings.first { it.docId == docId }.enrolled.not())
    }

    @Test
    fun classDetailsEnrollAndCancel() {
        val main = walk.startMain()
        val schedule = openSchedule(main)
        // A click on a card opens the class's details (toScheduleDetails).
        val card = cards(schedule).first { it.training!!.canEnroll }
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
        button(sheet.requireView(), R.id.cancel_free_training_button).performClick()
        walk.settle(3)
        assertTrue(!details.viewModel.training.enrolled)
    }
}
