/*
 * Maps deep links on a single host to navigation events by exact path and posts them through
 * GlobalNavigation. canHandle and handle share one host check, so callers can ask first and then
 * dispatch. Paths that need query parameters check them first and fall back to onNotHandled with a
 * debug log when one is missing or invalid. Paths without required parameters always navigate,
 * filling absent optional values with empty strings. One path also calls the injected
 * NavigationRouter with a name and a key-value pair before navigating.
 */
package deeplink

import android.net.Uri
import logging.Logger
import app.navigation2.GlobalNavigation
import app.navigation2.GlobalNavigationEvent
import app.routing.NavigationRouter
import util.parseId

class DeeplinkHandlerImpl(
    private val globalNavigation: GlobalNavigation,
    private val analyticsSender: NavigationRouter,
) : DeeplinkHandler {

    /**
     * Allowed values for the direction parameter, matched case-sensitively, so "Spa" or "gym"
     * count as invalid.
     */
    private val directions =
        listOf("fitness", "spa")

    /**
     * Only the host is compared, so a URI on this host with an unknown path still returns true and
     * is rejected later by handle's path branch.
     */
    override fun canHandle(uri: Uri): Boolean {
        return uri.host == "link.sportclub.example"
    }

    override fun handle(uri: Uri, onNotHandled: (() -> Unit)?) {
        // A host other than the one checked in canHandle matches no branch, so nothing happens and
        // onNotHandled is not invoked.
        when (uri.host) {
            "link.sportclub.example" -> {
                // Paths match exactly, so "/trainer/" with a trailing slash or a different case
                // falls through to the unknown-path branch.
                when (uri.path) {
                    "/trainer" -> {
                        val id = uri.getQueryParameter("id")
                        val gymId = uri.getQueryParameter("gymId")
                        // An unknown direction becomes null here and is treated the same as a
                        // missing one.
                        val direction =
                            uri.getQueryParameter("direction")?.takeIf { directions.contains(it) }
                        // All three parameters must be present; for example
                        // id=5&gymId=7&direction=spa navigates, while dropping gymId reports the
                        // link as not handled.
                        if (id != null && gymId != null && direction != null) {
                            navigate(
                                GlobalNavigationEvent.CatalogEvent.TrainerDetails(
                                    id = id,
                                    gymId = gymId,
                                    direction = direction
                                )
                            )
                        } else {
                            // The tag is set before each debug message, so the message is logged
                            // under this class name.
                            Logger.tag("DeeplinkHandlerImpl")
                            Logger.d("can't handle deeplink[wrong params:id,gymId,direction]: $uri")
                            onNotHandled?.invoke()
                        }
                    }
                    "/service" -> {
                        val id = uri.getQueryParameter("id")
                        val gymId = uri.getQueryParameter("gymId")
                        val direction =
                            uri.getQueryParameter("direction")?.takeIf { directions.contains(it) }
                        if (id != null && gymId != null && direction != null) {
                            navigate(
                                GlobalNavigationEvent.CatalogEvent.Service(
                                    serviceUids = parseId(id),
                                    gymId = gymId,
                                    direction = direction,
                                    name = "",
                                    canAppoint = true,
                                    fromScreen = ""
                                )
                            )
                        } else {
                            Logger.tag("DeeplinkHandlerImpl")
                            Logger.d("can't handle deeplink[wrong params:id,gymId,direction]: $uri")
                            onNotHandled?.invoke()
                        }
                    }
                    "/promocodes" -> {
                        // The NavigationRouter is called with this name and a source pair before
                        // the catalog event is posted.
                        analyticsSender.navigate("DashboardShareSourceClickedForOwner", "source" to "deeplink")
                        navigate(GlobalNavigationEvent.HomeEvent.Catalog())
                    }
                    "/notifications" -> {
                        navigate(GlobalNavigationEvent.HomeEvent.Schedule())
                    }
                    "/activities" -> {
                        navigate(GlobalNavigationEvent.HomeEvent.Root())
                    }
                    "/planned" -> {
                        navigate(GlobalNavigationEvent.HomeEvent.UserActivity())
                    }
                    "/profile" -> {
                        navigate(GlobalNavigationEvent.ProfileEvent.Edit())
                    }
                    "/club" -> {
                        val id = uri.getQueryParameter("id")
                        if (id != null) {
                            navigate(GlobalNavigationEvent.ProfileEvent.Club(id = id))
                        } else {
                            Logger.tag("DeeplinkHandlerImpl")
                            Logger.d("can't handle deeplink[wrong params:id]: $uri")
                            onNotHandled?.invoke()
                        }
                    }
                    "/debt" -> {
                        navigate(GlobalNavigationEvent.HomeEvent.Open())
                    }
                    "/phoneDialog" -> {
                        // A missing phone parameter still opens the dialog, with an empty number.
                        val phone = uri.getQueryParameter("phone")
                        navigate(GlobalNavigationEvent.DialogEvent.PhoneDialog(phoneNumber = phone ?: ""))
                    }
                    "/feedback" -> {
                        navigate(GlobalNavigationEvent.HomeEvent.Profile())
                    }
                    "/activities/self" -> {
                        navigate(GlobalNavigationEvent.HomeEvent.Settings())
                    }
                    "/cards" -> {
                        navigate(GlobalNavigationEvent.HomeEvent.Back())
                    }
                    "/clubs" -> {
                        navigate(GlobalNavigationEvent.ProfileEvent.Root())
                    }
                    "/liked" -> {
                        navigate(GlobalNavigationEvent.HomeEvent.Feed())
                    }
                    "/packages" -> {
                        navigate(GlobalNavigationEvent.CatalogEvent.Root())
                    }
                    "/events" -> {
                        // A missing uid still navigates, passing an empty event uid.
                        val uid = uri.getQueryParameter("uid")
                        navigate(GlobalNavigationEvent.HomeEvent.Events(eventUid = uid ?: ""))
                    }
                    "/chatSupport" -> {
                        navigate(GlobalNavigationEvent.DialogEvent.Root())
                    }
                    else -> {
                        // Here the callback runs before the log lines, unlike the
                        // parameter-failure branches.
                        onNotHandled?.invoke()
                        Logger.tag("DeeplinkHandlerImpl")
                        Logger.d("can't handle deeplink [unknown path]: $uri")
                    }
                }
            }
        }
    }

    /**
     * Every branch routes through this helper, so all events go to the same GlobalNavigation
     * instance.
     */
    private fun navigate(event: GlobalNavigationEvent) {
        globalNavigation.postEvent(event)
    }
}
