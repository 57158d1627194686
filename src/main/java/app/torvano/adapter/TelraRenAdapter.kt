/*
 * Shows the services of one grouped item as a list, where every row repeats the group's club name,
 * trainer, photo and selection state. Only the service name comes from each row's own data. The
 * group and the click listener are fixed when the adapter is built. Rows arrive through
 * ListAdapter list submission and are diffed by equality. A click on any row reports the whole
 * group, not that row's service.
 */
package app.torvano.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.ui.extensions.loadImageWithTransformation
import app.ui.transforms.AlignedCropTransform
import bitmaps.CenterCropTransform
import ru.galvofen.lifestyle.databinding.ItemGroupedTelraRenBinding
import ru.galvofen.lifestyle.domain.service.model.TelraRenType
import ru.galvofen.lifestyle.presentation.torvano.model.TelraRenDetailsUi
import telraren.TelraRenItem

class TelraRenAdapter(
    private val telraRenItem: TelraRenItem.GroupedTelraRenInfoUi,
    private val telraRenListener: TelraRenListener,
) : ListAdapter<TelraRenDetailsUi, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<TelraRenDetailsUi>() {
        /**
         * Both the identity check and the content check use equals. Any changed field therefore
         * makes DiffUtil treat the row as removed and reinserted, not as updated in place.
         */
        override fun areItemsTheSame(
            oldItem: TelraRenDetailsUi,
            newItem: TelraRenDetailsUi
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: TelraRenDetailsUi,
            newItem: TelraRenDetailsUi
        ): Boolean = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGroupedTelraRenBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TelraRenViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TelraRenViewHolder.
        val telraRen = (holder as TelraRenViewHolder)
        val serviceUi = getItem(position)
        val telraRenItem = telraRenItem
        val telraRenListener = telraRenListener

        with(telraRen.binding) {
            // The listener always receives the group item, so every row in this list reports the
            // same value.
            root.setOnClickListener { telraRenListener.onGroupedServiceClick(telraRenItem) }

            clubNameText.text = telraRenItem.clubName
            serviceNameText.text = serviceUi.name
            trainerNameText.run {
                // When there is no trainer the view is hidden, but its text is still formatted
                // with both name parts set to empty strings. The surname is passed before the
                // name.
                isVisible = telraRenItem.trainer != null
                val trainerSurname = telraRenItem.trainer?.trainerSurname ?: ""
                val trainerName = telraRenItem.trainer?.trainerName ?: ""
                text = root.resources.getString(
                    StringIds.unpaid_services_trainer,
                    trainerSurname,
                    trainerName
                )
            }

            // PERSONAL items use the trainer photo, falling back to an empty URL when there is no
            // trainer. All other types use the group's own photo.
            val isPersonal = telraRenItem.type == TelraRenType.PERSONAL
            val imgSrc = if (isPersonal) {
                telraRenItem.trainer?.trainerPhoto ?: ""
            } else {
                telraRenItem.photo
            }
            // Personal services show the trainer photo cropped to its top part.
            val transformation = if (isPersonal) {
                // The crop target is a square whose sides both equal the holder's cached image
                // size.
                AlignedCropTransform(
                    telraRen.imageSize,
                    telraRen.imageSize,
                    AlignedCropTransform.ImageAlignment.TOP
                )
            } else {
                // All other types get a center crop instead.
                CenterCropTransform(0)
            }
            serviceImg.loadImageWithTransformation(
                imageUrl = imgSrc,
                cornerRadius = 0,
                placeholderResId = DrawableIds.ic_empty_item,
                transformation = transformation
            )

            // The selection indicator is visible only on the row bound at position 0. It shows the
            // group's isSelected flag, so a single indicator stands for the whole group.
            selectionImg.isVisible = telraRen.bindingAdapterPosition == 0
            selectionImg.setImageDrawable(
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    root.context,
                    if (telraRenItem.isSelected) {
                        DrawableIds.ic_selector_checked
                    } else {
                        DrawableIds.ic_selector_unchecked
                    }
                )
            )
        }
    }
}
