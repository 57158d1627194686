package ru.galvofen.lifestyle.presentation.useractivity.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.galvofen.lifestyle.databinding.ViewUserActivityBallBinding
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityBallUi

/**
 * The statistics screen's ball: the drawn circles (ballView) with its two animations
 * (defaultBallView, worldClassView) from view_user_activity_ball.
 */
class UserActivityBallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewUserActivityBallBinding = ViewUserActivityBallBinding.inflate(LayoutInflater.from(context), this)

    fun setUserActivityBall(ball: UserActivityBallUi) {
        binding.ballView.circles = ball.circles
    }
}
