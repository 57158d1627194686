/*
 * Shows one body-composition report. A state holder reads the presenter's screen state and pushes
 * it into the views: one binding fills every text, trend arrow and scale from the report, and
 * another switches the loading and error views. The toolbar starts deletion through the presenter,
 * using the report id from the navigation arguments. The presenter answers with a ReportDeleted
 * event, and the fragment then hands a result back to the previous back-stack entry and posts a
 * snackbar. The render lambdas capture `binding` but read it only when they run, so they work only
 * while the view exists.
 */
package ru.galvofen.lifestyle.presentation.useractivity.inbody

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.hilt.useractivity.HiltInBodyReportBase
import androidx.navigation.fragment.findNavController
import app.resources11.StringResourceIds
import dagger.hilt.android.AndroidEntryPoint
import dialogs.handleCommonEvent
import events.UiEvent
import format.stripTrailingZero
import app.inbody2.InBodyReportFragmentArgs
import app.inbody2.InBodyReportScreenState
import app.inbody2.InBodyReportViewModelFactory
import inbodyreport.ReportDeleted
import javax.inject.Inject
import app.ui.extensions.setResultOnPreviousEntry
import stateholder.ItemDiffCallback
import state.StateAccessor
import state.StateHolder
import app.resources3.Colors
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.FragmentInbodyReportBinding
import ru.galvofen.lifestyle.presentation.useractivity.inbody.model.InBodyInfoDetailsUi
import ru.galvofen.lifestyle.presentation.useractivity.inbody.model.ScaleData
import text.TextResource

@AndroidEntryPoint
class InBodyReportFragment : HiltInBodyReportBase<FragmentInbodyReportBinding, InBodyReportScreenState>() {

    companion object {
        /**
         * Exposed as a static method so non-Kotlin callers can use it. A negative value gives the
         * down arrow and a positive one the up arrow. Zero, and NaN (both comparisons are false
         * for it), give 0, which the compound-drawable setters treat as no icon.
         */
        @JvmStatic
        @DrawableRes
        fun getTrendArrow(number: Float): Int {
            return when {
                number < 0f -> DrawableIds.inbody_arrow_down
                number > 0f -> DrawableIds.inbody_arrow_up
                else -> 0
            }
        }
    }

    /**
     * The uidBody read from these arguments is the id that the delete action sends to the
     * presenter.
     */
    internal val args: InBodyReportFragmentArgs by navArgs()

    @Inject
    lateinit var router: NavigationRouter

    @Inject
    lateinit var viewModelFactory: InBodyPresenter.Factory

    /**
     * The presenter is built by InBodyReportViewModelFactory from this fragment and its arguments,
     * not by the injected factory field.
     */
    override val viewModel: InBodyPresenter by viewModels {
        InBodyReportViewModelFactory(this, arguments, this)
    }

    /**
     * Built once, when the fragment is constructed. Each binding pairs a state selector, a render
     * lambda and a rule that decides when the selector's value counts as changed.
     */
    private val adapter: StateHolder<InBodyReportScreenState> = run {
        val bindings = ArrayList<StateHolder.Renderer<InBodyReportScreenState>>()
        // An empty map handed to StateHolder along with the bindings; nothing in this fragment
        // reads or writes it.
        val cache = HashMap<Any, Any>()

        // Report section
        bindings.add(
            StateHolder.Binding(
                InBodyReportScreenState::inBodyReportUi,
                { report: InBodyInfoDetailsUi? ->
                    binding.sv.isVisible = report != null
                    // A null report only hides the scroll view, so the views keep whatever the
                    // last non-null report put in them.
                    if (report != null) {
                        with(binding) {
                            tvDate.apply {
                                // Drops one leading zero, so a date string "05.03" is shown as
                                // "5.03".
                                text = if (report.date.startsWith("0")) report.date.drop(1) else report.date
                            }

                            // The indicator takes the raw score, while the label shows it as text
                            // passed through stripTrailingZero.
                            scoreIndicator.progress = report.score
                            tvScore.text = report.score.toString().stripTrailingZero()
                            tvTableType.text = getString(StringIds.inbody_report_body_type)

                            // Clones the table's constraints before the labels below change, so
                            // the same constraints can be applied again later.
                            val set = ConstraintSet()
                            set.clone(table)
                            tvY1.text = report.y1.toString()
                            tvY2.text = report.y2.toString()
                            tvX1.text = report.x1.toString()
                            tvX2.text = report.x2.toString()
                            // Applies the table constraints once the table image is laid out
                            ivTable.post {
                                set.applyTo(table)
                            }

                            // A space is inserted after the first digit
                            val calories = report.recommendedCalories.toString().stripTrailingZero()
                            tvRecommendedCalories.text = getString(
                                StringIds.inbody_report_recommended_calories,
                                StringBuilder().append(calories, 0, 1).append(" ")
                                    .append(calories, 1, calories.length).toString(),
                            )

                            tvPerfectWeight.text = getString(
                                StringIds.inbody_report_weight_scale_with_space,
                                report.perfectWeight.toString().stripTrailingZero(),
                            )

                            // The arrow carries the sign. The text removes every "-", so -2.5 is
                            // shown as "2.5 кг" next to the down arrow.
                            val wCTrend = getTrendArrow(report.weightControl)
                            tvWeightControl.text = "${report.weightControl.toString().replace("-", "")} кг"
                            tvWeightControl.setCompoundDrawablesWithIntrinsicBounds(wCTrend, 0, 0, 0)

                            val fCTrend = getTrendArrow(report.fatControl)
                            tvFatControl.text = "${report.fatControl.toString().replace("-", "")} кг"
                            tvFatControl.setCompoundDrawablesWithIntrinsicBounds(fCTrend, 0, 0, 0)

                            val mCTrend = getTrendArrow(report.muscleControl)
                            tvMuscleControl.text = "${report.muscleControl.toString().replace("-", "")} кг"
                            tvMuscleControl.setCompoundDrawablesWithIntrinsicBounds(mCTrend, 0, 0, 0)

                            // Each scale gets its bounds in the order min, normalMin, normalMax,
                            // max, plus the current point. The green and red drawables and colours
                            // mark inside or outside the normal band.
                            scaleWeight.setData(
                                ScaleData(
                                    title = getString(StringIds.inbody_report_weight),
                                    min = report.weightLow,
                                    normalMin = report.weightLowNormal,
                                    normalMax = report.weightHighNormal,
                                    max = report.weightHigh,
                                    currentPoint = report.weightValue,
                                    measure = getString(StringIds.inbody_report_weight_scale),
                                    normalColor = DrawableIds.bg_cornered_2_scale_gradient_green,
                                    outOfNormalColor = DrawableIds.bg_cornered_2_scale_gradient_red,
                                    normalTextColor = Colors.greenClub,
                                    outOfNormalTextColor = Colors.redWCL,
                                ),
                            )

                            // The BMI normal band comes from y2 (lower) and y1 (upper), the same
                            // numbers written into tvY1 and tvY2 above. Changing one changes the
                            // other.
                            scaleBMI.setData(
                                ScaleData(
                                    title = getString(StringIds.inbody_report_BMI),
                                    min = report.bmiLow,
                                    normalMin = report.y2,
                                    normalMax = report.y1,
                                    max = report.bmiHigh,
                                    currentPoint = report.bmiValue,
                                    measure = getString(StringIds.inbody_report_BMI_scale),
                                    normalColor = DrawableIds.bg_cornered_2_scale_gradient_green,
                                    outOfNormalColor = DrawableIds.bg_cornered_2_scale_gradient_red,
                                    normalTextColor = Colors.greenClub,
                                    outOfNormalTextColor = Colors.redWCL,
                                ),
                            )

                            scaleBodyFatMass.setData(
                                ScaleData(
                                    title = getString(StringIds.inbody_report_body_fat_mass),
                                    min = report.fatLow,
                                    normalMin = report.fatLowNormal,
                                    normalMax = report.fatHighNormal,
                                    max = report.fatHigh,
                                    currentPoint = report.fatValue,
                                    measure = getString(StringIds.inbody_report_weight_scale),
                                    normalColor = DrawableIds.bg_cornered_2_scale_gradient_green,
                                    outOfNormalColor = DrawableIds.bg_cornered_2_scale_gradient_red,
                                    normalTextColor = Colors.greenClub,
                                    outOfNormalTextColor = Colors.redWCL,
                                ),
                            )

                            // The percent-body-fat normal band reuses x1 and x2, which also fill
                            // the tvX1 and tvX2 labels.
                            scalePercentBodyFat.setData(
                                ScaleData(
                                    title = getString(StringIds.inbody_report_percent_body_fat),
                                    min = report.percentLow,
                                    normalMin = report.x1,
                                    normalMax = report.x2,
                                    max = report.percentHigh,
                                    currentPoint = report.percentValue,
                                    measure = getString(StringIds.inbody_report_percent_scale),
                                    normalColor = DrawableIds.bg_cornered_2_scale_gradient_green,
                                    outOfNormalColor = DrawableIds.bg_cornered_2_scale_gradient_red,
                                    normalTextColor = Colors.greenClub,
                                    outOfNormalTextColor = Colors.redWCL,
                                ),
                            )

                            scaleSkeletalMuscleMass.setData(
                                ScaleData(
                                    title = getString(StringIds.inbody_report_skeletal_muscle_mass),
                                    min = report.muscleLow,
                                    normalMin = report.muscleLowNormal,
                                    normalMax = report.muscleHighNormal,
                                    max = report.muscleHigh,
                                    currentPoint = report.muscleValue,
                                    measure = getString(StringIds.inbody_report_weight_scale),
                                    normalColor = DrawableIds.bg_cornered_2_scale_gradient_green,
                                    outOfNormalColor = DrawableIds.bg_cornered_2_scale_gradient_red,
                                    normalTextColor = Colors.greenClub,
                                    outOfNormalTextColor = Colors.redWCL,
                                ),
                            )

                            // Body water uses the blue and grey palette, unlike the green and red
                            // of the other five scales.
                            scaleBodyWater.setData(
                                ScaleData(
                                    title = getString(StringIds.inbody_report_body_water),
                                    min = report.waterLow,
                                    normalMin = report.waterLowNormal,
                                    normalMax = report.waterHighNormal,
                                    max = report.waterHigh,
                                    currentPoint = report.waterValue,
                                    measure = getString(StringIds.inbody_report_volume_scale),
                                    normalColor = DrawableIds.bg_cornered_2_scale_gradient_blue,
                                    outOfNormalColor = DrawableIds.bg_cornered_2_scale_gradient_grey,
                                    normalTextColor = Colors.blue2,
                                    outOfNormalTextColor = Colors.greyDescription,
                                ),
                            )
                        }
                    }
                },
                ItemDiffCallback.DEFAULT,
            ),
        )

        // Loading and error state, rendered when either of them changes
        bindings.add(
            StateHolder.Binding(
                StateAccessor,
                { state: InBodyReportScreenState ->
                    with(binding) {
                        // The error view shows only when loading has finished and an error exists,
                        // so starting a retry hides it while loading. This binding re-renders only
                        // when error or isLoading changes.
                        errorView.isVisible = !state.isLoading && state.error != null
                        loadingView.setLoading(state.isLoading)
                        // The error is passed on every render of this binding, including when it
                        // is null.
                        errorView.showError(StringResourceIds.error_dialog_common_title, state.error)
                    }
                },
                StateHolder.byProperties(InBodyReportScreenState::error, InBodyReportScreenState::isLoading),
            ),
        )

        // The finished holder, given the two bindings in the order they were added.
        StateHolder(bindings, cache)
    }

    /**
     * Passing false leaves attaching the inflated view to the parent to the fragment machinery.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentInbodyReportBinding.inflate(inflater, parent, false)

    /**
     * Always returns the same holder built at construction, so the bindings and cache last as long
     * as the fragment.
     */
    override fun getAdapter() = adapter

    override fun bindViews(viewBinding: FragmentInbodyReportBinding) {
        binding.apply {
            // Back navigation pops this screen without setting any result for the previous entry.
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // The listener ignores which item was tapped, so every menu item starts deletion.
            // Returning true marks the click as handled.
            toolbar.setOnMenuItemClickListener {
                viewModel.deleteReport(args.uidBody)
                true
            }
            // Retry is delegated as a method reference, so the presenter decides what to reload.
            errorView.setRetryListener(viewModel::retry)
        }
    }

    /**
     * Only ReportDeleted is handled here; every other event goes to the shared handler with a null
     * second argument.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is ReportDeleted -> {
                // The previous screen must read the same literal key from its saved state handle
                // to learn that a report was removed.
                setResultOnPreviousEntry("KEY_SUCCESS_DELETED_REPORT", true)
                viewModel.apply {
                    // Loading is cleared here, after the result is set, and the success message is
                    // posted through the presenter's snackbar channel.
                    setLoading(false)
                    postSnackbar(TextResource.ShowErrorState(StringIds.inbody_report_success_delete))
                }
            }
            else -> handleCommonEvent(event, null)
        }
    }
}
