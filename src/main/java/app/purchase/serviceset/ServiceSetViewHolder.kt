/*
 * Shows one purchasable service set as a name, a price-from text and a photo, and reports taps on
 * the row to the listener.
 */
package app.purchase.serviceset

import androidx.recyclerview.widget.RecyclerView
import app.resources16.ImageTransforms
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.ui.extensions.loadImageWithDefaultTransform
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.databinding.ItemServiceSetForPurchaseBinding
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi

class ServiceSetViewHolder(
    private val binding: ItemServiceSetForPurchaseBinding,
    private val listener: ServiceSetClickListener
) : RecyclerView.ViewHolder(binding.root) {

    var item: ServiceSetForPurchaseUi? = null
        set(value) {
            field = value
            // A null item is stored, but the views keep showing the previous item's data.
            if (value == null) return
            binding.apply {
                nameText.text = value.name
                // The minimum price is always formatted in rubles before it is inserted into the
                // string resource.
                priceText.text = root.resources.getString(
                    StringIds.service_sets_for_purchase_price_from,
                    CurrencyUtils.format(value.minPrice, CurrencyUtils.CurrencyCode.RUB)
                )
                photoImg.loadImageWithDefaultTransform(
                    value.photo,
                    ImageTransforms.transform,
                    DrawableIds.ic_wide_placeholder
                )
            }
        }

    init {
        // Registered once per holder; the lambda reads item at tap time, so a recycled holder
        // reports its current item, and taps while item is null are ignored.
        binding.root.setOnClickListener {
            item?.let {
                listener.onServiceSetClick(it)
            }
        }
    }
}
