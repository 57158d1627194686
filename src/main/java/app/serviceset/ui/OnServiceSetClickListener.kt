/*
 * Callback through which a tapped service set row reports its item.
 */
package app.serviceset.ui

import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

interface OnServiceSetClickListener {

    fun onServiceSetClick(serviceSet: ServiceSetUi)
}
