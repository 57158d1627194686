package useractivity.grouped

import androidx.recyclerview.widget.RecyclerView
import useractivity.view.UserActivityView

/**
 * The custom view itself is the item root, and data reaches it through its userActivity.
 */
class UserActivityViewHolder(val view: UserActivityView) : RecyclerView.ViewHolder(view)
