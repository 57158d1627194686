package ru.galvofen.lifestyle.data.net.inbody.model

import kotlinx.serialization.Serializable

/**
 * One InBody report with its limits; every field defaults to null, so a report missing a
 * measurement still decodes.
 */
@Serializable
data class InBodyInfoDetailsDto(
    val date: String? = null,
    val uid: String? = null,
    val weight: Float? = null,
    val gender: String? = null,
    val bodyFatMass: Float? = null,
    val totalBodyWater: Float? = null,
    val skeletalMuscleMass: Float? = null,
    val BMI: Float? = null,
    val percentBodyFat: Float? = null,
    val topLimitWeight: Float? = null,
    val bottomLimitWeight: Float? = null,
    val minLimitWeight: Float? = null,
    val maxLimitWeight: Float? = null,
    val topLimitSkeletalMuscleMass: Float? = null,
    val bottomLimitSkeletalMuscleMass: Float? = null,
    val minSkeletalMuscleMass: Float? = null,
    val maxSkeletalMuscleMass: Float? = null,
    val topLimitBMI: Float? = null,
    val bottomLimitBMI: Float? = null,
    val minBMI: Float? = null,
    val maxBMI: Float? = null,
    val topLimitPercentBodyFat: Float? = null,
    val bottomLimitPercentBodyFat: Float? = null,
    val minPercentBodyFat: Float? = null,
    val maxPercentBodyFat: Float? = null,
    val bottomLimitBodyFatMass: Float? = null,
    val topLimitBodyFatMass: Float? = null,
    val minBodyFatMass: Float? = null,
    val maxBodyFatMass: Float? = null,
    val bottomLimitTotalBodyWater: Float? = null,
    val topLimitTotalBodyWater: Float? = null,
    val minTotalBodyWater: Float? = null,
    val maxTotalBodyWater: Float? = null,
    val targetWeight: Float? = null,
    val weightControl: Float? = null,
    val fatControl: Float? = null,
    val muscleControl: Float? = null,
    val fitnessScore: Int? = null,
    val recommendedCalories: Float? = null,
)
