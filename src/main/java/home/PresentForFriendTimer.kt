/*
 * After a three-second countdown, records the given present-for-friend card ids as watched in
 * shared preferences. It then animates the present block: presentForFriendLayout runs a one-second
 * ViewSizeAnimation with a 28 dp target, while presentText fades out and is then hidden. When
 * finished, the timer clears the fragment's presentCountDownTimer reference.
 */
package home

import android.os.CountDownTimer
import app.ui.helpers.ViewSizeAnimation
import android.view.View
import app.utils.DimensionUtils
import ru.galvofen.lifestyle.presentation.home.HomeFragment

class PresentForFriendTimer(
    private val homeFragment: HomeFragment,
    private val cardTransferUids: List<String>
) : CountDownTimer(3 * 1000, 1 * 1000) {
    override fun onTick(pMillisUntilFinished: Long) { }

    override fun onFinish() {
        val context = homeFragment.requireContext()
        // A fresh mutable set is built, so the set returned by getStringSet is not modified. The
        // union keeps earlier ids: stored {a} plus shown {b} saves {a, b}.
        val cardUids = hashSetOf(*cardTransferUids.toTypedArray())
        val preferenceKey = "SHARED_PREFERENCE_WATCHED_PRESENT_FOR_FRIEND_CARDS"
        val prevViewedCards = context.getSharedPreferences(preferenceKey, 0)
            .getStringSet("WATCHED_PRESENT_FOR_FRIEND_CARDS", emptySet())

        // Remember the shown cards together with the ones already watched
        val cardsPreference = context.getSharedPreferences(preferenceKey, 0)
        val nextViewedCards = cardUids.also {
            it.addAll(prevViewedCards ?: emptySet())
        }
        cardsPreference.edit()
            .putStringSet("WATCHED_PRESENT_FOR_FRIEND_CARDS", nextViewedCards)
            ?.apply()
        val binding = homeFragment.binding
        val presentLayout = binding.presentForFriendLayout
        val presentAnimation = DimensionUtils.dpToPx(28)
            .let { presentLayout to it }
            .let { ViewSizeAnimation(it.first, it.second) }
        presentAnimation.duration = 1 * 1000.toLong()
        presentLayout.startAnimation(presentAnimation)
        binding.presentText.animate()
            .alpha(0f)
            .setDuration(1 * 1000.toLong())
            .withEndAction { binding.presentText.visibility = View.GONE }
        homeFragment.presentCountDownTimer = null
    }
}
