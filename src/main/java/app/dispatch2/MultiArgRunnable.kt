/*
 * Runs one of several deferred actions chosen by kind, casting its three untyped arguments to the
 * types that action needs: kind 0 reports a failure to a Dispatcher, 1 posts a trainers onboarding
 * event, 2 hands a user phrase and image holder to the chat adapter, and any other kind adjusts
 * the in-body scale layout. The meaning of obj1 to obj3 depends wholly on kind, so arguments that
 * do not match their kind fail with ClassCastException when run.
 */
package app.dispatch2

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import im.threads.business.models.UserPhrase
import im.threads.ui.adapters.ChatAdapter
import im.threads.ui.holders.ImageFromUserViewHolder
import onboard.animation.OnboardPage
import profile.ProfileState
import ru.galvofen.lifestyle.databinding.ViewInbodyScaleBinding
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardType
import ru.galvofen.lifestyle.presentation.useractivity.inbody.view.InBodyScaleView
import ru.galvofen.lifestyle.ui.view.ChipsView
import trainers.BaseTrainersViewModel
import trainers.ShowTrainersOnboardEvent

public class MultiArgRunnable(
    @JvmField public val obj1: Any,
    @JvmField public val obj2: Any,
    @JvmField public val obj3: Any,
    @JvmField public val kind: Int
) : Runnable {
    public override fun run() {
        when (this.kind) {
            0 -> {

                // Unpacks the pending request so deliverError gets its request code and callback
                // alongside the exception held in obj3.
                val pending = this.obj1 as Dispatcher.Pending
                val v1 = pending.requestCode
                val v2 = pending.callback

                (this.obj2 as Dispatcher).deliverError(v1, v2, this.obj3 as Exception)
            }
            1 -> {

                val filterView = this.obj1 as ChipsView
                val viewModel = this.obj3 as BaseTrainersViewModel
                val chip = this.obj2 as View
                var x: Int = filterView.getResources().getDisplayMetrics().heightPixels;
                // Horizontal centre of the chip within the filter view; getWidth is an Int, so the
                // halving truncates, e.g. x 40, width 101 and padding 16 give 40 + 50 + 16 = 106.
                val cX: Float = chip.getX() + (chip.getWidth() / 2) + filterView.getPaddingStart();
                val cY: Float = filterView.getY() + (filterView.getHeight() / 2);
                // The radius reaches from the filter view's top to the screen height, e.g. 2000 -
                // 300 = 1700 pixels.
                val radius: Float = (x - filterView.getY());
                val userState: ProfileState = viewModel.getState() as ProfileState;
                val onboardPage: OnboardPage? =
                    if (!userState.onboardingCompleted) OnboardPage(
                        cX,
                        cY,
                        radius,
                        270.0f,
                        OnboardType.USER_OBJECTIVE
                    )
                    else null;
                // With onboarding completed the page is null, the list is empty and no event is
                // posted.
                val pages: List<OnboardPage> = listOfNotNull(onboardPage)
                if (!pages.isEmpty()) viewModel.eventBus.post(ShowTrainersOnboardEvent(pages))
            }
            2 -> {

                val phrase = this.obj2 as UserPhrase
                val holder = this.obj3 as ImageFromUserViewHolder
                ChatAdapter.e(this.obj1 as ChatAdapter, phrase, holder)
            }
            else -> {

                val binding = this.obj1 as ViewInbodyScaleBinding
                val set: ConstraintSet = this.obj2 as ConstraintSet;
                val layout = this.obj3 as InBodyScaleView
                // Compares the value text's right edge with the excess bar's right edge, e.g. 200
                // + 100 = 300 > 150 + 120 = 270 detaches the text; otherwise the constraint set is
                // left unapplied.
                if (((binding.tvScaleValue.getX() + binding.tvScaleValue.getWidth())) > ((binding.excessScale.getX() + binding.excessScale.getWidth()))) {

                    // 6 is the start anchor
                    val view: View = binding.tvScaleValue as View;
                    set.clear(view.getId(), 6)
                    set.applyTo(layout)
                }
            }
        }
    }

}
