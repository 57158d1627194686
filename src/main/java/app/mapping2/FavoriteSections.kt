package app.mapping2

import favorites.ListItemUi
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesTypeUi

/**
 * One section of the favourites list: nothing for an empty list (not even the header), otherwise
 * the header with the given count (not the list size) and then the mapped items in order. The
 * mappers are declared as returning Any, so their items are cast here.
 */
fun <T> ArrayList<ListItemUi>.appendFavoriteSection(
    header: FavoritesTypeUi,
    count: Int,
    data: List<T>,
    mapper: (T) -> Any,
) {
    if (data.isEmpty()) return
    add(ListItemUi.HeaderItemUi(header, count))
    addAll(data.map { mapper(it) as ListItemUi })
}
