/*
 * Holds one detailed body-composition measurement as an immutable data class: the uid, date,
 * weight and gender, each measured value with its top and bottom limits and min and max bounds,
 * then target and control values, a fitness score and recommended calories.
 */
package inbody

import java.time.LocalDate

/**
 * Equality, copy and componentN follow declaration order; for body fat mass and total body water
 * the bottom limit comes before the top limit, unlike the other metrics, so positional arguments
 * must follow that order.
 */
data class InBodyInfoDetails(
    val uid: String,
    val weight: Float,
    val gender: String,
    val date: LocalDate,
    val bodyFatMass: Float,
    val totalBodyWater: Float,
    val skeletalMuscleMass: Float,
    val BMI: Float,
    val percentBodyFat: Float,
    val topLimitWeight: Float,
    val bottomLimitWeight: Float,
    val minLimitWeight: Float,
    val maxLimitWeight: Float,
    val topLimitSkeletalMuscleMass: Float,
    val bottomLimitSkeletalMuscleMass: Float,
    val minSkeletalMuscleMass: Float,
    val maxSkeletalMuscleMass: Float,
    val topLimitBMI: Float,
    val bottomLimitBMI: Float,
    val minBMI: Float,
    val maxBMI: Float,
    val topLimitPercentBodyFat: Float,
    val bottomLimitPercentBodyFat: Float,
    val minPercentBodyFat: Float,
    val maxPercentBodyFat: Float,
    val bottomLimitBodyFatMass: Float,
    val topLimitBodyFatMass: Float,
    val minBodyFatMass: Float,
    val maxBodyFatMass: Float,
    val bottomLimitTotalBodyWater: Float,
    val topLimitTotalBodyWater: Float,
    val minTotalBodyWater: Float,
    val maxTotalBodyWater: Float,
    val targetWeight: Float,
    val weightControl: Float,
    val fatControl: Float,
    val muscleControl: Float,
    val fitnessScore: Int,
    val recommendedCalories: Float,
)
