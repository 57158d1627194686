/*
 * RecyclerView list adapter for cities. Each row shows the city name, plus a check icon when its
 * code matches the selected city's code. Tapping a row passes that row's bound item to
 * onCityClick. The diff callback compares whole items by equality for both identity and contents.
 */
package app.changecity2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.ItemSingleSelectionBinding
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

class CitiesAdapter(
    private val onCityClick: (ChangeCityDataUi) -> Unit
) : ListAdapter<ChangeCityDataUi, CitiesAdapter.CityViewHolder>(diffCallback) {

    /**
     * Matched by code, not by equality. Changing it does not notify the adapter.
     */
    private var selectedCity: ChangeCityDataUi? = null

    inner class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemSingleSelectionBinding.bind(view)
        /**
         * Holds the item last bound, so the click listener set once in init reports the current
         * row.
         */
        private var boundId: ChangeCityDataUi? = null

        init {
            binding.root.setOnClickListener {
                // Rows are only clickable once displayed, which happens after onBind has set
                // boundId.
                onCityClick(boundId!!)
            }
        }

        fun onBind(item: ChangeCityDataUi) {
            boundId = item
            binding.nameText.setText(item.name)

            // For example, a selected city with code 2 shows the icon only on the row whose item
            // has code 2.
            binding.selectedIcon.isVisible = selectedCity?.code == item.code
        }
    }

    fun setSelectedCity(cityData: ChangeCityDataUi) {
        selectedCity = cityData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_single_selection, parent, false
        )
        return CityViewHolder(view)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ChangeCityDataUi>() {
            // Since identity is full equality, an item whose fields change counts as removed and
            // re-inserted, not updated in place.
            override fun areItemsTheSame(
                oldItem: ChangeCityDataUi,
                newItem: ChangeCityDataUi
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ChangeCityDataUi,
                newItem: ChangeCityDataUi
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
