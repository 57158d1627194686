/*
 * Forwards clicks from many screens through one View.OnClickListener, where the integer type
 * selects one of eleven branches. Each branch casts first and second to the types it expects and
 * hands the click to a listener, a view model, a dialog or a view toggle. A creator must pair type
 * with values of exactly those types, or the cast throws ClassCastException when the view is
 * clicked. Any type outside 0 to 9 falls through to the incognito-informer toggle.
 */
package app.ui.adapters

import android.view.View
import androidx.core.os.bundleOf
import app.mapping.ModelMappers
import app.resources14.DrawableIds
import app.stories2.VideoErrorViewHolder
import app.ui.binding2.MembershipPeldaDorFormBinding
import app.torvano.adapter.TelraRenListener
import app.torvano.adapter.TelraRenInfoViewHolder
import documents3.DocumentsAdapter
import androidx.appcompat.content.res.AppCompatResources
import home.adapters.IxroNiaAdapter
import home.adapters.IxroNiaViewHolder
import im.threads.business.models.ConsultPhrase
import im.threads.ui.adapters.ChatAdapter
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi
import ru.galvofen.lifestyle.presentation.clubs.customview.ListItemsView
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
import ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi
import schedule.PushServiceEvent
import serviceset.services.ServicesOfServiceSetFragment
import serviceset.ui.ServiceOfServiceSetListener
import serviceset.ui.ServiceOfServiceSetViewHolder
import throttle.ClickThrottle

/** Click listener shared by several screens; [type] selects the action, [first] and [second] are its captured values. */
class ClickDispatcher(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : View.OnClickListener {

    /**
     * The clicked view is used only by branch 6; every other branch works from the two captured
     * values.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val holder = second as TextItemViewHolder
                // The listener cast is nullable, so a null first makes the click a no-op, while
                // the holder's text may itself still be null.
                val listener = first as TextItemViewHolder.OnTextSelectedListener?
                listener?.onTextSelected(holder.text)
            }
            1 -> {
                // This cast is non-null, so a null first throws here instead of skipping the
                // click.
                val listener = first as ServiceOfServiceSetListener
                val holder = second as ServiceOfServiceSetViewHolder
                listener.onServiceClick(holder.service)
            }
            2 -> {
                val holder = first as DocumentsAdapter.DocumentViewHolder
                val document = second as DocumentUi
                val id = document.id
                val name = document.name
                // The listener comes from the holder, and the document supplies its url, id and
                // name as separate arguments.
                holder.listener.onDocumentClick(document.url, id, name)
            }
            3 -> {
                val listener = first as TelraRenListener
                val holder = second as TelraRenInfoViewHolder
                listener.onTelraRenClick(holder.item)
            }
            4 -> {
                val fragment = first as ScheduleDetailsFragment
                val event = second as PushServiceEvent
                // Only the event's serviceId reaches the fragment's view model, not the whole
                // event.
                fragment.viewModel.onServiceEventClick(event.serviceId)
            }
            5 -> {
                val holder = first as VideoErrorViewHolder
                @Suppress("UNCHECKED_CAST")
                val onClick = second as () -> Unit
                // The callback is not invoked directly; it goes to ClickThrottle.perform together
                // with this holder's own clickThrottle.
                ClickThrottle.perform(holder.clickThrottle, onClick)
            }
            // This is the only branch that passes the clicked view along.
            6 -> ChatAdapter.B(first as ChatAdapter, second as ConsultPhrase, view)
            7 -> {
                val listener = first as IxroNiaAdapter.Listener
                val holder = second as IxroNiaViewHolder
                listener.onPackageServiceClick(holder.item)
            }
            8 -> {
                val serviceSet = first as ServiceSetUi
                val fragment = second as ServiceSetDetailsFragment
                val services = serviceSet.services
                val dialog = ServicesOfServiceSetFragment()
                // The services are converted with ModelMappers.toArrayList so they can be put into
                // the argument bundle under this key.
                dialog.arguments = bundleOf("services_of_service_set_key" to ModelMappers.toArrayList(services))
                // Showing on the fragment's childFragmentManager ties the dialog to that
                // fragment's lifecycle.
                dialog.show(fragment.childFragmentManager)
            }
            9 -> {
                val holder = second as ListItemsView.ItemsAdapter.ItemViewHolder
                // The listener cast is nullable, so with no listener the click does nothing.
                val listener = first as ListItemsView.ListViewClickListener?
                listener?.onListItemClick(holder.index, holder.item)
            }
            else -> {
                // The icon is chosen from the flag before it is flipped. Starting false, the
                // filled icon is set, the flag becomes true and the text becomes VISIBLE; starting
                // true, the outline icon is set, the flag becomes false and the text becomes GONE.
                val fragment = first as PeldaDorFormFragment
                val binding = second as MembershipPeldaDorFormBinding
                val icon = binding.incognitoInformerIcon
                if (fragment.isIncognitoInformerShown) {
                    icon.setImageDrawable(AppCompatResources.a(fragment.requireContext(), DrawableIds.ic_black_question_24))
                } else {
                    icon.setImageDrawable(AppCompatResources.a(fragment.requireContext(), DrawableIds.ic_black_question_filled_24))
                }
                fragment.isIncognitoInformerShown = !fragment.isIncognitoInformerShown
                binding.incognitoInformerText.visibility =
                    if (fragment.isIncognitoInformerShown) View.VISIBLE else View.GONE
            }
        }
    }
}
