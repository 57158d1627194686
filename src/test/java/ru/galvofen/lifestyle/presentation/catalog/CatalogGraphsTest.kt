/*
 * Inflates three navigation graph resources inside a Robolectric activity and checks how they are
 * wired. For the catalog list graph it checks the start screen, the target of its activityRoute
 * action, and that this target is a nested graph. It also checks the card details graph's start
 * argument and the gifts graph's start screen. No NavController is created; a NavigatorProvider
 * holding graph, fragment and dialog navigators is what NavInflater uses to resolve destinations.
 */
package ru.galvofen.lifestyle.presentation.catalog

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galvofen.lifestyle.R

/**
 * The catalog container's inner graph starts at the catalog list, whose fitness trainings item (activityRoute)
 * leads to the activity tab; the card details and gifts for friends graphs inflate with their screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogGraphsTest {

    @Test
    fun graphsInflate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // Nothing is navigated, so no container with this id has to exist in the activity.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val inflater = NavInflater(activity, provider)

        val catalog = inflater.inflate(R.navigation.catalog_list_graph)
        val list = catalog.findNode(catalog.startDestinationId)!!
        assertEquals(R.id.catalogListFragment, list.id)
        assertEquals(R.id.user_activity_and_inbody_graph, list.getAction(R.id.activityRoute)!!.destinationId)
        // The cast fails if the node is a plain destination rather than a nested graph.
        assertNotNull(catalog.findNode(R.id.user_activity_and_inbody_graph) as NavGraph)

        val card = inflater.inflate(R.navigation.card_details_feature_graph)
        // The start destination must declare CARD_DETAILS_ARGS with a default value, or the !!
        // fails.
        assertEquals("", card.findNode(card.startDestinationId)!!.arguments["CARD_DETAILS_ARGS"]!!.defaultValue)
        val gifts = inflater.inflate(R.navigation.gifts_for_friends_graph)
        assertEquals(R.id.lorneToFragment, gifts.startDestinationId)
    }
}
