/*
 * Runs a step-by-step onboarding overlay over a list of OnboardPage items. showStep fills the
 * texts and the arrow for a page and moves the spotlight backdrop: the first step zooms its radius
 * and starts an endless rotation, and later steps slide its centre. The texts and the button fade
 * in after delays, and while the title starts fading the overlay over the arrow shrinks away. The
 * confirm button calls next, which reports the page type and either shows the following step or
 * hides the view. rotationRunning is shared by next, the restart listener and the attach
 * callbacks.
 */
package ru.galvofen.lifestyle.presentation.common.customview.onboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.mapping2.ElasticInterpolator
import app.resources3.StringIds
import effects.fadeIn
import onboard.animation.OnboardListener
import onboard.animation.OnboardPage
import ru.galvofen.lifestyle.databinding.ViewOnboardingToFeatureBinding

class OnboardingToFeatureView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0) {

    private val binding =  ViewOnboardingToFeatureBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var listener: OnboardListener? = null

    /**
     * Index into items of the step shown; setItems does not reset it.
     */
    var stepIndex: Int = 0
    private val textDelay = 800L
    private val buttonDelay = 1_100L
    private val fadeDuration = 1_000L
    private val arrowDuration: Long = 300L
    /**
     * True while the rotation should keep restarting; the end listener and onAttachedToWindow
     * check it.
     */
    private var rotationRunning = false


    /**
     * The button text and the zoom-or-move choice follow stepIndex, not the page passed in, so
     * callers should pass items[stepIndex].
     */
    fun showStep(page: OnboardPage) {
        // Example: with 3 items, stepIndex 2 gives common_good and 0 or 1 give action_next; with
        // an empty list no index matches and action_next is used.
        val buttonTextRes = when (stepIndex) {
            items.size.dec() -> StringIds.common_good
            else -> StringIds.action_next
        }

        var x = page.positionX
        var y = page.positionY
        binding.run {
            // Made visible again for every step, because the previous step's shrink animation ends
            // by hiding it.
            arrowOverlayImg.visibility = View.VISIBLE
            titleText.text = resources.getString(page.type.titleRes)
            descriptionText.text = resources.getString(page.type.descriptionRes)
            confirmButton.text = resources.getString(buttonTextRes)

            arrowImg.setImageDrawable(AppCompatResources.getDrawable(context, page.type.arrowRes))

            val duration = onboadringView.duration

            // First step: the circle jumps to the page position and its radius animates from
            // startRadius to endRadius over the background's 1500 ms.
            if (stepIndex == 0) {
                onboadringView.radius = page.startRadius
                val from = onboadringView.radius
                val to = page.endRadius

                onboadringView.centerX = x
                onboadringView.centerY = y

                 val zoomAnimator = ValueAnimator.ofFloat(from, to).apply {
                    setDuration(duration)
                    interpolator =
                        ElasticInterpolator(
                            onboadringView.upperRatio,
                            onboadringView.lowerRatio
                        )

                    addUpdateListener { animator ->
                        onboadringView.radius = animator.animatedValue as Float
                        onboadringView.invalidate()
                    }
                }

                onboadringView.zoomAnimator = zoomAnimator
                val rotationAnimator = onboadringView.rotationAnimator
                // These listeners are added each time step 0 is shown; each tick stores the angle
                // and redraws.
                rotationAnimator.addUpdateListener { animator ->
                    onboadringView.rotationAngle = animator.animatedValue as Float
                    onboadringView.invalidate()
                }
                rotationAnimator.addListener(object : AnimatorListenerAdapter() {
                    // Restart the rotation so the dashed circle keeps spinning
                    override fun onAnimationEnd(animation: Animator) {
                        // cancel() also fires onAnimationEnd, so clearing rotationRunning before
                        // cancelling is what keeps this from restarting.
                        if (rotationRunning && isAttachedToWindow) onboadringView.rotationAnimator.start()
                    }
                })
                // Set before start so the end listener keeps the rotation looping.
                rotationRunning = true
                rotationAnimator.start()
                onboadringView.zoomAnimator.start()
            } else {
                // Later steps keep the radius and slide the centre from its current value to the
                // new page position over the set's 1000 ms.
                onboadringView.run {
                    centerXAnimator.setFloatValues(centerX, x)
                    centerYAnimator.setFloatValues(centerY, y)
                    moveAnimator.start()
                }
            }


            // The title and description appear after 800 ms and the button after 1100 ms, each
            // fading for 1000 ms.
            titleText.fadeIn(
                delay = textDelay,
                duration = fadeDuration,
                listener = object: Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation) {
                        // Shrinks the overlay from the arrow's height to 0 over 1000 ms,
                        // uncovering the arrow as the title fades in, and then hides it.
                        ValueAnimator.ofInt(binding.arrowImg.height, 0).apply {
                            setDuration(fadeDuration)
                            addUpdateListener { animator ->
                                val value = animator.animatedValue as Int
                                binding.arrowOverlayImg.updateLayoutParams<LayoutParams> {
                                    height = value
                                }
                            }
                            addListener(object: Animator.AnimatorListener {
                                override fun onAnimationStart(animator: Animator) {}
                                override fun onAnimationRepeat(animator: Animator) {}
                                override fun onAnimationCancel(animator: Animator) {}
                                override fun onAnimationEnd(animator: Animator) {
                                    binding.arrowOverlayImg.visibility = View.GONE
                                }
                            })
                            start()

                        }
                    }

                    override fun onAnimationEnd(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}
                }
            )
            descriptionText.fadeIn(
                delay = textDelay,
                duration = fadeDuration
            )
            confirmButton.fadeIn(
                delay = buttonDelay,
                duration = fadeDuration
            )
        }
    }

    fun setItems(items: List<OnboardPage>) {
        this.items = items
    }

    init {
        binding.confirmButton.setOnClickListener {
            next()
        }

        // A clickable root consumes touches that hit no child, so taps do not reach views
        // underneath the overlay.
        binding.root.isClickable = true
    }

    private fun next() {
        // The index is advanced before the check. Past the last item, the listener is notified and
        // no step is shown. With an empty list, the first call completes at once.
        // The type of the step being left is reported first; past the last step the onboarding hides.
        if (stepIndex in items.indices) listener?.onTypeSelected(items[stepIndex].type)
        stepIndex++
        if (stepIndex >= items.size) {
            // The onboarding closes (the last step's type is reported above).
            visibility = View.GONE
            // Cleared before cancel() so the end listener cannot start the rotation again.
            rotationRunning = false
            binding.onboadringView.rotationAnimator.cancel()
            // Reports false when the onboarding closes.
            listener?.onSkipVisibilityChanged(false)
        } else {
            showStep(items[stepIndex])
        }
    }

    private var items: List<OnboardPage> = emptyList()

    /** The pages as the screens set them; the step shown first is [currentStep] (see [showPage]). */
    var pages: List<OnboardPage>
        get() = items
        set(value) = setItems(value)

    /**
     * Read-only view of stepIndex for callers.
     */
    val currentStep: Int get() = stepIndex

    fun showPage(page: OnboardPage) = showStep(page)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes a rotation that onDetachedFromWindow cancelled while the onboarding was still
        // running.
        if (rotationRunning) binding.onboadringView.rotationAnimator.start()
    }

    override fun onDetachedFromWindow() {
        // The flag is saved, cleared so the end callback from cancel() cannot restart the animator
        // whatever isAttachedToWindow reports, and then restored so reattaching resumes the
        // rotation.
        val resume = rotationRunning
        rotationRunning = false
        binding.onboadringView.rotationAnimator.cancel()
        rotationRunning = resume
        super.onDetachedFromWindow()
    }
}
