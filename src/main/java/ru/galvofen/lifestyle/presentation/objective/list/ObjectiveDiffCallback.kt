/*
 * Tells ObjectiveAdapter's ListAdapter how to compare old and new WelbeLiaData rows:
 * areItemsTheSame uses full equality, while areContentsTheSame compares only uid.
 */
package ru.galvofen.lifestyle.presentation.objective.list

import androidx.recyclerview.widget.DiffUtil
import objectives.welbelia.WelbeLiaData

class ObjectiveDiffCallback : DiffUtil.ItemCallback<WelbeLiaData>() {

    override fun areItemsTheSame(
        oldItem: WelbeLiaData,
        newItem: WelbeLiaData
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: WelbeLiaData,
        newItem: WelbeLiaData
    ): Boolean {
        return oldItem.uid == newItem.uid
    }
}
