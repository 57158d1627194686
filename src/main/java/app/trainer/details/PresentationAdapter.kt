/*
 * Shows TrainerPresentation items in a RecyclerView, one row per item with a title and an
 * HTML-rendered content block. ListAdapter works out list changes with the diff callback it is
 * given. onCreateViewHolder inflates one binding per row, and onBindViewHolder fills that binding
 * from getItem(position).
 */
package app.trainer.details

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.trainer.TrainerPresentation
import java.util.regex.Pattern
import ru.galvofen.lifestyle.databinding.ItemTrainerPresentationBinding

class PresentationAdapter(diffCallback: DiffUtil.ItemCallback<TrainerPresentation>) :
    ListAdapter<TrainerPresentation, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemTrainerPresentationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PresentationViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder here; any other holder type
        // throws ClassCastException.
        with(holder as PresentationViewHolder) {
            val presentation = getItem(position)
            binding.titleText.setText(presentation.section)
            binding.contentText.setText(
                Html.fromHtml(
                    presentation.description
                        .joinToString { line ->
                            Pattern.compile(itemTag)
                                .matcher(line)
                                .replaceAll("$itemTag${"\u00A0"}")
                        },
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
        }
    }

    class PresentationViewHolder(val binding: ItemTrainerPresentationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Serves both as the regex to find and as the start of its replacement; "<li>" has no
         * regex metacharacters, so it matches literally.
         */
        val itemTag = "<li>"
    }
}
