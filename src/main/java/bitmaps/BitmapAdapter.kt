/*
 * Shows a list of bitmaps in a RecyclerView, with one inflated ItemPdfViewerBinding row per bitmap
 * and the row's imageView set to that bitmap on bind. Lists arrive through submitList, which
 * setPages wraps, and ListAdapter diffs each one against the current list using DIFF_CALLBACK.
 */
package bitmaps

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pdfviewer.binding.ItemPdfViewerBinding

class BitmapAdapter : ListAdapter<Bitmap, BitmapAdapter.BitmapViewHolder>(DIFF_CALLBACK) {

    class BitmapViewHolder(val binding: ItemPdfViewerBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Both checks return false, so DiffUtil never matches an old bitmap to a new one, and each
         * submitted list replaces every row.
         */
        val DIFF_CALLBACK = (object : DiffUtil.ItemCallback<Bitmap>() {
            override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
                return false
            }
        })
    }

    /** Shows the document's rendered pages, one row each. */
    fun setPages(pages: List<Bitmap>) = submitList(pages)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BitmapViewHolder {
        val binding = ItemPdfViewerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BitmapViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BitmapViewHolder, position: Int) {
        val bitmap = getItem(position)
        holder.binding.imageView.setImageBitmap(bitmap)
    }
}
