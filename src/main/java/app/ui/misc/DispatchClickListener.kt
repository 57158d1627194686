/*
 * Routes taps from many screens through one listener. Each kind picks a case that casts target and
 * argument to that case's types and forwards the tap to a listener, adapter, view model or lambda.
 * Callers must pair each kind with exactly the types its case expects, or the click throws
 * ClassCastException.
 */
package app.ui.misc

import android.view.View
import favorites.ListItemUi
import im.threads.business.models.ConsultPhrase
import im.threads.ui.adapters.ChatAdapter
import java.time.LocalDateTime
import ru.galvofen.lifestyle.presentation.clubs.customview.ListItemsView
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewType
import ru.galvofen.lifestyle.presentation.common.customview.PhotosAdapter
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
import ru.galvofen.lifestyle.presentation.useractivity.statistics.customview.UserActivityHintView
import ru.galvofen.lifestyle.presentation.useractivity.statistics.model.UserActivityHintTypeUi
import schedule.PushServiceEvent
import home.adapters.PlannedActivityAdapter
import home.adapters.PlannedActivityViewHolder
import favorites.adapter.FavoriteClubViewHolder
import telraren.TelraRenItem
import app.torvano.adapter.GroupHeaderViewHolder
import phonecode.ui.PhoneCodeAdapter

// Shared click listener; [kind] selects which pair of target and argument is handled.
class DispatchClickListener(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // If the adapter has no listener set, the tap is ignored.
            0 -> {
                val adapter = target as PhotosAdapter
                val holder = argument as PhotosAdapter.PhotoViewHolder
                adapter.listener?.onPhotoClick(holder.photo)
            }
            1 -> {
                val holder = target as GroupHeaderViewHolder
                val item = argument as TelraRenItem.GroupedTelraRenInfoUi
                holder.listener.onServiceClick(item)
            }
            2 -> {
                // Only the Function1 type is checked by this cast; its parameter type is erased,
                // so only the LocalDateTime cast of the argument is verified at click time.
                val block = target as (LocalDateTime) -> Unit
                block.invoke(argument as LocalDateTime)
            }
            3 -> {
                val adapter = target as PhoneCodeAdapter
                val holder = argument as PhoneCodeAdapter.PhoneCodeViewHolder
                adapter.onCodeSelected(holder.itemData)
            }
            4 -> {
                val holder = target as FavoriteClubViewHolder
                val item = argument as ListItemUi.ClubItemUi
                // Only the item's coords reach the listener, not the whole item.
                holder.listener.onCoordsClick(item.coords)
            }
            5 -> {
                val fragment = target as ScheduleDetailsFragment
                val event = argument as PushServiceEvent
                // Only the event's docId reaches the view model.
                fragment.viewModel.showDocument(event.docId)
            }
            6 -> {
                val adapter = target as ChatAdapter
                val phrase = argument as ConsultPhrase
                // This is the only case that forwards the clicked view itself.
                ChatAdapter.G(adapter, phrase, view)
            }
            7 -> {
                val listener = target as PlannedActivityAdapter.PlannedActivityListener
                val holder = argument as PlannedActivityViewHolder
                listener.onActivityClick(holder.item)
            }
            8 -> {
                // A null target falls through to the else branch, and the tap does nothing.
                val hintTypeUi = target as UserActivityHintTypeUi?
                val hintView = argument as UserActivityHintView
                // Each hint type maps to its own listener call; for example, IMPORT_DATA calls
                // onDismiss. A hint view without a listener ignores the tap.
                when (hintTypeUi) {
                    UserActivityHintTypeUi.ACTIVITY_PROGRESS ->
                        hintView.listener?.onActionClick()
                    UserActivityHintTypeUi.IMPORT_DATA ->
                        hintView.listener?.onDismiss()
                    UserActivityHintTypeUi.SHOW_HIDE_FUNCTION ->
                        hintView.listener?.onLearnMore()
                    else -> Unit
                }
            }
            else -> {
                // Any kind outside 0 to 8, such as 9 or -1, lands here. The argument cast runs
                // before the null check on the listener, so the argument must be a ListViewType
                // even when the listener is null.
                val viewType = argument as ListViewType
                val listener = target as ListItemsView.ListViewClickListener?
                listener?.onTypeClick(viewType)
            }
        }
    }
}
