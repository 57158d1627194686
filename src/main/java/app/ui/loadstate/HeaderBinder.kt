/*
 * Contract for StickyHeaderDecoration: it supplies one header binding, then fills it for the
 * topmost adapter position.
 */
package app.ui.loadstate

import androidx.viewbinding.ViewBinding
import ru.galvofen.lifestyle.databinding.ItemDateWithMonthHeaderBinding

interface HeaderBinder<T : ViewBinding> {
    fun getBinding(): ItemDateWithMonthHeaderBinding
    fun bindHeader(position: Int, binding: T)
}
