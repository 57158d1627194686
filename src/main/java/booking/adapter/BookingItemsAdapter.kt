/*
 * Fills RecyclerView rows from BookingItemUi items and forwards taps on enabled, selectable rows
 * to the constructor callback with the row's BookingItemType. onCreateViewHolder inflates a fresh
 * binding for each holder. onBindViewHolder passes the holder and the item at that position to a
 * private bind extension declared on the callback. bind sets the arrow, click handling, title and
 * description, then the icon. The icon is loaded by Glide when iconUrl is set; otherwise it comes
 * from the type's icon resource with padding and tint, and otherwise it is an error drawable.
 */
package booking.adapter

import android.graphics.Bitmap
import android.graphics.drawable.ClipDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPersonalBookingBinding
import app.resources.R
import bitmaps.CenterCropTransform
import app.ui.extensions.CropSpec
import app.ui.extensions.ImageSource
import app.ui.extensions.resolveDrawable
import app.ui.extensions.setDebouncedClickListener
import booking4.BookingItemUi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.CropTransformation
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingItemType

internal class BookingItemsAdapter(
    private val onItemClick: (BookingItemType) -> Unit,
) : RecyclerView.Adapter<BookingItemViewHolder>() {

    /**
     * onBindViewHolder reads this list by position and getItemCount returns its size.
     */
    var items: List<BookingItemUi> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingItemViewHolder {
        val binding = ItemPersonalBookingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return BookingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookingItemViewHolder, position: Int) {
        val item = items[position]
        onItemClick.bind(holder, item)
    }

    override fun getItemCount(): Int = items.size

    private fun ((BookingItemType) -> Unit).bind(viewHolder: BookingItemViewHolder, item: BookingItemUi) {
        // The callback is kept here because the nested with/run blocks rebind this to the binding,
        // the item and the views.
        val listener = this

        with(viewHolder.binding) {
            with(item) {
                // The arrow is only shown for selectable rows.
                arrowIcon.visibility = if (selectable) View.VISIBLE else View.GONE

                root.run {
                    val iconColor = when {
                        item.disabled -> R.color.greyDisabledWCL
                        else -> R.color.blackWCL
                    }
                    arrowIcon.setColorFilter(ContextCompat.getColor(context, iconColor))

                    // A row takes taps only when it is selectable and not disabled, and a listener
                    // is attached only in that case.
                    isClickable = item.selectable && !item.disabled

                    if (item.selectable && !item.disabled) {
                        setDebouncedClickListener { listener.invoke(type) }
                    }
                }

                personalBookingTitle.run {
                    // Falls back to the type's title resource when the item has no title, and
                    // becomes null if neither exists.
                    text = title ?: type.titleRes?.let { context.getString(it) }
                    val textColor = when {
                        item.disabled -> R.color.greyDisabledWCL
                        else -> R.color.blackWCL
                    }
                    setTextColor(ContextCompat.getColor(context, textColor))
                }

                personalBookingDesc.run {
                    // The type's default description is only used when no custom title is set
                    val descriptionText =
                        item.desc
                            ?: type.descriptionRes?.let { context.getString(it) }.takeIf { title == null }
                    // Example: desc is null and title is "X", so takeIf drops the type's text and
                    // the view is GONE. With title also null and a descriptionRes, the resource
                    // text is shown.
                    visibility = if (descriptionText != null) View.VISIBLE else View.GONE
                    descriptionText?.let { text = it }
                }

                personalBookingIcon.run {
                    val iconUrl = item.iconUrl
                    // Clears any earlier Glide request on this recycled view, so an old load
                    // cannot land in a row without a URL.
                    if (iconUrl == null) Glide.with(this).clear(this)
                    if (iconUrl != null) {
                        // Resets the 14dp padding the resource-icon branch may have left on this
                        // recycled view.
                        setPadding(0, 0, 0, 0)
                        // The transforms run in order: first a crop to an iconSize square anchored
                        // by the item's crop type, then a fill crop.
                        val cropTypes = listOf(
                            CropSpec.SizedCrop(viewHolder.iconSize, viewHolder.iconSize, item.transformationCropType),
                            CropSpec.FillCrop,
                        )
                        val placeholder = ImageSource.EmptySource
                        // ClipDrawable levels run from 0 to 10000, so level 9000 shows the central
                        // 90% of the error icon's width.
                        val error = ImageSource.DrawableSource(
                            ClipDrawable(
                                AppCompatResources.getDrawable(context, R.drawable.ic_error_56),
                                Gravity.CENTER,
                                ClipDrawable.HORIZONTAL,
                            ).apply { level = 9_000 },
                            null,
                        )
                        val transformations = cropTypes.map<CropSpec, Transformation<Bitmap>> { spec ->
                            when (spec) {
                                CropSpec.DefaultCrop -> FitCenter()
                                CropSpec.FillCrop -> CenterCropTransform(0)
                                is CropSpec.CustomCrop -> CenterInside()
                                is CropSpec.SizedCrop -> CropTransformation(
                                    spec.width,
                                    spec.height,
                                    when (spec.cropType.ordinal) {
                                        0 -> CropTransformation.CropType.TOP
                                        1 -> CropTransformation.CropType.CENTER
                                        2 -> CropTransformation.CropType.BOTTOM
                                        else -> throw NoWhenBranchMatchedException()
                                    },
                                )
                            }
                        }
                        val options = RequestOptions().transform(*transformations.toTypedArray())
                        Glide.with(this)
                            .load(iconUrl)
                            .placeholder(placeholder.resolveDrawable(context))
                            .error(error.resolveDrawable(context))
                            .apply(options)
                            .into(this)
                    } else type.iconRes?.let { icon ->
                        val tintColor = if (title == null) R.color.darkGrey else R.color.blackWCL
                        val iconPadding = BookingItemViewHolder.iconPadding
                        setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                        val drawable = AppCompatResources.getDrawable(context, icon)?.apply {
                            setTint(ContextCompat.getColor(context, tintColor))
                        }
                        setImageDrawable(drawable)
                    } ?: run {
                        // The fallback error icon fills the view with no padding.
                        setPadding(0, 0, 0, 0)
                        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_error_56))
                    }
                }
            }
        }
    }
}
