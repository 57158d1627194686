/*
 * Shows documents in a RecyclerView. ListAdapter diffs each submitted list with the inline
 * callback, and onCreateViewHolder inflates one item binding per row. onBindViewHolder hands each
 * item to bindFitness, which writes the name and the formatted creation date and routes row clicks
 * to the DocumentsListener given to the constructor.
 */
package documents.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import document.DocumentUi2
import java.time.LocalDateTime
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.databinding.ItemDocumentsBinding

class DocumentsAdapter(
    private val documentsListener: DocumentsListener
) :
    ListAdapter<DocumentUi2, DocumentsAdapter.DocumentViewHolder>(object :
        DiffUtil.ItemCallback<DocumentUi2>() {
        /**
         * Identity is documentLink alone, so an item whose link stays the same but whose name
         * changes keeps its row and is rebound, not removed and inserted.
         */
        override fun areItemsTheSame(oldItem: DocumentUi2, newItem: DocumentUi2): Boolean {
            return oldItem.documentLink == newItem.documentLink
        }

        /**
         * Uses equals on DocumentUi2; a false result makes DiffUtil rebind the row.
         */
        override fun areContentsTheSame(oldItem: DocumentUi2, newItem: DocumentUi2): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = getItem(position)
        bindFitness(holder.binding,item)
    }

    // Runs on every bind, including recycled views, so it resets both texts and the click listener
    // each time. LocalDateTime.parse needs ISO local date-time text and throws otherwise.
    fun bindFitness(
        binding: ItemDocumentsBinding,
        item: DocumentUi2
    ) {
        // Documents from another year also show the year
        val documentCreationDate = AppDateTime.formatDateTimeString(
            initialDateTime = item.creationDate,
            resultFormatter = DateTimeFormattingUtils.createFormatter(
                datePattern = if (LocalDateTime.parse(item.creationDate).year != LocalDateTime.now().year) {
                    DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_YEAR_PATTERN
                } else {
                    DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN
                },
                removeLeadingZeros = true
            )
        )
        // Replaces any listener left from the view's previous item, so a recycled row reports only
        // its current document.
        binding.root.setOnClickListener {
            documentsListener.onDocumentClick(document = item)
        }
        binding.documentName.text = item.documentName
        binding.creationDate.text = documentCreationDate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DocumentViewHolder(
            ItemDocumentsBinding.inflate(inflater, parent, false),
            documentsListener
        )

    }

    class DocumentViewHolder(
        val binding: ItemDocumentsBinding,
        private val documentsListener: DocumentsListener
    ) : RecyclerView.ViewHolder(binding.root)

    interface DocumentsListener {
        fun onDocumentClick(document: DocumentUi2)
    }
}
