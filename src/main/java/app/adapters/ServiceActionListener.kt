package app.adapters

import serviceitem.ServiceItemUi

/** Обработчик действий над элементами списка сервисов. */
internal interface ServiceActionListener {

    val isSelectionMode: Boolean

    /**
     * Tag 0 of DispatchingClickListener calls this with ServiceViewHolder.service.
     */
    fun onServiceClicked(item: ServiceItemUi)

    fun onServiceToggled(item: ServiceItemUi, isFavorite: Boolean)

    fun onServiceRemoved(item: ServiceItemUi)
}
