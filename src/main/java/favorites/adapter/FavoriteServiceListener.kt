/*
 * Callbacks for a favorite service row: open, favorite toggle, enroll.
 */
package favorites.adapter

import favorites.ListItemUi

interface FavoriteServiceListener {
    fun onServiceClick(serviceItem: ListItemUi.ServiceItemUi)
    fun onFavoriteClick(serviceItem: ListItemUi.ServiceItemUi)
    fun onEnrollClick(serviceItem: ListItemUi.ServiceItemUi)
}
