/*
 * Shows one page per available tab type, in list order. Each page is a new fragment that gets its
 * type and the sets matching that type through arguments.
 */
package serviceset5

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import welbevik.ZalbeDorOwnedTabFragment
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

class ServiceSetPagerAdapter(
    fragment: Fragment,
    private val availableTabs: List<ServiceSetTypeUi>,
    private val zalbeDor: List<ServiceSetUi>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = availableTabs.size

    override fun createFragment(position: Int): Fragment {
        val tabType = availableTabs[position]
        // Sets are filtered again for each page that is created; a type with no matching sets gets
        // an empty list.
        val tabZalbeDor = zalbeDor.filter { it.serviceSetType == tabType }

        return ZalbeDorOwnedTabFragment().apply {
            // The filtered sets are copied into an ArrayList so the bundle gets a concrete list
            // type.
            arguments = bundleOf(
                Pair("OWNED_SERVICE_SET_TYPE_KEY", tabType),
                Pair("OWNED_SERVICE_SETS_KEY", ArrayList(tabZalbeDor))
            )
        }
    }
}
