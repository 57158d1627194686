/*
 * Shows paperless documents as a RecyclerView list: ListAdapter diffs each submitted list off the
 * main thread, each row shows the document name, and tapping a row passes that document to the
 * listener given at construction.
 */
package paperless.documents.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import paperless.binding.PaperlessDocumentItemBinding
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.adapter.model.PaperlessDocumentUi

internal class QuaroLioAdapter(
    private val listener: DocumentsListener,
) : ListAdapter<PaperlessDocumentUi, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<PaperlessDocumentUi>() {
        /**
         * Rows are matched by name, so two documents with the same name count as the same row.
         */
        override fun areItemsTheSame(
            oldItem: PaperlessDocumentUi,
            newItem: PaperlessDocumentUi,
        ) = oldItem.name == newItem.name

        /**
         * Uses PaperlessDocumentUi equality to decide whether a matched row must be rebound.
         */
        override fun areContentsTheSame(
            oldItem: PaperlessDocumentUi,
            newItem: PaperlessDocumentUi,
        ) = oldItem == newItem
    },
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DocumentViewHolder(
            PaperlessDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val document = getItem(position)

        (holder as DocumentViewHolder).apply {
            binding.titleText.text = document.name
            // Set again on every bind so the click reports the document now bound at this
            // position.
            binding.root.setOnClickListener {
                documentsListener.onDocumentClick(document)
            }
        }

    }

    class DocumentViewHolder(val binding: PaperlessDocumentItemBinding, val documentsListener: DocumentsListener) : RecyclerView.ViewHolder(binding.root)

    interface DocumentsListener {
        fun onDocumentClick(documentUi: PaperlessDocumentUi)
    }
}
