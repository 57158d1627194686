package ru.galvofen.lifestyle.app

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
}
