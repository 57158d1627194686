package ru.galvofen.lifestyle.app

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.membership2.ToMembershipDetailsGraph
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.MembershipClubsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsFragment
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
        // The sheet's clubs block opens the card's clubs (toMembershipClubsFragment).
        walk.clickText(sheet.requireView(), "Clubs")
        val clubs = walk.content(tab)
        assertTrue(clubs is MembershipClubsFragment)
        assertTrue(texts(clubs), walk.texts(clubs).containsAll(listOf("Arbat", "Sokol")))
        // One card's details, as the sign form opens them once the card is signed (ToMembershipDetailsGraph).
        clubs.findNavController().popBackStack()
        walk.settle(1)
        walk.content(tab).findNavController().navigate(ToMembershipDetailsGraph("card-100"))
        walk.settle(3)
        val details = walk.content(tab)
        assertTrue(details is MembershipDetailsFragment)
        assertTrue(texts(details), walk.texts(details).contains("Unlimited 12 months"))
    }
}
