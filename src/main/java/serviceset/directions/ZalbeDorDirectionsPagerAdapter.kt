package serviceset.directions

import P.d_2
import androidx.fragment.app.Fragment
import b2.a_2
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
    private val clubId: String?,
) : a_2(fragment) {

    /**
     * Position must lie in 0 until availableTabs.size, otherwise the list lookup throws.
     */
    override fun g(position: Int): Fragment {
        val tab = availableTabs[position]
        val params = ZalbeDorDirectionsTabParams(
            directionType = tab,
            selectedClub = selectedClub,
            clubId = clubId,
        )
        return ZalbeDorDirectionsTabFragment().apply {
            // The tab fragment must read its params from its arguments under exactly this key.
            arguments = d_2.a(Pair("SERVICE_SET_DIRECTIONS_PARAMS_KEY", params))
        }
    }

    override fun getItemCount(): Int = availableTabs.size
}
