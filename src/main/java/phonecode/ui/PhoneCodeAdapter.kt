/*
 * Shows a list of country phone codes and marks the row whose code matches the code passed in at
 * construction. Rows are inflated from the country-code layout, and each holder binds its views
 * once. Each bind writes the current item into its holder, and the click listener installed when
 * the holder was created reads that item, so taps report the row now on screen even after
 * recycling. Diffing treats two items as the same only when they are equal.
 */
package phonecode.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import ru.galvofen.lifestyle.databinding.ItemCountryCodeBinding
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeData

class PhoneCodeAdapter(
    private val selectedCode: PhoneCodeData,
    private val onCodeSelected: (PhoneCodeData) -> Unit
) : ListAdapter<PhoneCodeData, PhoneCodeAdapter.PhoneCodeViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneCodeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_country_code, parent, false)
        return PhoneCodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhoneCodeViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Fills one row: code text, a country name looked up as a string resource, and the selection
     * icon.
     */
    private fun bindItem(holder: PhoneCodeViewHolder, position: Int) {
        val item = getItem(position)
        // The click listener set in the holder's init block reads this field, so it must be
        // refreshed on every bind or a recycled row would report its old item.
        holder.phoneCodeData = item
        val binding = holder.binding

        binding.countryCodeText.text = item.phoneCode
        binding.countryNameText.text = binding.root.resources.getString(item.cityName)
        // Selection is decided by comparing phoneCode strings, not whole objects, so any row whose
        // code equals the selected one shows the icon.
        binding.selectedIcon.isVisible = item.phoneCode == selectedCode.phoneCode
    }

    inner class PhoneCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemCountryCodeBinding.bind(view)

        /**
         * Stays null until the first bind, and a click before then does nothing.
         */
        var phoneCodeData : PhoneCodeData? = null

        init {
            view.setOnClickListener {
                phoneCodeData?.let {
                    onCodeSelected(it)
                }
            }
        }
    }

    companion object {
        /**
         * Both checks use equals, so any change to an item counts as a different item rather than
         * an in-place update.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PhoneCodeData>() {
            override fun areItemsTheSame(oldItem: PhoneCodeData, newItem: PhoneCodeData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PhoneCodeData, newItem: PhoneCodeData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
