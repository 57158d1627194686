package trainer.favorite

import app.trainer.ClubTrainerDetailedData
import app.trainer.ClubTrainerParams
import app.trainer.TimeSlot
import app.trainer.TimeSlotsParams
import app.trainer.TrainerInfo
import app.trainer.TrainerInfoParams
import app.trainer.TrainerPersonalitiesDetailedData
import app.trainer.TrainerPersonalitiesParams
import app.trainer.TrainerServicesDataDomain
import app.trainer.TrainerServicesParams
import app.trainer.TrainersData

/**
 * The trainers' data source (TrainerDataSourceImpl over TrainerApi): favourites, a trainer's card,
 * the trainers of a service, a trainer's services and free time, the trainers of a club.
 */
interface TrainerRepositoryHolder {
    suspend fun getFavoriteTrainers(): TrainersData<ClubTrainerDetailedData>

    suspend fun getTrainerInfo(params: TrainerInfoParams): TrainerInfo

    suspend fun getTrainerPersonalities(params: TrainerPersonalitiesParams): TrainersData<TrainerPersonalitiesDetailedData>

    suspend fun getTrainerServices(params: TrainerServicesParams): List<TrainerServicesDataDomain>

    suspend fun getTrainerTimeSlots(params: TimeSlotsParams): List<TimeSlot>

    suspend fun getTrainers(params: ClubTrainerParams): TrainersData<ClubTrainerDetailedData>
}
