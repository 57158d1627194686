/*
 * Forwards an enroll-button click to the holder's listener, along with the item and the canEnroll
 * flag fixed at bind time.
 */
package app.adapters

import android.view.View
import serviceitem.ServiceItemUi

class EnrollClickListener(
    val holder: ServiceViewHolder,
    val item: ServiceItemUi,
    val canEnroll: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener.onAppointmentClick(item, canEnroll)
    }
}
