/*
 * Bare RecyclerView holder that only wraps the given item view and adds no binding of its own.
 */
package app.payment.options

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
