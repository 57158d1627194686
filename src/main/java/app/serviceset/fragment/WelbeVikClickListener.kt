package app.serviceset.fragment

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ui.extensions.navigateToDirection
import ru.galvofen.lifestyle.presentation.serviceset.model.PurchaseZalbeDorParams
import ru.galvofen.lifestyle.presentation.serviceset.model.ZalbeDorParentScreen
import ru.galvofen.lifestyle.presentation.serviceset.owned.WelbeVikFragment

/**
 * Clicks of the owned service sets screen (the WelbeVikFragment branches of the merged
 * app.clubs.ViewClickListener, kind 1, and app.payment.ClickHandler, kind 25): 1 is the toolbar's
 * back arrow, 25 the button that opens the purchase flow.
 */
class WelbeVikClickListener(private val kind: Int, private val fragment: WelbeVikFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> fragment.getStatefulViewModel().postBack()
            else -> {
                fragment.analyticsSender.sendEvent("BuyNewPack")
                val navController = NavHostFragment.findNavController(fragment)
                // Only the parent screen is set; no club or trainer is chosen yet.
                val params = PurchaseZalbeDorParams(
                    ZalbeDorParentScreen.OWNED_SERVICE_SETS,
                    null,
                    null
                )
                navigateToDirection(navController, ToPurchaseZalbeDorFlow(params), null)
            }
        }
    }
}
