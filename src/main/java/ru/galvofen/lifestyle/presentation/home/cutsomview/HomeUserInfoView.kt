/*
 * Home-screen header that shows a memberships text and a loyalty status badge, with a shimmer
 * while loading and a retry button on error. setUserInfo sets visibility from the loading and
 * error flags, picks the memberships string and paints the badge from the status that
 * LoyaltyStatusReader returns. When the content's status differs from that one, startCounter
 * launches a HomeUserInfoTimer that holds this view. Only one timer exists until cancelCountdown
 * clears it. Clicks are only forwarded to the listener given to setListener.
 */
package ru.galvofen.lifestyle.presentation.home.cutsomview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.loyalty.LoyaltyStatusReader
import app.resources3.Colors
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.google.android.material.textview.MaterialTextView
import home.userinfo.HomeUserInfoTimer
import home2.HomeUserHeaderDataUi as HomeUserInfoDataUi
import kotlin.jvm.internal.Ref
import ru.galvofen.lifestyle.databinding.ViewHomeUserInfoBinding
import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus

class HomeUserInfoView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    private var listener: HomeUserInfoListener? = null
    /**
     * Non-null while a countdown exists, and startCounter will not start another until
     * cancelCountdown sets it back to null.
     */
    internal var countDownTimer: CountDownTimer? = null
    internal val binding: ViewHomeUserInfoBinding =
        ViewHomeUserInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Natural pixel width of statusText after the last non-null status was applied, and 0 until
     * then.
     */
    var statusTextWidth = 0

    private val manyMembershipsThreshold = 2
    /**
     * Last status applied by setStatusToView, so that a repeated value is skipped.
     */
    private var status: LoyaltyStatus? = null

    init {
        binding.membershipsText.setOnClickListener { listener?.onMembershipsClick() }
        binding.statusLayout.setOnClickListener { listener?.onStatusClick() }
        binding.errorButton.setOnClickListener { listener?.onRetryClick() }
    }

    private fun setStatusToView(loyaltyStatus: LoyaltyStatus?) {
        // The same status as last time, including null twice in a row, leaves the view untouched.
        if (loyaltyStatus == status) return

        status = loyaltyStatus
        binding.apply {

            loyaltyStatus?.let {
                statusText.setText(it.titleRes)
                // Measuring with UNSPECIFIED specs gives the text's full width whatever the layout
                // constraints are, so statusTextWidth is valid even before the layout pass.
                statusText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                statusTextWidth = statusText.measuredWidth
            }

            // Each known status sets its own tint, icon and text colour and then shows the badge.
            // BRONZE, GOLD and BLACK use white text, while BASE and SILVER use black70.
            when (loyaltyStatus) {
                LoyaltyStatus.BASE -> {
                    statusLayout.backgroundTintList =
                        ContextCompat.getColorStateList(context, Colors.baseLoyalty)
                    statusIcon.setImageResource(DrawableIds.status_base)
                    statusText.setTextColor(ContextCompat.getColor(context, Colors.black70))
                    statusLayout.isVisible = true

                }

                LoyaltyStatus.BRONZE ->  {
                    statusLayout.backgroundTintList =
                        ContextCompat.getColorStateList(context, Colors.bronzeLoyalty)
                    statusIcon.setImageResource(DrawableIds.status_bronze)
                    statusText.setTextColor(ContextCompat.getColor(context, Colors.white))
                    statusLayout.isVisible = true
                }

                LoyaltyStatus.SILVER -> {
                    statusLayout.backgroundTintList =
                        ContextCompat.getColorStateList(context, Colors.silverLoyalty)
                    statusIcon.setImageResource(DrawableIds.status_silver)
                    statusText.setTextColor(ContextCompat.getColor(context, Colors.black70))
                    statusLayout.isVisible = true
                }

                LoyaltyStatus.GOLD ->  {
                    statusLayout.backgroundTintList =
                        ContextCompat.getColorStateList(context, Colors.goldLoyalty)
                    statusIcon.setImageResource(DrawableIds.status_gold)
                    statusText.setTextColor(ContextCompat.getColor(context, Colors.white))
                    statusLayout.isVisible = true
                }

                LoyaltyStatus.BLACK ->  {
                    statusLayout.backgroundTintList =
                        ContextCompat.getColorStateList(context, Colors.blackLoyalty)
                    statusIcon.setImageResource(DrawableIds.status_black)
                    statusText.setTextColor(ContextCompat.getColor(context, Colors.white))
                    statusLayout.isVisible = true
                }

                else ->  {
                    // DEFAULT, null or any other value hides the badge. For null, statusText and
                    // statusTextWidth keep their earlier values.
                    statusLayout.isVisible = false
                }
            }
        }
    }

    fun setUserInfo(userInfo: HomeUserInfoDataUi) {
        binding.apply {
            // While loading, only the shimmer shows. With an error and no loading, the retry
            // button appears. membershipsText is made invisible in both cases, so it keeps its
            // space.
            contentShimmer.isVisible = userInfo.isLoading
            membershipsText.isInvisible = userInfo.isLoading || userInfo.error != null
            errorButton.isVisible = userInfo.error != null && !userInfo.isLoading

            userInfo.content?.let { content ->
                val membershipsTextNumberStringRes = if (
                    content.cardsCount >= manyMembershipsThreshold
                    ) {
                    // With the threshold of 2, a cardsCount of 2 or more picks the many string,
                    // and 0 or 1 picks the one string.
                    StringIds.home_header_membership_many
                } else {
                    StringIds.home_header_membership_one
                }
                membershipsText.text = resources.getString(membershipsTextNumberStringRes)

                // The badge first shows the status that LoyaltyStatusReader returns for this
                // context.
                setStatusToView(LoyaltyStatusReader.loadLoyaltyStatus(context))
                LoyaltyStatusReader.loadLoyaltyStatus(context)

                val statusCache = LoyaltyStatusReader.loadLoyaltyStatus(context)
                val apiStatus = content.loyaltyStatus

                // A countdown starts only when content carries a non-null status that differs from
                // the one read. For example, a read of BASE with content GOLD calls
                // startCounter(GOLD), while DEFAULT and null start nothing.
                if (statusCache != apiStatus?.loyaltyStatus && apiStatus != null) {
                    when (apiStatus.loyaltyStatus) {
                        LoyaltyStatus.BASE -> {
                            startCounter(LoyaltyStatus.BASE)
                        }
                        LoyaltyStatus.BRONZE -> {
                            startCounter(LoyaltyStatus.BRONZE)
                        }
                        LoyaltyStatus.SILVER -> {
                            startCounter(LoyaltyStatus.SILVER)
                        }
                        LoyaltyStatus.GOLD -> {
                            startCounter(LoyaltyStatus.GOLD)
                        }
                        LoyaltyStatus.BLACK -> {
                            startCounter(LoyaltyStatus.BLACK)
                        }
                        LoyaltyStatus.DEFAULT -> {
                        }
                        null -> {
                        }
                    }
                }
            }
        }
    }

    private fun startCounter(status: LoyaltyStatus) {
        // If a timer is already set, the call returns, so another status change while the timer
        // exists is ignored.
        if (status == LoyaltyStatus.DEFAULT || countDownTimer != null) return
        cancelCountdown()

        countDownTimer = HomeUserInfoTimer(
            Ref.IntRef(),
            this,
            status
        )
        countDownTimer?.start()
    }

    fun cancelCountdown() {
        // Cancels the timer, clears any animation on the badge and drops the reference, so that
        // startCounter can create a new timer afterwards.
        countDownTimer?.cancel()
        binding.statusLayout.clearAnimation()
        countDownTimer = null
    }

    fun getMembershipsText(): MaterialTextView {
        return binding.membershipsText
    }

    fun setListener(listener: HomeUserInfoListener) {
        this.listener = listener
    }

    interface HomeUserInfoListener {
        fun onMembershipsClick()
        fun onStatusClick()
        fun onRetryClick()
    }

    companion object{
        @JvmStatic
        fun applyStatus(homeUserInfoView: HomeUserInfoView, status: LoyaltyStatus?){
            homeUserInfoView.setStatusToView(status)
        }
    }
}
