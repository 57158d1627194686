/*
 * Summary of one measurement for a list, with the date as a String and the gym's id and name.
 */
package inbody

data class InBodyInfoListDetails(
    val uid: String,
    val date: String,
    val fitnessScore: Int,
    val weight: Double,
    val skeletalMuscleMass: Double,
    val bodyFatMass: Double,
    val percentBodyFat: Double,
    val gymId: String,
    val gymName: String
)
