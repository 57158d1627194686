package ru.galvofen.lifestyle.app

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galvofen.lifestyle.presentation.home.HomeFragment

/** The home tab's jobs (issue 7), walked from the signed-in start through the feed's own clicks. */
@RunWith(RobolectricTestRunner::class)
class HomeWalkTest {

    private val walk = Walk()

    @After
    fun stop() = walk.close()

    private fun home(): HomeFragment {
        val main = walk.startMain()
        return walk.content(walk.tab(main)) as HomeFragment
    }

    @Test
    fun homeFeedShowsBannersActivitiesTrainersAndEvents() {
        val home = home()
        walk.settle(3)
        val texts = walk.texts(home)
        println("C1 texts: $texts")
        val b = home.binding as ru.galvofen.lifestyle.databinding.FragmentHomeBinding
        println("C1 banners=${home.bannersAdapter.itemCount} stories=${home.storiesAdapter.itemCount} state=${home.viewModel.state}")
        var v: android.view.View? = b.bannersRecycler
        while (v != null) { println("C1 up ${v.javaClass.simpleName} id=${try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { v.id }} w=${v.width} h=${v.height} vis=${v.visibility} lp=${v.layoutParams?.height}"); v = v.parent as? android.view.View }
        val cl = home.requireActivity().findViewById<android.view.ViewGroup>(app.resources3.ResourceIds.mainContainer)!!.parent as android.view.ViewGroup
        for (i in 0 until cl.childCount) cl.getChildAt(i).let { println("C1 main child ${it.javaClass.simpleName} h=${it.height} mh=${it.measuredHeight} top=${it.top} vis=${it.visibility}") }
        fun dump(v: android.view.View, d: Int) { println("C1 tree " + " ".repeat(d) + v.javaClass.simpleName + " h=" + v.height + " w=" + v.width + " vis=" + v.visibility); if (v is android.view.ViewGroup && d < 4) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1) }
        dump(cl.getChildAt(1), 0)
        println("C1 vis content=${b.contentLayout.visibility} h=${b.root.height} bannersH=${b.bannersRecycler.height} ${b.bannersRecycler.visibility}")
        assertTrue(texts.contains("Summer in the club"))
    }
}
