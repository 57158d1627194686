/*
 * Home-screen block that shows the user's activity ball, the total activity count and an optional
 * objective, and forwards taps to a listener. Click handlers are wired once at construction and
 * read the listener only when a tap happens, so setHomeUserActivityListener may be called at any
 * time. bindData can run many times: each call rewrites every text, colour, margin and visibility
 * from the given data. Whether an objective is present decides which buttons show and how the
 * layout is spaced.
 */
package ru.galvofen.lifestyle.presentation.home.cutsomview

import colors.ColorUtils
import app.utils.dp
import useractivity.HomeUserActivityData

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding

import ru.galvofen.lifestyle.databinding.ViewHomeUserActivityBinding
import ru.galvofen.lifestyle.presentation.home.model.HomeBlockType

class HomeUserActivityView(
    context: Context,
    attrs: AttributeSet?,
) : HomeHeaderWithContentView<ViewHomeUserActivityBinding, HomeUserActivityData, HomeUserActivityData>(
    context = context,
    attributeSet = attrs,
    defStyleAttr = 0,
) {
    override val homeBlockType: HomeBlockType = HomeBlockType.USER_ACTIVITY

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewHomeUserActivityBinding {
        return ViewHomeUserActivityBinding.inflate(inflater, parent, true)
    }

    /**
     * Nullable: taps that happen before a listener is set are dropped by the safe calls.
     */
    private var listener: UserActivityListener? = null

    /**
     * The ball and addUserActivityButton both lead to onAddActivityClick, so the two controls act
     * the same way.
     */
    init {
        with(contentBinding as ViewHomeUserActivityBinding) {
            welbeLiaText.setOnClickListener { listener?.onObjectiveClick() }
            userActivityBall.setOnClickListener { listener?.onAddActivityClick() }
            addOwnUserActivityButton.setOnClickListener { listener?.onAddOwnActivityClick() }
            addUserActivityButton.setOnClickListener { listener?.onAddActivityClick() }
            setObjectiveButton.setOnClickListener { listener?.onSetObjectiveClick() }
        }
    }

    override fun bindData(data: HomeUserActivityData) {
        val userActivityData = data
        with(contentBinding as ViewHomeUserActivityBinding) {
            userActivityBall.setUserActivityBall(userActivityData.ballProgress)
            allActivitiesCountText.text = userActivityData.activitiesCount.toString()
            // With no objective, the counter shows 0 and not an empty string.
            objectiveActivitiesCountText.text = (userActivityData.objective?.count ?: 0).toString()
            val hasObjective = userActivityData.objective != null
            // The colour is worked out even when the objective label is hidden. The label's tint
            // and its contrasting text colour both come from this value.
            val color = ColorUtils.parseColor(userActivityData.objective?.color.toString())
            welbeLiaText.run {
                isVisible = hasObjective
                text = userActivityData.objective?.text
                backgroundTintList = ColorStateList.valueOf(color)
                setTextColor(
                    ContextCompat.getColor(context, ColorUtils.textColorFor(color)),
                )
            }
            allActivitiesTitleText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Worked example: with an objective the title sits dp(12) below the label, and
                // without one the gap shrinks to dp(4).
                topMargin = dp(if (hasObjective) 12 else 4)
            }
            // With an objective, the add and set-objective buttons are removed from the layout and
            // add-own is shown. Without an objective, the reverse applies.
            addUserActivityButton.isGone = hasObjective
            addOwnUserActivityButton.isVisible = hasObjective
            setObjectiveButton.isGone = hasObjective
        }
    }

    /**
     * Only one listener is held, and a new call replaces the previous one.
     */
    fun setHomeUserActivityListener(listener: UserActivityListener) {
        this.listener = listener
    }

    interface UserActivityListener {
        fun onObjectiveClick()
        fun onSetObjectiveClick()
        fun onAddActivityClick()
        fun onAddOwnActivityClick()
    }
}
