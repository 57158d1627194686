package ru.galvofen.lifestyle.app

import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.MembershipsFragment

/** Memberships and cards (issue 10): from the home screen's cards link to the user's cards and what opens from them. */
@RunWith(RobolectricTestRunner::class)
class MembershipWalkTest {

    private val walk = Walk()

    @After
    fun stop() = walk.close()

    /** Home's header: the memberships link (HomeUserInfoView.membershipsText) opens the cards list. */
    private fun openMemberships(): Pair<Fragment, MembershipsFragment> {
        val main = walk.startMain()
        val tab = walk.tab(main)
        val home = walk.content(tab)
        walk.find(home.requireView()) { it.id == app.resources3.ResourceIds.membershipsText }!!.performClick()
        walk.settle(3)
        return tab to walk.content(tab) as MembershipsFragment
    }

    private fun texts(fragment: Fragment): String = walk.texts(fragment).joinToString(" | ")

    @Test
    fun f1MembershipsListDetailsAndClubs() {
        val (tab, list) = openMemberships()
        assertTrue(texts(list), walk.texts(list).contains("Unlimited 12 months"))
        walk.clickText(list.requireView(), "Unlimited 12 months")
        val sheet = list.childFragmentManager.fragments.filterIsInstance<CardDetailsFeatureBottomSheet>().single()
        walk.settle(2)
        assertTrue(texts(sheet), walk.texts(sheet).contains("Unlimited 12 months"))
    }
}
