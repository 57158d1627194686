/*
 * Runs one of three UI steps chosen by kind from four untyped values. Kind 0 forwards to
 * ThrottledTask.dispatch. Kind 1 measures chip and title centres and emits only the onboarding
 * pages not yet shown. Other kinds move the scale line marker and queue a BindingRunnable
 * follow-up.
 */
package app.runnables

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import callbacks.BindingRunnable
import kotlin.jvm.internal.A_2
import onboard.animation.OnboardPage
import ru.galvofen.lifestyle.databinding.ViewInbodyScaleBinding
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardType
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel
import ru.galvofen.lifestyle.presentation.useractivity.inbody.view.InBodyScaleView
import ru.galvofen.lifestyle.ui.view.ChipsView
import schedule.ShowScheduleOnboardEvent

class MultiActionRunnable(
    @JvmField val target: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self    = second   as ThrottledTask
                val anchor  = target   as ThrottledTask.Target
                val origin  = third    as TaskSource.Origin
                val layout  = fourth   as HomeUiState
                // Unlike DeferredPostRunnable kind 0, this passes a TaskSource.Origin in place of
                // anchor.origin.
                self.dispatch(anchor.index, origin, layout)
            }
            1 -> {
                val view        = target as ChipsView
                val anchorView  = second as View
                val fragment    = third  as ScheduleFragment
                val viewModel   = fourth as ScheduleViewModel
                // Onboarding hints point at the chip and at the title
                val displayH    = view.resources.displayMetrics.heightPixels
                // View.x and y are parent-relative and width / 2 is integer division, so x 100,
                // width 51 and padding 16 give 141.
                val chipXCenter = anchorView.x + anchorView.width / 2 + view.paddingStart
                val chipYCenter = view.y + view.height / 2
                // This is the distance from the top of the chips to the display bottom, so 2400 -
                // 600 gives 1800.
                val chipToBottom= displayH - view.y
                val binding     = fragment.binding
                // Holds the display height, read through the title's resources, so titleToBottom
                // mirrors chipToBottom for the title.
                val titleHeight = binding.titleText.resources.displayMetrics.heightPixels
                val titleXCenter= binding.titleText.x + binding.titleText.width / 2 + binding.titleText.paddingStart
                val titleYCenter= binding.titleText.y + binding.titleText.height / 2
                val titleToBottom=titleHeight - binding.titleText.y
                val pages       = mutableListOf<OnboardPage>()
                // Page order is fixed, so an unseen objective page comes before the club page.
                if (!viewModel.state.isObjectiveOnboardingShown) {
                    pages.add(OnboardPage(chipXCenter, chipYCenter, chipToBottom, 270f, OnboardType.USER_OBJECTIVE))
                }
                // The club page also needs the config to allow choosing a club.
                if (!viewModel.state.isSelectClubOnboardingShown && viewModel.config.canSelectClub) {
                    pages.add(OnboardPage(titleXCenter, titleYCenter, titleToBottom, 270f, OnboardType.SELECT_CLUB))
                }
                // When both hints were already shown, no event is sent.
                if (pages.isNotEmpty()) viewModel.events.setEvent(ShowScheduleOnboardEvent(pages))
            }
            else -> {
                val constraintSet = target as ViewInbodyScaleBinding
                val animation     = second as A_2
                val constraints   = third  as ConstraintSet
                val view          = fourth as InBodyScaleView
                // Moves the line marker to the percent position on the deficit scale
                val width         = (constraintSet.deficitScale.width * animation.a).toInt()
                constraints.connect(constraintSet.line.id, ConstraintSet.START, constraintSet.deficitScale.id, ConstraintSet.START, width)
                constraints.b(view)
                // BindingRunnable kind 5 runs on a later pass of tvScaleValue's queue, after this
                // constraint change.
                constraintSet.tvScaleValue.post(BindingRunnable(constraintSet, constraints, view, 5))
            }
        }
    }
}
