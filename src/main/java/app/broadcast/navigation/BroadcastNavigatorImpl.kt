/*
 * Handles a tap on an online-broadcast option. It first registers an analytics event. A single
 * broadcast then opens in its installed app or, failing that, through a dialog. Any other count
 * navigates to the broadcast graph with the list packed into a Bundle. Launches and navigation are
 * not done here but posted on the given view model's event bus for its observer to carry out.
 */
package app.broadcast.navigation

import app.routing.NavigationRouter as NavigationRouterAnalytics
import events5.ViewState
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import app.navigation3.ContextHolder
import app.navigation3.slideNavOptions
import app.routing.NavigationRouter
import broadcast.BroadcastNavigator
import broadcast.analytics.BroadcastAnalyticsEvent
import events5.NavigationEvent
import events5.OpenAppEvent
import java.io.Serializable
import app.res2.ViewIds
import ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model.OnlineBroadcastItem
import ru.galvofen.lifestyle.features.broadcast.impl.presentation.navigation.OnlineBroadcastParams
import ui.base.StatefulViewModel

internal class BroadcastNavigatorImpl(
    private val host: ContextHolder,
    private val router: NavigationRouter,
    private val analyticsSender: NavigationRouterAnalytics
) : BroadcastNavigator {

    override fun openBroadcast(
        broadcasts: ArrayList<OnlineBroadcastItem>,
        viewModel: StatefulViewModel<ViewState>
    ) {
        analyticsSender.addDestinationListener(BroadcastAnalyticsEvent.TapOnlineStreamOption)
        // Only exactly one item takes the direct path; an empty list falls into the else branch
        // and navigates with empty params.
        if (broadcasts.size == 1) {
            val broadcast = broadcasts.first()
            // A null packageName skips the install check and goes straight to the dialog.
            broadcast.type.packageName
                ?.let { packageId ->
                    val isInstalled = try {
                        // Android's getPackageInfo throws NameNotFoundException for a package that
                        // is not installed, so the catch turns that case into false.
                        host.context.packageManager.getPackageInfo(packageId, 0) != null
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }

                    if (isInstalled) {
                        viewModel.eventBus.addEvent(OpenAppEvent(broadcast.url))
                        // Returning skips the dialog, so the dialog shows only when there is no
                        // package name or the package is missing.
                        return
                    }
                }

            viewModel.showDialogWithDefaults(broadcast.url)

        } else {
            val graphResId = ViewIds.broadcast_graph
            val params = OnlineBroadcastParams(broadcasts)
            val bundle = Bundle()
            // The Bundle method is picked by reflection: Parcelable first, then Serializable, and
            // any other type throws before an event is posted.
            if (Parcelable::class.java.isAssignableFrom(OnlineBroadcastParams::class.java)) {
                bundle.putParcelable("params", params)
            } else {
                if (!Serializable::class.java.isAssignableFrom(OnlineBroadcastParams::class.java)) {
                    throw UnsupportedOperationException(
                        OnlineBroadcastParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("params", params as Serializable)
            }
            viewModel.eventBus.addEvent(
                NavigationEvent.NavigateToDestination(graphResId, bundle, slideNavOptions())
            )
        }
    }
}
