/*
 * Flattens grouped clubs into one list, each key as a header followed by its clubs in map order,
 * and submits that list to the adapter on the main thread.
 */
package app.clubs.list

import app.club.ui.ClubUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ListItem

suspend fun ClubsAdapter.submitHeadersWithItems(
    groupedItems: LinkedHashMap<String, MutableList<ClubUi>>,
    adapter: ClubsAdapter
) {
    val listOfItems = mutableListOf<ListItem>()
    groupedItems.forEach {
        listOfItems.add(ListItem.Header(it.key))
        listOfItems.addAll(it.value.map { item -> ListItem.Club(item) })
    }
    withContext(Dispatchers.Main) {
        adapter.submitList(listOfItems)
    }
}
