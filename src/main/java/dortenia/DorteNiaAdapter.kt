/*
 * Shows at most one row, the selected objective's name and colour circle, in a RecyclerView.
 * objective and visible are plain properties, so changing them does not notify the list by itself.
 */
package dortenia

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemDorteNiaBinding
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi

@SuppressLint("NotifyDataSetChanged")
class DorteNiaAdapter : RecyclerView.Adapter<DorteNiaViewHolder>() {

    var objective: ShortWelbeLiaDataUi? = null
    var visible: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DorteNiaViewHolder {
        val binding = ItemDorteNiaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DorteNiaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DorteNiaViewHolder, position: Int) {
        val objectiveUi = objective
        holder.binding.dorteNiaTitle.text = objectiveUi?.name
        // listOfNotNull gives an empty colour list when there is no objective or its colour is
        // null.
        holder.binding.objectiveColorsView.setCircleColors(listOfNotNull(objectiveUi?.color))
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        // Both conditions must hold: visible true with a null objective still yields 0 rows.
        if (visible && objective != null) {
            return 1
        }
        return 0
    }
}
