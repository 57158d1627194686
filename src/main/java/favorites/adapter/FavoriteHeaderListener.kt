/*
 * Receives taps on a favorites section header.
 */
package favorites.adapter

import favorites.ListItemUi

interface FavoriteHeaderListener {
    fun onHeaderClick(headerItem: ListItemUi.HeaderItemUi)
}
