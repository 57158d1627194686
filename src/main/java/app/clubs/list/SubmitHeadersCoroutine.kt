package app.clubs.list

import app.club.ui.ClubUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ListItem

suspend fun ClubsListAdapter.submitHeadersWithItems(
    groupedItems: LinkedHashMap<String, MutableList<ClubUi>>,
    adapter: ClubsListAdapter
) {
    val listOfItems = mutableListOf<ListItem>()
    // Each key becomes a header followed by its clubs, in the LinkedHashMap's insertion order;
    // only the submit runs on Main.
    groupedItems.forEach {
        listOfItems.add(ListItem.HeaderItem(it.key))
        listOfItems.addAll(it.value.map { item -> ListItem.ClubItem(item) })
    }
    withContext(Dispatchers.Main) {
        adapter.submitList(listOfItems)
    }
}
