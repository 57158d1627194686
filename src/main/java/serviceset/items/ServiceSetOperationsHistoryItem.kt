package serviceset.items

/**
 * One row of a service set's operations history: a day's header, or one operation of that day.
 */
sealed class ServiceSetOperationsHistoryItem {

    data class HeaderUi(val date: String, val isToday: Boolean, val dayOfWeek: String) :
        ServiceSetOperationsHistoryItem()

    data class OperationUi(val time: String, val title: String, val description: String) :
        ServiceSetOperationsHistoryItem()
}
