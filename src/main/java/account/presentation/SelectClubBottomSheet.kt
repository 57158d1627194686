/*
 * Bottom sheet listing the clubs passed to its constructor. On attach it looks up a
 * LannoVelListener among its parents or the activity. Once the view exists it pre-marks the club
 * id stored under "selectedClubKey" and fills the list. A tap marks the tapped club at once, then
 * hands it to the listener and closes the sheet after a short delay.
 */
package account.presentation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.lannovel.LannoVelAdapter
import app.routing.NavigationRouter
import app.ui.extensions.findParentOrActivity
import lannovel.LannoVelListener
import changeclubitem.LannoVelItem
import ru.galvofen.lifestyle.databinding.BottomSheetSelectClubInPaymentBinding

class SelectClubBottomSheet(
    private val clubs: List<LannoVelItem>
) : InjectableBaseFragment<BottomSheetSelectClubInPaymentBinding>() {
    /**
     * The class's simple name serves as the dialog tag.
     */
    private val tag = SelectClubBottomSheet::class.java.simpleName
    override fun getDialogTag(): String = tag

    private var viewModel: LannoVelListener? = null

    /**
     * The lambda can refer to adapter itself because it only runs on a tap, after the property is
     * initialised.
     */
    private val adapter: LannoVelAdapter = LannoVelAdapter { lannoVel ->
        adapter.selectedClubId = lannoVel.id
        // Redraws every row, so the old club's mark is cleared and the new one shown.
        adapter.notifyDataSetChanged()
        // Waits 600 ms, keeping the new mark on screen before the sheet closes.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // The choice goes to the parent (the top-up screen) and closes the sheet.
                viewModel?.onClubSelected(lannoVel)
                // With no listener found, the tap only closes the sheet.
                dismiss()
            }, 600
        )
    }

    /**
     * Must be assigned before analytics is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsSender: NavigationRouter
    override val analytics: NavigationRouter
        get() = analyticsSender

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetSelectClubInPaymentBinding {
        return BottomSheetSelectClubInPaymentBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = findParentOrActivity(LannoVelListener::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments or that key, the adapter keeps its default selected id.
        arguments?.getString("selectedClubKey")
            ?.let { selectedClubData ->
                adapter.selectedClubId = selectedClubData
            }
        adapter.submitList(clubs)

        with(binding) {
            clubsRecycler.adapter = adapter
        }
    }

}
