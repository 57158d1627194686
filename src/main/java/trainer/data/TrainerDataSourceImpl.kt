/*
 * Implements TrainerRepositoryHolder by calling TrainerApi and turning each response into
 * app.trainer domain models. Each method takes a params object and unwraps its typed ids to raw
 * strings. It makes one API call and converts the result, either through DtoMapper extension
 * functions or by inline mapping. Inline mapping replaces null fields with empty strings, zero,
 * false or empty lists. The class keeps no state beyond the api, so its methods can be called in
 * any order, and exceptions from the api calls reach the caller unhandled.
 */
package trainer.data

import app.trainer.ClubTrainerDetailedData
import app.trainer.ClubTrainerParams
import app.trainer.TimeSlot
import app.trainer.TimeSlotsParams
import app.trainer.TrainerCardClub
import app.trainer.TrainerCardObjective
import app.trainer.TrainerInfo
import app.trainer.TrainerInfoParams
import app.trainer.TrainerPersonalitiesDetailedData
import app.trainer.TrainerPersonalitiesParams
import app.trainer.TrainerPresentation
import app.trainer.TrainerServicesDataDomain
import app.trainer.TrainerServicesParams
import app.trainer.TrainerTag
import app.trainer.TrainersData
import app.trainer.TrainerId
import service.ServiceId
import mapper.DtoMapper
import ru.galvofen.lifestyle.data.net.common.model.GenderDto
import ru.galvofen.lifestyle.data.net.service.model.EvdeTorDto
import ru.galvofen.lifestyle.domain.common.model.Gender
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import trainer.favorite.TrainerRepositoryHolder

class TrainerDataSourceImpl(
    private val api: TrainerApi,
) : TrainerRepositoryHolder {

    // 1. Получить избранных тренеров
    override suspend fun getFavoriteTrainers(): TrainersData<ClubTrainerDetailedData> {
        val response = api.getLikedTrainers()
        return with(DtoMapper) { response.toDomain() }
    }

    // 2. Информация по тренеру
    override suspend fun getTrainerInfo(params: TrainerInfoParams): TrainerInfo {
        // chainCode is non-null in the API signature, so params must supply it.
        val response = api.getTrainerInfo(
            trainerId = params.trainerId,
            gymUid = params.gymUid,
            chainCode = params.chainCode,
        )
        // run makes the response the receiver, so its fields are read unqualified. Every nullable
        // scalar falls back to an empty string, 0 or false, and every nullable list to an empty
        // list. isFavorite comes from liked, and bookingAvailable is true only when the DTO holds
        // exactly true.
        return response.run {
            TrainerInfo(
                id = TrainerId(uid.orEmpty()),
                firstName = firstName.orEmpty(),
                lastName = lastName.orEmpty(),
                photos = photos.orEmpty(),
                isMyTrainer = isMyTrainer ?: false,
                gender = when(gender) {
                    // Any other gender value, including null, becomes Gender.none.
                    GenderDto.male -> Gender.male
                    GenderDto.female -> Gender.female
                    else -> Gender.none
                },
                presentation = presentation?.map { presentation ->
                    TrainerPresentation(
                        section = presentation.section.orEmpty(),
                        description = presentation.description.orEmpty(),
                    )
                }.orEmpty(),
                tagList = tagList?.map { tag ->
                    TrainerTag(
                        tag = tag.tag.orEmpty(),
                        weight = tag.weight ?: 0,
                        level = tag.level ?: 0,
                    )
                }.orEmpty(),
                clubs = gyms?.map { clubData ->
                    TrainerCardClub(
                        uid = clubData.uid.orEmpty(),
                        name = clubData.name.orEmpty(),
                        hasAccess = clubData.hasAccess ?: false,
                    )
                }.orEmpty(),
                objectives = objectives?.map { objective ->
                    TrainerCardObjective(
                        uid = objective.uid.orEmpty(),
                        name = objective.name.orEmpty(),
                        color = objective.color.orEmpty(),
                    )
                }.orEmpty(),
                isFavorite = liked ?: false,
                bookingAvailable = (bookingAvailable == true)
            )
        }
    }

    // 3. Получить тренеров по тренировке
    override suspend fun getTrainerPersonalities(
        params: TrainerPersonalitiesParams,
    ): TrainersData<TrainerPersonalitiesDetailedData> {
        // serviceId and each entry of serviceIds are unwrapped to their string value. evdeTor is
        // not nullable here, and its value is sent as the direction query.
        val response = api.getTrainersWithPersonalities(
            gymUid = params.clubId,
            serviceId = params.serviceId?.value,
            serviceIds = params.serviceIds?.map { it.value },
            date = params.date,
            direction = params.evdeTor.value
        )

        return response.let {
            // A null trainers list gives an empty list. For each trainer, gym, categories and
            // objectives are each converted through DtoMapper and default to empty.
            val trainers = it.trainers?.map { trainer ->
                with(trainer) {
                    TrainerPersonalitiesDetailedData(
                        uid = TrainerId(uid.orEmpty()),
                        photo = photo.orEmpty(),
                        firstName = firstName.orEmpty(),
                        lastName = lastName.orEmpty(),
                        clubs = gym?.map { clubType ->
                            with(DtoMapper) { clubType.toGymType() }
                        }.orEmpty(),
                        isFavorite = liked ?: false,
                        categories = categories?.map { category ->
                            with(DtoMapper) { category.toTrainingCategory() }
                        }.orEmpty(),
                        objectives = objectives?.map { objective ->
                            with(DtoMapper) { objective.toShortObjective() }
                        }.orEmpty()
                    )
                }
            }.orEmpty()
            // The top-level objectives are converted with toWelbeLia, separately from each
            // trainer's own objectives list.
            val objectives = it.objectives?.map { objective -> with(DtoMapper) { objective.toWelbeLia() } }.orEmpty()

            TrainersData(
                trainers = trainers,
                objectives = objectives,
            )
        }
    }

    // 4. Получить услуги тренера на выбранный день
    override suspend fun getTrainerServices(
        params: TrainerServicesParams
    ): List<TrainerServicesDataDomain> {
        // The services list becomes one comma-separated string, so a and b become "a,b". A null
        // list omits the query, and an empty list sends an empty string.
        val response = api.getTrainerServices(
            gymUid = params.gymUid,
            trainerId = params.employeeId?.value,
            date = params.date,
            services = params.services?.joinToString(",") { it },
            uidDescription = params.uidDescription,

            )
        // Each service maps one to one: duration and price default to 0 and 0.0, and the text
        // fields default to empty strings.
        return response.services.map {
            TrainerServicesDataDomain(
                duration = it.duration ?: 0,
                trainerKind = it.trainerKind.orEmpty(),
                name = it.name.orEmpty(),
                price = it.price ?: 0.0,
                uid = ServiceId(it.uid.orEmpty()),
                evdeTor = when(it.evdeTor) {
                    // Only SPA becomes EvdeTor.SPA; FITNESS, null and any other value all become
                    // FITNESS.
                    EvdeTorDto.FITNESS -> EvdeTor.FITNESS
                    EvdeTorDto.SPA -> EvdeTor.SPA
                    else -> EvdeTor.FITNESS
                },
                serviceKind = it.serviceKind.orEmpty(),
            )
        }
    }

    // 5. Получить доступное время тренера
    override suspend fun getTrainerTimeSlots(params: TimeSlotsParams): List<TimeSlot> {
        // clubId is sent under the gymUid key; a null trainerId or serviceId leaves that parameter
        // out.
        val response = api.getTrainerTimeSlots(
            gymUid = params.clubId,
            trainerId = params.trainerId?.value,
            serviceId = params.serviceId?.value,
        )

        // Each slot copies date and hoursList unchanged, and the response order is kept.
        return response.map { TimeSlot(date = it.date, hoursList = it.hoursList) }
    }

    // 6. Получить список тренеров
    override suspend fun getTrainers(params: ClubTrainerParams): TrainersData<ClubTrainerDetailedData> {
        // clubId goes out as gymUid and evdeTor.value as direction; a null chainCode or limit is
        // omitted.
        val response = api.getTrainers(
            chainCode = params.chainCode,
            limit = params.limit,
            gymId = params.clubId,
            direction = params.evdeTor.value,
        )

        return with(DtoMapper) { response.toDomain() }
    }
}
