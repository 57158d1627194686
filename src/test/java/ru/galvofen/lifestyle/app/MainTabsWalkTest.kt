package ru.galvofen.lifestyle.app

import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.R

/** A signed-in start: MainActivity routes to main_graph, whose tabs are opened in turn. */
@RunWith(RobolectricTestRunner::class)
class MainTabsWalkTest {

    private val walk = Walk()

    @After
    fun stop() = walk.close()

    @Test
    fun signedInUserSeesTheHomeTab() {
        val main = walk.startMain()
        // The stored session and profile route to the main screen, whose start tab is home.
        val tab = walk.tab(main)
        assertTrue(tab is ru.galvofen.lifestyle.presentation.home.HomeContainerFragment)
        assertTrue(walk.content(tab) is ru.galvofen.lifestyle.presentation.home.HomeFragment)
        assertTrue(walk.texts(main).contains("Home"))
    }

    @Test
    fun signedInUserOpensTheCatalogAndProfileTabs() {
        val main = walk.startMain()
        main.navController.navigate(R.id.toCatalog)
        walk.settle(2)
        val tab = walk.tab(main)
        assertTrue(tab is ru.galvofen.lifestyle.presentation.catalog.CatalogContainerFragment)
        assertTrue(walk.texts(tab).contains("Fitness trainers"))
        main.navController.navigate(R.id.toProfile)
        walk.settle(2)
        val profile = walk.tab(main)
        assertTrue(profile is ru.galvofen.lifestyle.presentation.profile.ProfileContainerFragment)
        assertTrue(walk.content(profile) is ru.galvofen.lifestyle.presentation.profile.ProfileFragment)
    }

    private fun clickTab(main: ru.galvofen.lifestyle.presentation.main.MainFragment, id: Int): androidx.fragment.app.Fragment {
        main.requireView().findViewById<android.view.View>(id).performClick()
        walk.settle(2)
        return walk.tab(main)
    }

    @Test
    fun tabsOpenFromEachOtherInAnyOrder() {
        val main = walk.startMain()
        // The tab bar's own clicks, profile -> home -> schedule -> home: each tab's saved state is found again.
        assertTrue(clickTab(main, R.id.profileTab) is ru.galvofen.lifestyle.presentation.profile.ProfileContainerFragment)
        val home = clickTab(main, R.id.homeTab)
        assertTrue(home is ru.galvofen.lifestyle.presentation.home.HomeContainerFragment)
        assertTrue(walk.content(home) is ru.galvofen.lifestyle.presentation.home.HomeFragment)
        assertTrue(clickTab(main, R.id.scheduleTab) is ru.galvofen.lifestyle.presentation.schedule.ScheduleContainerFragment)
        assertTrue(clickTab(main, R.id.homeTab) is ru.galvofen.lifestyle.presentation.home.HomeContainerFragment)
        // And on: catalog, profile, schedule, catalog, home.
        assertTrue(clickTab(main, R.id.catalogTab) is ru.galvofen.lifestyle.presentation.catalog.CatalogContainerFragment)
        assertTrue(clickTab(main, R.id.profileTab) is ru.galvofen.lifestyle.presentation.profile.ProfileContainerFragment)
        assertTrue(clickTab(main, R.id.scheduleTab) is ru.galvofen.lifestyle.presentation.schedule.ScheduleContainerFragment)
        assertTrue(clickTab(main, R.id.catalogTab) is ru.galvofen.lifestyle.presentation.catalog.CatalogContainerFragment)
        assertTrue(clickTab(main, R.id.homeTab) is ru.galvofen.lifestyle.presentation.home.HomeContainerFragment)
    }

    /** The back key, as the system dispatches it to the activity. */
    private fun back(main: ru.galvofen.lifestyle.presentation.main.MainFragment) {
        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        walk.settle(2)
    }

    @Test
    fun catalogItemsOpenTheirScreens() {
        val main = walk.startMain()
        val catalog = clickTab(main, R.id.catalogTab)
        fun item(text: String): androidx.fragment.app.Fragment {
            walk.clickText(catalog.requireView(), text)
            walk.settle(2)
            return walk.content(catalog)
        }
        // Fitness trainers: the trainers list of the fitness direction; the back key returns to the list.
        val trainers = item("Fitness trainers")
        println("WALK fitness trainers: ${walk.texts(trainers)}")
        assertTrue(trainers is ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainersFragment)
        back(main)
        assertTrue(walk.content(catalog) is ru.galvofen.lifestyle.presentation.catalog.CatalogListFragment)
        // Beauty and spa specialists: the trainers list of the spa direction.
        val specialists = item("Beauty and spa specialists")
        println("WALK spa specialists: ${walk.texts(specialists)}")
        assertTrue(specialists is ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainersFragment)
        back(main)
        // Service packages: the user's packages.
        val packages = item("Service packages: several services at one price")
        println("WALK service packages: ${walk.texts(packages)}")
        assertTrue(packages is ru.galvofen.lifestyle.presentation.serviceset.owned.WelbeVikFragment)
        back(main)
        // Beauty and spa services open in the user's own city when none was chosen on the clubs screens (the stored
        // profile's city among the cities the sign-up stores).
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            city.data.CityDataSources(walk.component.contactsDataSourceProvider.get(), walk.component.selectedContactsStoreProvider.get()).buildFlow(Unit).first()
        }
        val spa = item("Beauty and spa services")
        println("WALK spa services: ${walk.texts(spa)}")
        assertTrue(spa is ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment)
        // The club name (the city's first non-gym club, Sokol, which gives no spa) opens the club picker
        // (CatalogContainerFragment); the picked Arbat's services load.
        walk.settleUntil { walk.texts(spa).contains("Sokol") }
        spa.requireView().findViewById<android.view.View>(R.id.clubText).performClick()
        walk.settle(2)
        val picker = spa.childFragmentManager.fragments.filterIsInstance<lannovel.LannoVelFragment>().single()
        walk.settleUntil { walk.texts(picker).contains("Arbat") }
        walk.clickText(picker.requireView(), "Arbat")
        walk.settleUntil { walk.texts(spa).contains("Classic massage") }
        assertTrue(walk.texts(spa).toString(), walk.texts(spa).containsAll(listOf("Arbat", "Classic massage")))
    }
}
