package trainer.favorite

import app.trainer.ClubTrainerDetailedData
import app.trainer.TimeSlot
import app.trainer.TrainerInfo
import app.trainer.TrainerPersonalitiesDetailedData
import app.trainer.TrainerServicesDataDomain
import app.trainer.TrainersData

/** What the trainer use cases of this package emit: the data source's results under their names. */
typealias ClubTrainerData = TrainersData<ClubTrainerDetailedData>

typealias TrainerInfoData = TrainerInfo

typealias TrainerServicesData = List<TrainerServicesDataDomain>

typealias TimeSlotsData = List<TimeSlot>

typealias TrainerWithPersonalitiesData = TrainersData<TrainerPersonalitiesDetailedData>
