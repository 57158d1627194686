/*
 * Feeds ViewPager2 with direction tab fragments. FragmentStateAdapter asks getItemCount for the
 * page count and calls createFragment for each page it needs. The adapter packs that page's
 * direction type, the shared club and the optional trainer id into one params object, which it
 * hands over as fragment arguments.
 */
package serviceset.directions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.galvofen.lifestyle.presentation.serviceset.directions.model.ServiceSetDirectionTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.directions.model.ZalbeDorDirectionsTabParams
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import serviceset.directions.tab.ZalbeDorDirectionsTabFragment

/**
 * Pager adapter that builds one ZalbeDorDirectionsTabFragment per entry of availableTabs, in
 * list order. All tabs share the same club data.
 */
class ZalbeDorDirectionsPagerAdapter(
    fragment: Fragment,
    private val availableTabs: List<ServiceSetDirectionTypeUi>,
    private val selectedClub: ClubDataUi,
    private val trainerId: String?,
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // position comes from the pager and stays below getItemCount; with an empty list there are
        // no pages and this is never called.
        val tab = availableTabs[position]
        val params = ZalbeDorDirectionsTabParams(
            directionType = tab,
            selectedClub = selectedClub,
            trainerId = trainerId,
        )
        return ZalbeDorDirectionsTabFragment().apply {
            // The tab fragment must read the params under this exact literal key; passing them as
            // arguments rather than through the constructor lets the framework recreate the
            // fragment with them.
            arguments = bundleOf(Pair("SERVICE_SET_DIRECTIONS_PARAMS_KEY", params))
        }
    }

    override fun getItemCount(): Int = availableTabs.size
}
