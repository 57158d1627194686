/*
 * Builds map-marker views for the Yandex map and caches them, so a marker with the same colour and
 * selection state is inflated only once. A lookup goes through getCachedViewProvider with a
 * CacheKey built from the colour resource and the selected flag. On a hit, the stored ViewProvider
 * is reused. On a miss, a layout is inflated, tinted, measured and stored. getMapObjectView is a
 * thin alias that passes its arguments straight through.
 */
package app.map.objects

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.LruCache
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import com.yandex.runtime.ui_view.ViewProvider
import ru.galvofen.lifestyle.presentation.clubs.customview.model.SegmentTypeUi

class MapObjectViewCache(private val context: Context) {

    // На каждый тип сегмента - обычный и выбранный вариант маркера.
    private val viewProviderCache: LruCache<CacheKey, ViewProvider> =
        LruCache(SegmentTypeUi.values().size * 2)

    /**
     * Inflating with a null parent gives the marker no parent layout params, which this lint
     * suppression accepts.
     */
    @SuppressLint("InflateParams")
    fun getCachedViewProvider(
        @ColorRes backgroundColorId: Int,
        isSelected: Boolean
    ): ViewProvider {
        // The key compares by value, so repeated calls with the same colour and flag return the
        // same ViewProvider instance.
        val info = CacheKey(backgroundColorId, isSelected)
        return viewProviderCache[info] ?: run {
            val viewLayout = if (isSelected) {
                LayoutIds.view_map_object_selected
            } else {
                LayoutIds.view_map_object
            }
            val view = LayoutInflater.from(context).inflate(viewLayout, null) as ViewGroup
            val iconView = view.findViewById<ImageView>(ResourceIds.mapObject)
            // Resolves the colour resource to an ARGB value with no theme.
            val color = view.resources.getColor(backgroundColorId, null)

            iconView.backgroundTintList = ColorStateList.valueOf(color)

            // A measure spec of 0 is UNSPECIFIED, so the view takes its natural size. Layout then
            // gives it real bounds before it is wrapped for the map.
            view.measure(0, 0)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)

            ViewProvider(view, true).also {
                viewProviderCache.put(info, it)
            }
        }
    }

    /** The marker view in the segment's colour; active is the selected marker. */
    fun getMapObjectView(@ColorRes segmentColor: Int, isActive: Boolean): ViewProvider =
        getCachedViewProvider(segmentColor, isActive)

    /**
     * Ключ кэша: цвет фона и признак выбранности маркера.
     */
    private class CacheKey(val bgColor: Int, val isSelected: Boolean) {

        // Two keys are equal only when both the colour id and the selected flag match. This is
        // what lets LruCache find an existing entry.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheKey) return false

            if (bgColor != other.bgColor) return false
            if (isSelected != other.isSelected) return false

            return true
        }

        // Combines both fields with the usual 31 multiplier, consistent with equals.
        override fun hashCode(): Int {
            var result = bgColor.hashCode()
            result = 31 * result + isSelected.hashCode()
            return result
        }

        override fun toString(): String {
            return "CachedViewInfo(bgColor=$bgColor, isSelected=$isSelected)"
        }
    }
}
