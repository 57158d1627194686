package inbody

/**
 * One InBody report of the history list: its date string and the measurements the list shows.
 */
data class InBodyInfo(
    val uid: String,
    val date: String,
    val progress: Int,
    val weight: Double,
    val muscleMass: Double,
    val fatMass: Double,
    val fatPercent: Double,
    val gymId: String,
    val gymName: String,
) {
    /** The report's uid is its id in the list, its key and the uidBody of the report screen. */
    val id: String get() = uid
    val key: String get() = uid
    val uidBody: String get() = uid
}

// The fitness score is the progress of the report's circle.
fun InBodyInfoListDetails.toInBodyInfo(): InBodyInfo = InBodyInfo(
    uid = uid,
    date = date,
    progress = fitnessScore,
    weight = weight,
    muscleMass = skeletalMuscleMass,
    fatMass = bodyFatMass,
    fatPercent = percentBodyFat,
    gymId = gymId,
    gymName = gymName,
)
