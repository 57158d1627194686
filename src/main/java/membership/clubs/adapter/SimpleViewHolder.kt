/*
 * Plain holder that wraps a view and adds no behaviour of its own.
 */
package membership.clubs.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
