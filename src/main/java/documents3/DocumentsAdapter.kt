/*
 * Lists DocumentUi items in a RecyclerView, one inflated row per document showing its name. A tap
 * on a row reports the document's name, nameRef and url to the DocumentClickListener given to the
 * adapter. The document list is only read, never changed, so the row count stays fixed.
 */
package documents3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemConfirmDocumentBinding
import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi

class DocumentsAdapter(
    private val documents: List<DocumentUi>,
    private val listener: DocumentClickListener
) : RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    override fun getItemCount(): Int = documents.size

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        with(holder.binding) {
            val document = documents[position]
            val onDocumentClick = holder.listener
            titleText.setText(document.name)
            // The name first, then the document id (nameRef), as the screens that listen read them.
            root.setOnClickListener { onDocumentClick.onDocumentClick(document.name, document.nameRef, document.url) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding = ItemConfirmDocumentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder gets the adapter's own listener, which onBindViewHolder reads back from the
        // holder when it sets the row's click.
        return DocumentViewHolder(binding = binding, listener = listener)
    }

    class DocumentViewHolder(
        val binding: ItemConfirmDocumentBinding,
        val listener: DocumentClickListener
    ) : RecyclerView.ViewHolder(binding.root)
}
