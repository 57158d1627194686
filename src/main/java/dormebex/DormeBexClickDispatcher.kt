package dormebex

import android.view.View
import app.clubs.ExpandableClubContactView
import app.injection.distance.SetStateFirstValueFunction
import app.map.objects.ClubsMapState
import app.map.objects.ToClubDetailsFlow
import app.notifications.center.NotificationsCenterViewModel
import app.dormebex.DormeBexScreenState
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardsPriceListFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardsPriceListViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.ObjectivePromotionViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.WelbeLiaPromotionFragment
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.notification.center.NotificationsCenterFragment
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment
import z1.f_2
import z1.l_2

// kind selects which click handler runs against target.
class DormeBexClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as DormeBexFragment
                val vm = fragment.viewModel
                val st = vm.state as DormeBexScreenState
                val nextPos = st.selectedMonthPosition + 1
                if (nextPos < st.monthListData.size) {
                    vm.updateState(SetStateFirstValueFunction(nextPos, 1))
                }
                vm.loadEvents()
            }

            1 -> {
                val fragment = target as ClubsMapFragment
                val vm = fragment.viewModel
                vm.postNavigation(ToClubDetailsFlow((vm.state as ClubsMapState).clubId ?: ""), false)
            }

            2 -> {
                val fragment = target as NotificationsCenterFragment
                (fragment.viewModel.value as NotificationsCenterViewModel).postPopBackStack(false)
            }

            3 -> {
                val fragment = target as CardsPriceListFragment
                (fragment.viewModel.value as CardsPriceListViewModel).postPopBackStack(false)
            }

            4 -> {
                val view = target as ExpandableClubContactView
                view.contactData?.let {
                    view.clubContactListener?.onPhoneClicked(
                        PhoneNumberDataUi(
                            it.name,
                            it.phone
                        )
                    )
                }
            }

            5 -> {
                val hiltViewFactory =
                    (target as androidx.media3.ui.c_2.i_2).`this$0$`
                val outer = hiltViewFactory.v0
                if (outer != null && outer.E(29)) {
                    val b = outer.N().a().b(3).d()
                    outer.s(b.a())
                    hiltViewFactory.k.dismiss()
                }
            }

            6 -> {
                val it2 = target as f_2
                it2.g()
                if (view.id == l_2.exo_overflow_show) {
                    it2.q.start()
                } else if (view.id == l_2.exo_overflow_hide) {
                    it2.r.start()
                }
            }

            else -> {
                val fragment = target as WelbeLiaPromotionFragment
                (fragment.viewModelLazy.value as ObjectivePromotionViewModel).postPopBackStack(false)
            }
        }
    }
}
