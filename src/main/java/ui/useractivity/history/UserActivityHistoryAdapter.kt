/*
 * Pages UserActivityHistoryItem values into a RecyclerView and maps each of the four item kinds to
 * a view type, a holder and a layout. getItemViewType picks the code, onCreateViewHolder inflates
 * the matching binding and passes the right listener, and onBindViewHolder casts the item at that
 * position back to the kind its holder expects. The adapter also acts as a HeaderBinder: it
 * inflates a month header binding and fills it with the date of the item at a given position.
 */
package ui.useractivity.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.mapping.ModelMappers
import app.ui.loadstate.HeaderBinder
import androidx.paging.PagingDataAdapter
import ru.galvofen.lifestyle.databinding.ItemDateWithDayHeaderBinding
import ru.galvofen.lifestyle.databinding.ItemDateWithMonthHeaderBinding
import ru.galvofen.lifestyle.databinding.ItemUserActivityHistoryClubBinding
import ru.galvofen.lifestyle.databinding.ItemUserActivityHistorySingleBinding
import useractivity.UserActivityHistoryItem
import useractivity.serviceId
import useractivity.startDate

/**
 * context is read only by getBinding, to get a LayoutInflater.
 */
class UserActivityHistoryAdapter(
  val context: Context?,
  private val clubListener: ClubActivityListener,
  private val singleListener: SingleActivityListener
) : PagingDataAdapter<UserActivityHistoryItem, RecyclerView.ViewHolder>(DIFF_CALLBACK), HeaderBinder<ViewBinding> {

  companion object {

    /**
     * Two rows count as the same entry when their serviceId matches, and as unchanged only when
     * the whole items are equal, so a row keeps its identity while its data changes.
     */
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserActivityHistoryItem>() {
      override fun areContentsTheSame(
        oldItem: UserActivityHistoryItem,
        newItem: UserActivityHistoryItem
      ): Boolean = oldItem == newItem

      override fun areItemsTheSame(
        oldItem: UserActivityHistoryItem,
        newItem: UserActivityHistoryItem
      ): Boolean = oldItem.serviceId == newItem.serviceId
    }

    /**
     * These codes must stay distinct and must match between getItemViewType and
     * onCreateViewHolder; -1 is kept for positions and items that have no kind.
     */
    private const val VIEWTYPE_DAY_HEADER_ITEM = 0
    private const val VIEWTYPE_MONTH_HEADER_ITEM = 1
    private const val VIEWTYPE_CLUB_ACTIVITY_ITEM = 2
    private const val VIEWTYPE_SINGLE_ACTIVITY_ITEM = 3
  }

  override fun getBinding(): ItemDateWithMonthHeaderBinding =
    ItemDateWithMonthHeaderBinding.inflate(LayoutInflater.from(context), null, false)

  /**
   * The binding must come from getBinding, because the cast fails for any other type. The text is
   * null when the item is missing or has no startDate.
   */
  override fun bindHeader(position: Int, binding: ViewBinding) {
    val monthBinding = binding as ItemDateWithMonthHeaderBinding
    monthBinding.monthText.text = getItem(position)?.startDate?.let { date ->
      ModelMappers.formatDate(monthBinding.root.context, date)
    }
  }

  /**
   * Positions outside the list, and items that are null or of no known kind, give -1, which
   * onCreateViewHolder rejects with an exception.
   */
  override fun getItemViewType(position: Int): Int =
    if (position !in 0..<itemCount) -1 else when (getItem(position)) {
      is UserActivityHistoryItem.MonthHeaderItem -> VIEWTYPE_MONTH_HEADER_ITEM
      is UserActivityHistoryItem.DayHeaderItem -> VIEWTYPE_DAY_HEADER_ITEM
      is UserActivityHistoryItem.ClubActivityItem -> VIEWTYPE_CLUB_ACTIVITY_ITEM
      is UserActivityHistoryItem.SelfActivityItem -> VIEWTYPE_SINGLE_ACTIVITY_ITEM
      else -> -1
    }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Each cast holds because the holder was created from getItemViewType for an item of that kind
    // at this position.
    when (holder) {
      is MonthHeaderViewHolder -> {
        val item = getItem(position) as UserActivityHistoryItem.MonthHeaderItem
        holder.binding.monthText.text = ModelMappers.formatDate(holder.binding.root.context, item.startDate)
      }

      is DayHeaderViewHolder -> {
        val item = getItem(position) as UserActivityHistoryItem.DayHeaderItem
        holder.bind(item)
      }

      is ClubActivityViewHolder -> {
        val item = getItem(position) as UserActivityHistoryItem.ClubActivityItem
        holder.bind(item)
      }

      is SingleActivityViewHolder -> {
        val item = getItem(position) as UserActivityHistoryItem.SelfActivityItem
        holder.bind(item)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      VIEWTYPE_MONTH_HEADER_ITEM -> MonthHeaderViewHolder(
        ItemDateWithMonthHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )

      VIEWTYPE_DAY_HEADER_ITEM -> DayHeaderViewHolder(
        ItemDateWithDayHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )

      VIEWTYPE_CLUB_ACTIVITY_ITEM -> ClubActivityViewHolder(
        ItemUserActivityHistoryClubBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        clubListener
      )

      VIEWTYPE_SINGLE_ACTIVITY_ITEM -> SingleActivityViewHolder(
        ItemUserActivityHistorySingleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        singleListener
      )

      else -> throw IllegalArgumentException("Unknown viewType $viewType")
    }
  }
}
