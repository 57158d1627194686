/*
 * Callback the adapter invokes with the tapped service entry.
 */
package app.booking.entries

interface ServiceEntryListener {
    fun onServiceEntryClick(entry: ServiceEntryItem.ServiceEntry)
}
