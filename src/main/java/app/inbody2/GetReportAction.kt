/*
 * Loads the current user's body-composition report by collecting viewModel.repository for
 * viewModel.userId and writing the outcome into the screen state. isLoading is true while the flow
 * runs. Each success result becomes an InBodyReport in state and clears the error. Each failure
 * result is stored as error and leaves the report already held untouched. All changes go through
 * viewModel.updateState with copy, so fields not named keep their earlier values.
 */
package app.inbody2

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import report.InBodyReport
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportViewModel

class GetReportAction(
    private val viewModel: InBodyReportViewModel
)  {

    suspend operator fun invoke() {
        // If the flow emits several results, each is applied in order, and the last one decides
        // the final report or error.
        viewModel.repository.invoke(viewModel.userId).onStart {
            viewModel.updateState { copy(isLoading = true) }
        }.onCompletion {
            // onCompletion runs on normal end, on failure and on cancellation, so isLoading is
            // reset however collection stops.
            viewModel.updateState { copy(isLoading = false) }
        }.collect { result ->
            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was just checked; it only unwraps
                // the value.
                val report = result.getOrThrow()
                // Only measurementDate is transformed, into a day-month-year display string. Every
                // other field is copied across unchanged, though some are renamed, for example BMI
                // becomes bmiInMetersSquared and minLimitWeight becomes minWeight.
                viewModel.updateState {
                    // Setting error to null clears an earlier failure, so the screen does not keep
                    // showing it after a later success.
                    copy(
                        inBodyReport = InBodyReport(
                            uidBody = report.uid,
                            measurementDate = viewModel.dateTimeFormatter.formatLocalDate(
                                report.date,
                                DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_PATTERN,
                                false,
                            ),
                            weightInKg = report.weight,
                            bodyFatMassInKg = report.bodyFatMass,
                            totalBodyWaterInKg = report.totalBodyWater,
                            skeletalMuscleMassInKg = report.skeletalMuscleMass,
                            bmiInMetersSquared = report.BMI,
                            percentageBodyFat = report.percentBodyFat,
                            topLimitWeight = report.topLimitWeight,
                            bottomLimitWeight = report.bottomLimitWeight,
                            minWeight = report.minLimitWeight,
                            maxWeight = report.maxLimitWeight,
                            topLimitSkeletalMuscleMass = report.topLimitSkeletalMuscleMass,
                            bottomLimitSkeletalMuscleMass = report.bottomLimitSkeletalMuscleMass,
                            minSkeletalMuscleMass = report.minSkeletalMuscleMass,
                            maxSkeletalMuscleMass = report.maxSkeletalMuscleMass,
                            topLimitBMI = report.topLimitBMI,
                            bottomLimitBMI = report.bottomLimitBMI,
                            minBMI = report.minBMI,
                            maxBMI = report.maxBMI,
                            topLimitPercentBodyFat = report.topLimitPercentBodyFat,
                            bottomLimitPercentBodyFat = report.bottomLimitPercentBodyFat,
                            topLimitBodyFatMass = report.topLimitBodyFatMass,
                            bottomLimitBodyFatMass = report.bottomLimitBodyFatMass,
                            minBodyFatMass = report.minBodyFatMass,
                            maxBodyFatMass = report.maxBodyFatMass,
                            minPercentBodyFat = report.minPercentBodyFat,
                            maxPercentBodyFat = report.maxPercentBodyFat,
                            topLimitTotalBodyWater = report.topLimitTotalBodyWater,
                            bottomLimitTotalBodyWater = report.bottomLimitTotalBodyWater,
                            minTotalBodyWater = report.minTotalBodyWater,
                            maxTotalBodyWater = report.maxTotalBodyWater,
                            targetWeight = report.targetWeight,
                            weightControl = report.weightControl,
                            fatControl = report.fatControl,
                            muscleControl = report.muscleControl,
                            gender = report.gender,
                            fitnessScore = report.fitnessScore,
                            recommendedCalories = report.recommendedCalories,
                        ),
                        error = null,
                    )
                }
            }
            // A failure sets only error. inBodyReport keeps whatever an earlier success stored, so
            // the state can hold an old report and a new error at once.
            result.exceptionOrNull()?.let { error ->
                viewModel.updateState { copy(error = error) }
            }

        }
    }
}
