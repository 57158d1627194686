/*
 * One object implements several callback interfaces, and each method casts target to the type its
 * callback needs. Only onMenuItemClick reads kind. The tab, task, latch, intent and image
 * callbacks ignore it, so an instance must be built with a target that fits whichever callback it
 * is registered for.
 */
package app.hilt.serviceset

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.G_2
import app.core2.NavigationHelper
import im.threads.ui.activities.ImagesActivity
import java.util.concurrent.CountDownLatch
import navigation.SafeNavigation
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment
import ru.galvofen.lifestyle.presentation.serviceset.purchase.ZalbeDorForPurchaseFragment
import ru.galvofen.lifestyle.presentation.useractivity.UserActivityAndInBodyFragment
import serviceset4.SyviDorRequestedEvent
import useractivity.ToInfoScreen
import V.f0_2
import V.t_2

class FragmentCallbackDispatcher(
    val kind: Int,
    val target: Any,
) :
    com.google.android.material.tabs.d_2.b_2,
    U3.b_2.a_2,
    Toolbar.h_2,
    E4.a_2,
    E4.d_2,
    t_2 {

    override fun f(tab: TabLayout.g_2, position: Int) {
        val fragment = target as ZalbeDorForPurchaseFragment
        // The tab position indexes serviceSetTypes.value directly, so a position past the end of
        // the current list throws IndexOutOfBoundsException.
        tab.a(fragment.resources.getString(fragment.serviceSetTypes.value[position].tabTitleResId))
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            2 -> {
                val fragment = target as UserActivityAndInBodyFragment
                if (item.itemId == ResourceIds.infoMenuItem) {
                    SafeNavigation.navigate(NavigationHelper.navController(fragment), ToInfoScreen(), null)
                }
            }
            else -> {
                val fragment = target as ServiceSetDetailsFragment
                if (item.itemId == ResourceIds.syviDorMenuItem) {
                    val viewModel = fragment.viewModel
                    val event = SyviDorRequestedEvent(viewModel.args.id)
                    // The event carries the id from the view model's args. Other menu items fall
                    // through without action.
                    viewModel.events.post(event)
                }
            }
        }
        // True is returned for every item, including unmatched ones, so each click is reported as
        // handled.
        return true
    }

    override fun g(task: Task<*>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun execute(): Any? = (target as T3.d_2).d()

    override fun onComplete(task: Task<*>) {
        G_2.b(target as Intent)
    }

    override fun b(view: View, f0: f0_2): f0_2 = ImagesActivity.r(target as ImagesActivity, view, f0)
}
