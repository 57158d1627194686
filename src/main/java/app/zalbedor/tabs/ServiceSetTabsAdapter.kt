/*
 * Feeds ViewPager2 one purchase tab per service set type. The page count is the size of types, and
 * each page is a new fragment. Its arguments bundle carries the type at that position together
 * with the shared direction name, club and optional trainer id.
 */
package app.zalbedor.tabs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.shared.stateful.ZalbeDorForPurchaseTabFragment
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ZalbeDorForPurchaseTabParams
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

class ServiceSetTabsAdapter(
    fragment: Fragment,
    private val types: List<ServiceSetTypeUi>,
    private val serviceSetDirectionName: String,
    private val club: ClubDataUi,
    private val trainerId: String?,
) : FragmentStateAdapter(fragment) {
    
    override fun getItemCount() = types.size
    
    override fun createFragment(position: Int): Fragment {
        return ZalbeDorForPurchaseTabFragment().apply {
            // Passing the parameters as arguments, not as constructor values, lets them survive
            // when the system recreates the fragment.
            arguments = bundleOf(
                "SERVICE_SET_PURCHASE_PARAMS_KEY" to ZalbeDorForPurchaseTabParams(
                    types[position],
                    serviceSetDirectionName,
                    club,
                    trainerId,
                )
            )
        }
    }
}
