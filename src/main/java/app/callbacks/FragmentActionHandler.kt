/*
 * Adapts one object to ten callback interfaces, casting target in each override to the object its
 * call site passed in. Only invoke and onMenuItemClick branch on kind; the two secondary
 * constructors fix kind at 2 or 3. The overrides cover a permission result that stores a
 * preference and then navigates, player and playback-analytics listener dispatch, network-change
 * forwarding, text collection from decor nodes, an event pass-through, and toolbar menus on the
 * membership, trainer and user-activity screens.
 */
package app.callbacks

import activityresult.ConsumerAction
import android.content.SharedPreferences
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import app.core2.NavigationHelper
import app.resources14.ViewIds
import app.resources3.ResourceIds
import app.trainer.details.ActionLambda
import app.trainer.details.TrainerDetailsState
import connectivity.ConnectionMonitor
import decor.DecoElement
import decor.DecoNode
import functions.ResultTransformer
import mediasource.SourceEvents
import mediautil.EventDispatcher
import mediautil.ListenerRegistry
import membershipevents.MembershipEvent
import menus.MenuPopup
import navhost.NavLookup
import network.NetworkEvent
import ordering.OrderFoodEvent
import ordering.OrderFoodFragment
import pipeline.Transformation
import playbackanalytics.AnalyticsEventListener
import player.PlayerApi
import relays.EventRelay
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsFragment
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment
import ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesFragment
import traversal.TextCollector

/**
 * Shared implementation of several single-method callbacks; [kind] selects the
 * behaviour where one callback type serves more than one call site.
 */
class FragmentActionHandler(@JvmField val kind: Int, @JvmField val target: Any?) :
    ListenerRegistry.ActionListener,
    ResultTransformer,
    EventRelay.Receiver,
    SourceEvents.Handler,
    Toolbar.OnMenuItemClickListener,
    TextCollector,
    Transformation,
    EventDispatcher,
    MenuPopup.ItemClickListener,
    ConsumerAction {

    /**
     * Builds a kind-2 handler whose target is the counters, which invoke then passes to
     * onCountersUpdated.
     */
    constructor(eventTime: AnalyticsEventListener.EventTimestamp, counters: PlaybackCounters) : this(2, counters)

    /**
     * Builds a kind-3 handler around target.
     */
    constructor(eventTime: AnalyticsEventListener.EventTimestamp, target: Any?, timeMs: Long) : this(3, target)

    /**
     * Whatever Boolean arrives, true or false, the flag is stored and the app navigates to the
     * contacts destination. Mode 0 is Context.MODE_PRIVATE.
     */
    override fun onResult(result: Any?) {
        result as Boolean
        val fragment: Fragment = target as PeldaDorFormFragment
        // Сохраняем тот факт, что пользователь уже выбирал ответ на запрос разрешения
        val editor: SharedPreferences.Editor = fragment.requireContext()
            .getSharedPreferences("IS_READ_CONTACTS_PERMISSION_WAS_SHOWN", 0).edit()
        editor.putBoolean("permission_was_shown", true)
        // apply() writes to disk in the background, so the navigation below does not wait for the
        // write.
        editor.apply()
        NavigationHelper.navigate(
            NavLookup.findNavController(fragment),
            ActionOnlyNavDirections(ViewIds.toContactsFragment),
            null
        )
    }

    /**
     * Returns the event unchanged; the target cast only checks its type.
     */
    override fun apply(input: Any?): Any? {
        val event = input as OrderFoodEvent?
        target as OrderFoodFragment
        return event
    }

    /**
     * Appends the node's text into the StringBuilder held as target.
     */
    override fun appendTo(node: DecoNode?, depth: Int) {
        DecoElement.appendNodeText(node, target as StringBuilder?)
    }

    /**
     * Forwards every network event, null included, to the ConnectionListener held as target.
     */
    override fun dispatchEvent(event: Any?) {
        val networkEvent = event as NetworkEvent?
        (target as ConnectionMonitor.ConnectionListener).onNetworkChange(networkEvent)
    }

    /**
     * Kind 0 reports the HlsSession's selected tracks. Kind 2 reports the PlaybackCounters set by
     * the two-argument constructor.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> (listener as PlayerApi.PlayerEventListener).onTracksChanged((target as HlsSession).selection.tracks)
            2 -> (listener as AnalyticsEventListener).onCountersUpdated(target as PlaybackCounters?)
            else -> listener as AnalyticsEventListener
        }
    }

    /**
     * Kind 6 serves the membership screen, kind 7 the trainer screen, and any other kind the
     * user-activities screen. Every branch returns true, so each click counts as handled even when
     * no item id matches.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            6 -> {
                val fragment = target as MembershipDetailsFragment
                if (item.itemId == ViewIds.fullConditionsItem) {
                    val viewModel = fragment.getViewModel()
                    val event = MembershipEvent.fullConditionsOpened
                    // The analytics event is tracked first, and only then are the full conditions
                    // opened.
                    viewModel.analytics.track(event)
                    viewModel.openFullConditions()
                }
                return true
            }
            7 -> {
                val fragment = target as TrainerDetailsFragment
                if (item.itemId == ResourceIds.favoriteButtonMenuItem) {
                    val trainer = (fragment.getViewModel().getState() as TrainerDetailsState).trainer
                    // While the state holds no trainer, a favourite click does nothing.
                    if (trainer != null) {
                        val action = ActionLambda(0, fragment)
                        fragment.onFavoriteClick(trainer.isFavorite, action)
                    }
                }
                return true
            }
            else -> {
                val fragment = target as UserActivitiesFragment
                if (item.itemId == ResourceIds.historyMenuItem) {
                    NavigationHelper.navigate(
                        NavLookup.findNavController(fragment),
                        ActionOnlyNavDirections(ResourceIds.toUserActivityHistoryFlow),
                        null
                    )
                }
                return true
            }
        }
    }
}
