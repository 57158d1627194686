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
import clubs.ClubItem
import ru.galvofen.lifestyle.databinding.BottomSheetSelectClubInPaymentBinding

class SelectClubBottomSheet(
    private val clubs: List<ClubItem>
) : InjectableBaseFragment<ViewBinding>() {
    private val tag = SelectClubBottomSheet::class.java.simpleName
    override val dialogTag: String
        get() = tag

    private lateinit var viewModel: LannoVelListener

    /**
     * The tapped club is marked at once, and the change event is posted 600 ms later on the main
     * thread, so the new mark is drawn before the listener reacts.
     */
    private val adapter: LannoVelAdapter = LannoVelAdapter { lannoVel ->
        adapter.selectedClubId = lannoVel.clubId
        adapter.notifyDataSetChanged()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                viewModel.eventBus.post(
                    ClubChooseWindow.LannoVelEvent(lannoVel)
                )
            }, 600
        )
    }

    lateinit var analyticsSender: NavigationRouter
    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return BottomSheetSelectClubInPaymentBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Resolved on attach, before any click can post to its event bus.
        viewModel = findParentOrActivity(LannoVelListener::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this argument no club is preselected, but the list is still shown.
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
