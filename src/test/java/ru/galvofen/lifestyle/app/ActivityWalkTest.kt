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
import ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment
import ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesFragment
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsFragment

/** The activity area's jobs (H1-H6), walked from the main screen: the activity ball opens the statistics. */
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
        f.requireView().findViewById<View>(id).performClick()
        walk.settle(3)
    }

    @Test
    fun h1StatisticsOpenFromTheActivityBall() {
        val (_, stats) = ball()
        dump("statistics", stats)
        assertTrue(stats is UserActivityStatisticsFragment)
        assertTrue(walk.texts(stats).contains("Set an objective"))
    }

    @Test
    fun h2PlannedActivitiesOpenFromTheProfile() {
        val main = walk.startMain()
        main.navController.navigate(R.id.toProfile)
        walk.settle(2)
        val profile = walk.tab(main)
        // home.ToUserActivitiesFlow: what the home feed's "my plan" section posts, on the profile graph's action.
        NavHostFragment.findNavController(walk.content(profile)).navigate(home.ToUserActivitiesFlow(false, false))
        walk.settle(3)
        val planned = walk.content(profile)
        dump("planned", planned)
        assertTrue(planned is UserActivitiesFragment)
    }

    @Test
    fun h4SelfActivityAddOpensFromTheStatistics() {
        val (main, stats) = ball()
        click(stats, R.id.addSingleUserActivityButton)
        val self = walk.tab(main)
        dump("self", self)
        assertTrue(self is UserSelfActivityFragment)
        assertTrue(walk.texts(self).contains("New activity"))
    }

    @Test
    fun h6ObjectivesOpenFromTheStatistics() {
        val (main, stats) = ball()
        click(stats, R.id.welbeLiaButton)
        val list = walk.tab(main)
        dump("objectives", list)
        assertTrue(list is ObjectiveListFragment)
    }
}
