/*
 * Maps InBodyApi responses into domain models for InBodyDataSource, so that callers receive
 * non-null values. Any missing DTO field becomes an empty string, a zero, or today's date. Each
 * method makes one API call and maps its result. Nothing is cached, and the only shared state is
 * the injected api and formatter. Exceptions thrown by the api calls are not caught here and reach
 * the caller.
 */
package app.inbody

import app.domain.inbody.InBodyDataSource
import formatting.DateFormatter
import inbody.InBodyInfoDetails
import inbody.InBodyInfoListDetails
import inbody.InBodyKey
import ru.galvofen.lifestyle.data.net.inbody.model.InBodyInfoDetailsDto
import ru.galvofen.lifestyle.data.net.inbody.model.InBodyInfoListDetailsDto
import java.time.LocalDate

class InBodyDataSourceImpl(
    private val api: InBodyApi,
    formatter: DateFormatter
) : InBodyDataSource {

    /**
     * Used only by getInBodyInfoDetails, to parse the detail date string.
     */
    private val formatter: DateFormatter = formatter

    /**
     * Keeps the server's order, and an empty response gives an empty list.
     */
    override suspend fun getInBodyList(): List<InBodyInfoListDetails> {
        val listDto: List<InBodyInfoListDetailsDto> = api.getInBodyList()

        // The list keeps date as a raw string, unlike the details call. A missing number shows as
        // 0 and cannot be told apart from a real zero.
        val result = listDto.map { dto ->
            InBodyInfoListDetails(
                uid = dto.uid.orEmpty(),
                date = dto.date.orEmpty(),
                fitnessScore = dto.fitnessScore ?: 0,
                weight = dto.weight ?: 0.0,
                skeletalMuscleMass = dto.skeletalMuscleMass ?: 0.0,
                bodyFatMass = dto.bodyFatMass ?: 0.0,
                percentBodyFat = dto.percentBodyFat ?: 0.0,
                gymId = dto.gymId.orEmpty(),
                gymName = dto.gymName.orEmpty()
            )
        }
        return result
    }

    /**
     * The date string goes through formatter.parse and toLocalDate. If parse yields null, the date
     * also falls back to today.
     */
    override suspend fun getInBodyInfoDetails(uid: String): InBodyInfoDetails {
        // The uid is not checked here, so an empty uid is still sent in the path.
        val details: InBodyInfoDetailsDto = api.getInBodyInfoDetails(uid)

        // An empty or missing date falls back to today
        val date = details.date
            ?.takeIf { it.isNotEmpty() }
            ?.let { formatter.parse(it) }
            ?.toLocalDate() ?: LocalDate.now()

        // Measurements here are Float and default to 0f, while the list uses Double. fitnessScore
        // stays an Int that defaults to 0. For example, a response with weight null and BMI 22.5
        // gives weight 0f and BMI 22.5f.
        return InBodyInfoDetails(
            uid = details.uid.orEmpty(),
            weight = details.weight ?: 0f,
            gender = details.gender.orEmpty(),
            date = date,
            bodyFatMass = details.bodyFatMass ?: 0f,
            totalBodyWater = details.totalBodyWater ?: 0f,
            skeletalMuscleMass = details.skeletalMuscleMass ?: 0f,
            BMI = details.BMI ?: 0f,
            percentBodyFat = details.percentBodyFat ?: 0f,
            topLimitWeight = details.topLimitWeight ?: 0f,
            bottomLimitWeight = details.bottomLimitWeight ?: 0f,
            minLimitWeight = details.minLimitWeight ?: 0f,
            maxLimitWeight = details.maxLimitWeight ?: 0f,
            topLimitSkeletalMuscleMass = details.topLimitSkeletalMuscleMass ?: 0f,
            bottomLimitSkeletalMuscleMass = details.bottomLimitSkeletalMuscleMass ?: 0f,
            minSkeletalMuscleMass = details.minSkeletalMuscleMass ?: 0f,
            maxSkeletalMuscleMass = details.maxSkeletalMuscleMass ?: 0f,
            topLimitBMI = details.topLimitBMI ?: 0f,
            bottomLimitBMI = details.bottomLimitBMI ?: 0f,
            minBMI = details.minBMI ?: 0f,
            maxBMI = details.maxBMI ?: 0f,
            topLimitPercentBodyFat = details.topLimitPercentBodyFat ?: 0f,
            bottomLimitPercentBodyFat = details.bottomLimitPercentBodyFat ?: 0f,
            minPercentBodyFat = details.minPercentBodyFat ?: 0f,
            maxPercentBodyFat = details.maxPercentBodyFat ?: 0f,
            bottomLimitBodyFatMass = details.bottomLimitBodyFatMass ?: 0f,
            topLimitBodyFatMass = details.topLimitBodyFatMass ?: 0f,
            minBodyFatMass = details.minBodyFatMass ?: 0f,
            maxBodyFatMass = details.maxBodyFatMass ?: 0f,
            bottomLimitTotalBodyWater = details.bottomLimitTotalBodyWater ?: 0f,
            topLimitTotalBodyWater = details.topLimitTotalBodyWater ?: 0f,
            minTotalBodyWater = details.minTotalBodyWater ?: 0f,
            maxTotalBodyWater = details.maxTotalBodyWater ?: 0f,
            targetWeight = details.targetWeight ?: 0f,
            weightControl = details.weightControl ?: 0f,
            fatControl = details.fatControl ?: 0f,
            muscleControl = details.muscleControl ?: 0f,
            fitnessScore = details.fitnessScore ?: 0,
            recommendedCalories = details.recommendedCalories ?: 0f
        )
    }

    /**
     * A missing key becomes an InBodyKey holding an empty string rather than null, so callers must
     * test for emptiness themselves.
     */
    override suspend fun getInBodyKey(): InBodyKey {
        return InBodyKey(api.getInBodyKey().key.orEmpty())
    }
}
