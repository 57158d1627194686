/*
 * Shows PhoneCodeData rows in a RecyclerView, marks rows whose phone code equals the given
 * country's, and passes tapped items to onItemClick. Each holder stores the item it was last bound
 * to, and the click listener set up when the holder is created reads that item at tap time.
 */
package countrycodes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CountryCodesItemBinding
import app.resources14.LayoutIds
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.model.PhoneCodeData

class CountryCodeAdapter(
    private val selectedCountry: PhoneCodeData,
    private val onItemClick: (PhoneCodeData) -> Unit
) : ListAdapter<PhoneCodeData, RecyclerView.ViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)

        // The cast holds because onCreateViewHolder only ever creates CountryCodeViewHolder.
        with(holder as CountryCodeViewHolder) {
            // Holders are reused across positions, so the click listener reads this field at tap
            // time to report the row's current item.
            boundItem = model

            with(binding) {
                b.text = model.phoneCode
                c.text = model.cityName
                // Matching is by phoneCode alone, so two entries with the same code string are
                // both marked.
                d.isVisible = model.phoneCode == selectedCountry.phoneCode
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(LayoutIds.item_country_codes, parent, false)

        return CountryCodeViewHolder(view)
    }

    inner class CountryCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = CountryCodesItemBinding.bind(view)
        var boundItem: PhoneCodeData? = null

        init {
            binding.root.setOnClickListener {
                boundItem?.let { onItemClick(it) }
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PhoneCodeData>() {
            override fun areItemsTheSame(oldItem: PhoneCodeData, newItem: PhoneCodeData): Boolean {
                // Both checks use equals, so any changed field makes DiffUtil treat the row as
                // removed and re-added rather than updated.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PhoneCodeData, newItem: PhoneCodeData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
