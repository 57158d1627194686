/*
 * Receives the ServiceSetForPurchaseUi of a tapped row from ServiceSetViewHolder.
 */
package app.purchase.serviceset

import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi

interface ServiceSetClickListener {
    fun onServiceSetClick(item: ServiceSetForPurchaseUi)
}
