/*
 * Turns a list of photo strings into image items: onCreateViewHolder inflates the photo layout and
 * gives each holder the adapter's scale type, and onBindViewHolder stores the string in the holder
 * and loads it into the image once laid out, with a top-aligned crop. Taps go through the holder's
 * click listener to the optional PhotoClickListener, carrying the string last bound to that
 * holder.
 */
package ru.galvofen.lifestyle.presentation.common.customview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.ui.extensions.loadImageWithDefaultTransform
import app.ui.transforms.AlignedCropTransform
import ru.galvofen.lifestyle.databinding.LayoutPhotoBinding

class PhotosAdapter(
    private val listener: PhotosView.PhotoClickListener?,
    private val scaleType: ImageView.ScaleType,
    private val placeholder: Int?
) : RecyclerView.Adapter<PhotosAdapter.PhotoViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the shown items change only after a
     * separate notify call.
     */
    var photos: List<String> = listOf()

    inner class PhotoViewHolder(view: View, val scaleType: ImageView.ScaleType) :
        RecyclerView.ViewHolder(view) {
        val binding = LayoutPhotoBinding.bind(view)
        // Empty until the first bind; the listener set once in init reads it at tap time, so a
        // recycled holder reports the photo it was bound to last.
        var photo: String = ""

        init {
            binding.root.setOnClickListener {
                listener?.onPhotoClick(photo)
            }
        }
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = photos[position]
        holder.photo = photo

        holder.binding.run {
            photoImg.scaleType = holder.scaleType
            // Posted so the image view has been laid out and its width and height are real when
            // the crop transform is built; before layout they can be zero.
            photoImg.post {
                photoImg.loadImageWithDefaultTransform(
                    photo,
                    0,
                    placeholder ?: -1,
                    AlignedCropTransform(
                        photoImg.width,
                        photoImg.height,
                        AlignedCropTransform.ImageAlignment.TOP
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.layout_photo, parent, false),
            scaleType
        )

}
