/*
 * Both checks use equals, so a group whose fields change counts as a different item and is removed
 * and inserted rather than updated in place.
 */
package app.appointmentservice

import androidx.recyclerview.widget.DiffUtil
import service.ServiceGroup

class ServiceGroupDiffCallback : DiffUtil.ItemCallback<ServiceGroup>() {

    override fun areItemsTheSame(oldItem: ServiceGroup, newItem: ServiceGroup): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ServiceGroup, newItem: ServiceGroup): Boolean {
        return oldItem == newItem
    }

}
