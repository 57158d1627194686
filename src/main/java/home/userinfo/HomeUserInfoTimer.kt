/*
 * Runs a 9-second CountDownTimer with 1-second ticks to reveal a loyalty status on a
 * HomeUserInfoView. On the tick where the shared counter reaches 3, it applies the status and
 * widens the status layout to fit the text. On finish, it saves the status in lowercase to
 * preferences, shrinks the layout back to 28 dp and clears the view's timer reference.
 */
package home.userinfo

import android.content.Context
import android.os.CountDownTimer
import app.ui.helpers.ViewSizeAnimation
import kotlin.jvm.internal.Ref
import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomeUserInfoView
import app.utils.DimensionUtils

class HomeUserInfoTimer(
    val count: Ref.IntRef,
    val view: HomeUserInfoView,
    val status: LoyaltyStatus
) : CountDownTimer(
    9000L,
    1000L
) {

    override fun onFinish() {
        val sharedPreferences = view.context.getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
            sharedPreferences.edit()
                .putString("USER_LOYALTY_STATUS", status.name.lowercase())
                ?.apply()
        }
        val statusLayout = view.binding.statusLayout
        val anim = ViewSizeAnimation(statusLayout, DimensionUtils.dpToPx(28))
        anim.duration = 1000L
        statusLayout.startAnimation(anim)
        view.countDownTimer = null
    }

    override fun onTick(millisUntilFinished: Long) {
        // The caller owns the counter and may share it. Because it only rises, the equality check
        // below fires at most once per run.
        count.element++
        if (count.element == 3) {
            view.binding.statusLayout.clearAnimation()
            HomeUserInfoView.applyStatus(view, status)
            val statusLayout = view.binding.statusLayout
            // The target width is the measured status text width plus 28 dp plus 7 dp.
            val width = view.statusTextWidth + DimensionUtils.dpToPx(28) + DimensionUtils.dpToPx(7)
            val anim = ViewSizeAnimation(statusLayout, width)
            anim.duration = 1000L
            statusLayout.startAnimation(anim)
        }
    }
}
