/*
 * Story view holder that sends touches on the foreground layer to a tap-zone listener and can show
 * an error panel with a retry button.
 */
package app.stories2

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import stories.ItemStoryDetailsBinding
import throttling.Debouncer
import app.recycler.TapZoneTouchListener

@SuppressLint("ClickableViewAccessibility")
class VideoErrorViewHolder(
    onTouchListener: TapZoneTouchListener,
    val throttler: Debouncer,
    val binding: ItemStoryDetailsBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    val threshold = 25

    init {
        // The listener is attached once, at creation, so it stays in place across every rebind of
        // this holder.
        binding.storyForeground.setOnTouchListener(onTouchListener)
    }

    /**
     * Each call replaces the retry button's click listener, so only the most recent onRetry runs;
     * errorRes must be a string resource id.
     */
    fun showError(errorRes: Int, onRetry: () -> Unit) {
        binding.apply {
            errorContainer.visibility = View.VISIBLE
            errorMessage.text =
                rootView.context.getString(errorRes)
            // The holder's debouncer drops rapid repeat taps.
            retryButton.setOnClickListener { throttler.debounce(onRetry) }
        }
    }

}
