/*
 * Dismissible hint card with a title and description, which default to the user_objective_hide
 * string resources. Tapping the close image runs hide. It shrinks the height from its measured
 * size to 0 while fading alpha from 1 to 0 over the same 300 ms. When both finish, the listener
 * sets the view to GONE so it no longer takes layout space.
 */
package ru.galvofen.lifestyle.presentation.common.customview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.StringIds
import ru.galvofen.lifestyle.databinding.ViewHintBinding

class HintView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewHintBinding = ViewHintBinding.inflate(LayoutInflater.from(context), this)

    @StringRes
    var titleRes: Int = StringIds.user_objective_hide_title
        set(value) {
            field = value
            binding.titleText.setText(value)
        }

    @StringRes
    var descriptionRes: Int = StringIds.user_objective_hide_description
        set(value) {
            field = value
            binding.descriptionText.setText(value)
        }

    init {
        binding.closeImg.setOnClickListener { hide() }
    }

    val animationDuration: Long = 300L

    /**
     * Only the end callback acts. It is attached to the whole AnimatorSet, so it fires after both
     * the height and alpha animators finish.
     */
    class HideAnimatorListener(private val hintView: HintView) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            hintView.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private fun hide() {
        val heightAnimator = ValueAnimator.ofInt(measuredHeight, 0).apply {
            addUpdateListener { animator ->
                binding.root.layoutParams.height = animator.animatedValue as Int
                binding.root.requestLayout()
            }
            duration = animationDuration
        }

        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
            duration = animationDuration
        }

        AnimatorSet().also {
            it.playTogether(heightAnimator, alphaAnimator)
            it.addListener(HideAnimatorListener(this))
        }.start()


    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
