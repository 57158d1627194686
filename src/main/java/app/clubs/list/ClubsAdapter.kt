/*
 * Shows clubs grouped under title headers in a RecyclerView through a ListAdapter. Grouped input
 * is copied and handed to submitHeadersWithItems on a background coroutine. ClubDiffCallback
 * matches rows by club id or header title, and getItemViewType maps each row to a ViewEntity
 * constant. onCreateViewHolder and onBindViewHolder then build and fill the matching holder.
 * ClubDividerDecoration uses the same ViewEntity constants to decide its spacing.
 */
package app.clubs.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.club.ui.ClubUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.databinding.ItemClubHeaderBinding
import model.ListItem as ClubItem
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView.ClubViewControlsListener
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView.ClubViewListener

class ClubsAdapter(
    private val clubListener: ClubViewListener,
    private val clubViewControlsListener: ClubViewControlsListener,
    private val onClick: (ClubUi) -> Unit,
) : ListAdapter<ClubItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    private val scope = CoroutineScope(Dispatchers.Default)
    private var submitJob: Job? = null

    /**
     * Shows each group's title as a header above its clubs, in the map's order; the list is built
     * off the main thread and submitted on it.
     */
    fun submitListWithHeaders(headers: Map<String, List<ClubUi>>) {
        // Titles and club lists are copied into new collections in the input map's iteration
        // order, so later changes to the caller's lists do not reach the running job.
        val groups = LinkedHashMap<String, MutableList<ClubUi>>()
        headers.forEach { (title, clubs) -> groups[title] = clubs.toMutableList() }
        val previous = submitJob
        submitJob = scope.launch {
            // Each call cancels the previous submission and waits for it to finish first, so two
            // submissions never run at once and the newest one runs last.
            previous?.cancelAndJoin()
            submitHeadersWithItems(groups, this@ClubsAdapter)
        }
    }

    private class ClubDiffCallback : DiffUtil.ItemCallback<ClubItem>() {
        override fun areContentsTheSame(oldItem: ClubItem, newItem: ClubItem): Boolean {
            return oldItem == newItem
        }

        @Suppress("ReturnCount")
        override fun areItemsTheSame(oldItem: ClubItem, newItem: ClubItem): Boolean {
            // A club and a header never count as the same item, so a row that changes kind is
            // removed and inserted instead of updated.
            if (oldItem is ClubItem.Club && newItem is ClubItem.Club) {
                return oldItem.value.clubId == newItem.value.clubId
            }
            if (oldItem is ClubItem.Header && newItem is ClubItem.Header) {
                return oldItem.title == newItem.title
            }
            return false
        }
    }

    @Suppress("WhenMissingCase")
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ClubItem.Club -> ViewEntity.CLUB_VIEW
        is ClubItem.Header -> ViewEntity.CLUB_HEADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClubHeaderViewHolder) {
            // These casts depend on getItemViewType, which creates a header holder only for Header
            // rows and a club holder only for Club rows.
            val item = getItem(position) as ClubItem.Header
            holder.binding.headerText.text = item.title
        } else if (holder is ClubViewHolder) {
            val item = getItem(position) as ClubItem.Club
            holder.bind(item.value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewEntity.CLUB_HEADER) {
            val binding = ItemClubHeaderBinding.inflate(LayoutInflater.from(parent.context))
            return ClubHeaderViewHolder(binding)
        }
        if (viewType == ViewEntity.CLUB_VIEW) {
            return ClubViewHolder(
                clubView = ClubView(parent.context).also {
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                },
                clubViewControlsListener = clubViewControlsListener,
                clubViewListener = clubListener,
                onClick = onClick,
            )
        }
        // getItemViewType produces only the two ViewEntity values, so any other viewType is
        // rejected here.
        throw IllegalArgumentException("Unknown viewType $viewType")
    }

    @Suppress("MagicNumber")
    object ViewEntity {
        const val CLUB_HEADER = 0
        const val CLUB_VIEW = 1
    }

    companion object {
        private val DIFF_CALLBACK = ClubDiffCallback()
    }
}
