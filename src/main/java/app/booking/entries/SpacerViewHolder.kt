/*
 * Bare holder for spacer rows; it needs no binding or data.
 */
package app.booking.entries

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)
