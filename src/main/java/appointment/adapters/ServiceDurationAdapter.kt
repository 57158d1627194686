/*
 * Shows the service durations offered for an appointment as a list, with each row giving duration
 * and price and a check mark on the selected one. The caller fills services and sets
 * selectedService. Nothing here calls notify methods, so rows redraw only when the caller asks.
 * Row taps reach listener through ServiceDurationViewHolder.
 */
package appointment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import app.resources3.PluralIds
import app.resources3.StringIds
import timeslots.AppointmentServiceDataUi
import androidx.appcompat.content.res.AppCompatResources
import ru.galvofen.lifestyle.core.common.utils.formatPriceWithDiscount
import ru.galvofen.lifestyle.databinding.ItemAppointmentServiceDurationBinding

class ServiceDurationAdapter(val listener: (AppointmentServiceDataUi) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val services = ArrayList<AppointmentServiceDataUi>()
    var selectedService: AppointmentServiceDataUi? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAppointmentServiceDurationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ServiceDurationViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ServiceDurationViewHolder = holder as ServiceDurationViewHolder
        val service: AppointmentServiceDataUi = services[position]
        // Selection is matched with equals, so an equal copy of the chosen service also shows as
        // checked; a null selection checks no row.
        val isSelected = service == selectedService
        // Stored on the holder so its click listener reports this service.
        viewHolder.item = service
        viewHolder.binding.apply {
            // For a 30-minute service, the plural resource is asked for quantity 30 and given 30
            // as its argument. The delimiter string joins that with the formatted price, and free
            // services use the common free text.
            serviceDurationText.text = root.resources.getString(
                StringIds.time_slot_service_delimiter,
                root.resources.getQuantityString(
                    PluralIds.minutes,
                    service.duration,
                    service.duration
                ),
                formatPriceWithDiscount(
                    price = service.price,
                    freeText = root.resources.getString(StringIds.common_free)
                )
            )

            val drawableId = when (isSelected) {
                true -> DrawableIds.ic_selector_checked
                false -> DrawableIds.ic_selector_unchecked
            }
            // The check mark goes in the end slot, which follows layout direction.
            serviceDurationText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(root.context, drawableId),
                null
            )
        }
    }

    override fun getItemCount(): Int = services.size
}
