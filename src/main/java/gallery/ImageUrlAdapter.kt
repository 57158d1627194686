/*
 * Shows image URLs from a list the caller supplies, one CircledImageBinding row per URL, and loads
 * each URL into the row's image view on bind.
 */
package gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding5.CircledImageBinding
import app.ui.extensions.loadImageWithDefaultTransform

class ImageUrlAdapter(private val imageUrls: ArrayList<String>) :
    RecyclerView.Adapter<ImageUrlAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = CircledImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    /**
     * Reads the size of the caller's list itself, not a copy, each time RecyclerView asks.
     */
    override fun getItemCount(): Int = imageUrls.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = imageUrls[position]
        holder.binding.image.loadImageWithDefaultTransform(imageUrl, 100)
    }

    class ImageViewHolder(val binding: CircledImageBinding) : RecyclerView.ViewHolder(binding.root)
}
