package ru.galvofen.lifestyle.app

import androidx.fragment.app.Fragment
import app.resources3.ToScheduleContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
}
