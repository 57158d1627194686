/*
 * Shows a club's about section as a RecyclerView list of mixed rows: titles, expandable text, a
 * trainer list, a grid of trainings, an all-items button and a schedule button. Each ZenraNoDataUi
 * subtype maps to a layout id. That id serves as the view type and is also the layout inflated in
 * onCreateViewHolder. onBindViewHolder then casts the item according to the holder's class, so the
 * mapping must stay one to one. setItems replaces the whole list. Later, updateTrainers and
 * updateServices either swap fresh state into the first matching row, or drop that row and the row
 * before it once the loaded result is empty.
 */
package app.clubs.details2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.ui.adapters.ClubGridItemsViewHolder
import app.ui.adapters.ClubListItemViewHolder
import app.ui.adapters.NavigationButtonViewHolder
import app.ui.adapters.TextItemViewHolder
import app.utils.px
import ralreno.GridSpacingDecoration
import ralreno.ListSpacingDecoration
import ru.galvofen.lifestyle.databinding.ItemClubAllItemsBinding
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubGridItemsView
import ru.galvofen.lifestyle.presentation.clubs.customview.ListItemsView
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridType
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ListViewType
import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi
import ru.galvofen.lifestyle.presentation.common.model.StatefulTrainersDataUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubServicesDataUi
import selsatra.ExpandableTextViewHolder
import selsatra.TitleViewHolder

/**
 * Each optional listener is handed only to the holders of one row kind, when those holders are
 * created.
 */
class ClubAboutAdapter(private val clubGridListener: ClubGridItemsView.ClubGridClickListener? = null,
                       private val listItemsListener: ListItemsView.ListViewClickListener? = null,
                       private val allItemsListener: TextItemViewHolder.OnTextSelectedListener? = null,
                       private val scheduleListener: NavigationButtonViewHolder.OnScheduleClickListener? = null
                       ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; it is changed only by setItems, updateTrainers and updateServices, and each of
     * them notifies the adapter afterwards.
     */
    private val items = mutableListOf<ZenraNoDataUi>()

    /**
     * View types are layout resource ids, so onCreateViewHolder can inflate the view type
     * directly; the ids must differ from each other for the when branches to tell rows apart.
     */
    private val trainerViewType = LayoutIds.item_club_list_items
    private val expandableTextViewType = LayoutIds.item_expandable_text
    private val titleViewType = LayoutIds.item_title
    private val gridViewType = LayoutIds.item_club_grid_items
    private val allItemsViewType = LayoutIds.item_club_all_items
    private val scheduleViewType = LayoutIds.item_button_navigation

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<ZenraNoDataUi>) {
        // The list is cleared and refilled because items is a val; notifyDataSetChanged then
        // rebinds every row.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateTrainers(trainers: StatefulTrainersDataUi) {
        // Only the first Trainer row is considered; if there is none, indexOf(null) yields -1 and
        // the call returns with nothing changed.
        val oldItem = items.firstOrNull { it is ZenraNoDataUi.Trainer }
        val oldIndex = items.indexOf(oldItem)
        if (oldIndex == -1) return

        // The row is removed only for a finished, error-free result whose content exists and has
        // no items; a null content or a loading state keeps the row and just refreshes it.
        val needRemove = !trainers.isLoading && trainers.error == null && trainers.content?.items?.isEmpty() == true

        if (needRemove) {
            // The empty block goes together with the item right before it
            val firstSublist = items.subList(0, oldIndex - 1)
            val secondSubList = items.subList(oldIndex + 1, items.size)
            // The plus operator builds a new list before clear runs; the sublists are views backed
            // by items, so clearing first would empty them too.
            val newItems = firstSublist + secondSubList
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        } else {
            val newItem = ZenraNoDataUi.Trainer(trainers)
            // Replacing in place keeps every position stable, so only this row is rebound.
            items[oldIndex] = newItem
            notifyItemChanged(oldIndex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateServices(services: ClubServicesDataUi) {
        // Works like updateTrainers, but for the first Training row (the grid): it has the same -1
        // early return, removes the row and its predecessor on an empty loaded result, and
        // otherwise replaces the row in place.
        val updatableServiceItem = items.firstOrNull { it is ZenraNoDataUi.Training }
        val trainingIndex = items.indexOf(updatableServiceItem)
        if (trainingIndex == -1) return

        val needRemove =
            !services.isLoading && services.error == null && services.content?.items?.isEmpty() == true

        if (needRemove) {
            // The empty block goes together with the item right before it
            val firstSublist = items.subList(0, trainingIndex - 1)
            val secondSubList = items.subList(trainingIndex + 1, items.size)
            val newItems = firstSublist + secondSubList
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        } else {
            val newItem = ZenraNoDataUi.Training(services)
            items[trainingIndex] = newItem
            notifyItemChanged(trainingIndex)
        }

    }


    override fun getItemCount() = items.size

    /**
     * A position outside the list, or an unmapped subtype, falls back to the base value; resource
     * ids are never 0, so that value matches no branch and onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is ZenraNoDataUi.Trainer -> trainerViewType
            is ZenraNoDataUi.ExpandableText -> expandableTextViewType
            is ZenraNoDataUi.Title,
            is ZenraNoDataUi.StringResTitle,
            -> titleViewType
            is ZenraNoDataUi.Training -> gridViewType
            is ZenraNoDataUi.AllItems -> allItemsViewType
            is ZenraNoDataUi.Schedule -> scheduleViewType
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class; the casts below assume getItemViewType created this holder
        // for the same item subtype, and they throw ClassCastException otherwise.
        when (holder) {
            is TextItemViewHolder -> {
                val item = items[position] as ZenraNoDataUi.AllItems
                // The click listener set in onCreateViewHolder later reports this stored name.
                holder.text = item.name

            }
            is ClubListItemViewHolder -> {
                val content = items[position] as ZenraNoDataUi.Trainer
                // Content may be null, for example while loading or on error; then only
                // statefulData below is set, and the inner list keeps whatever it showed before.
                content.trainers.content?.let { listData ->
                    holder.binding.clubListItemsView.apply {
                        // The inner adapter, decoration and button setup run once per inflated
                        // view; recycled holders skip this block and only receive new data, so the
                        // decoration is not added again.
                        if (adapter == null) {
                            val listAdapter = ListItemsView.ListViewAdapter(holder.listener, itemsType = listData.itemType)
                            adapter = listAdapter
                            binding.listItemsRecycler.adapter = listAdapter
                            binding.listItemsRecycler.addItemDecoration(
                                ListSpacingDecoration(
                                    leadingPadding = 24.px,
                                    horizontalSpacing = 14.px,
                                    verticalPadding = 24.px,
                                    trailingPadding = 24.px,
                                ),
                            )
                            // TRAINERS_SPA gets the spa label; every other list type uses the
                            // general trainers label.
                            val textRes = when (listData.itemType) {
                                ListViewType.TRAINERS_SPA -> StringIds.club_spa_trainers_all
                                else -> StringIds.club_trainer_all
                            }
                            binding.allItemsButton.setText(resources.getString(textRes))
                            binding.allItemsButton.setOnClickListener {
                                holder.listener?.onTypeClick(listData.itemType)
                            }
                        }
                        this.data = listData
                    }
                }
                // This is set on every bind, even when content is null, so the view always gets
                // the latest loading and error fields.
                holder.binding.clubListItemsView.statefulData = content.trainers
            }
            is TitleViewHolder -> {
                // Title carries text and StringResTitle carries a resource id; any other item
                // leaves the previous text in place.
                when (val item = items[position]) {
                    is ZenraNoDataUi.Title -> holder.binding.titleText.text = item.title
                    is ZenraNoDataUi.StringResTitle -> holder.binding.titleText.setText(item.titleRes)
                    else -> {}
                }
            }
            is ClubGridItemsViewHolder -> {
                val content = items[position] as ZenraNoDataUi.Training
                content.trainings.content?.let { list ->
                    holder.binding.clubGridItemsView.apply {
                        // Same one-time setup as the trainer list, but with grid spacing and the
                        // grid's own adapter.
                        if (adapter == null) {
                            val clubGridAdapter = ClubGridItemsView.ClubGridAdapter(
                                listener = holder.listener,
                                itemsType = list.itemType,
                            )
                            adapter = clubGridAdapter
                            binding.gridItemsRecycler.adapter = clubGridAdapter
                            binding.gridItemsRecycler.addItemDecoration(
                                GridSpacingDecoration(
                                    startOffset = 32.px,
                                    endOffset = 32.px,
                                    horizontalSpacing = 12.px,
                                    verticalSpacing = 12.px,
                                    topOffset = 24.px,
                                    bottomOffset = 24.px,
                                ),
                            )
                            // The when has no else branch and is exhaustive over ClubGridType, so
                            // a new enum value will not compile until it is given a label here.
                            val textRes = when (list.itemType) {
                                ClubGridType.TRAINING, ClubGridType.TRAININGS, ClubGridType.OTHERS -> StringIds.club_training_all
                                ClubGridType.SPA -> StringIds.club_spa_all
                            }
                            binding.allItemsButton.setText(resources.getString(textRes))
                            binding.allItemsButton.setOnClickListener {
                                holder.listener?.onTypeClick(list.itemType)
                            }
                        }
                        this.data = list
                    }
                }
                holder.binding.clubGridItemsView.statefulData = content.trainings
            }
            is NavigationButtonViewHolder -> {
                val item = items[position] as ZenraNoDataUi.Schedule
                holder.scheduleData = item.scheduleData
                // The button label is fixed; only scheduleData changes from item to item.
                holder.binding.navigationButton.setText(holder.binding.root.resources.getString(StringIds.schedule_title))
            }
            is ExpandableTextViewHolder -> {
                val item = items[position] as ZenraNoDataUi.ExpandableText
                holder.binding.expandableTextView.apply {
                    // The body text comes from the field named context on expandableTextData.
                    content = item.expandableTextData.context
                    title = item.expandableTextData.title
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout id, so it is inflated as is; attachToRoot false leaves attaching
        // the view to RecyclerView.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val viewHolder = when (viewType) {

            // The click reads holder.text at click time, so it reports the name stored by the
            // latest bind; the empty string covers any click that happens before the first bind.
            allItemsViewType -> TextItemViewHolder(itemView).also { holder ->
                ItemClubAllItemsBinding.bind(itemView).apply {
                    holder.text = ""
                    allItemsButton.setOnClickListener { allItemsListener?.onTextSelected(holder.text) }
                }
            }
            trainerViewType -> ClubListItemViewHolder(itemView, listItemsListener)
            expandableTextViewType -> ExpandableTextViewHolder(itemView)
            titleViewType -> TitleViewHolder(itemView)
            gridViewType -> ClubGridItemsViewHolder(
                view = itemView,
                listener = clubGridListener,
            )
            scheduleViewType -> NavigationButtonViewHolder(itemView, scheduleListener)
            else -> throw IllegalArgumentException("This viewType doesn't supported")
        }
        return viewHolder
    }

}
