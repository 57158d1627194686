package app.adapters

import serviceitem.ServiceItemUi

/** Обработчик действий над элементами списка сервисов. */
interface ServiceActionListener {

    /**
     * Rows that are not group services book directly ("enroll"); the services screens list
     * bookable personal services, so this holds unless a screen says otherwise.
     */
    val isSelectionMode: Boolean get() = true

    /**
     * The row itself (ServiceViewHolder's root) was tapped.
     */
    fun onServiceClick(serviceItemUi: ServiceItemUi)

    /** The row's enroll button: isPersonal is the selection mode read when the row was bound. */
    fun onAppointmentClick(serviceItemUi: ServiceItemUi, isPersonal: Boolean)

    /** The row's favourite button. */
    fun onFavoriteClick(serviceItemUi: ServiceItemUi)

    fun onSwitchChanged(isChecked: Boolean)

    fun onRetryClick()
}
