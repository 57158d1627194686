/*
 * Every field is nullable; only date and uidDescription default to null, others must be given.
 */
package app.trainer

import app.club.ClubId

data class TrainerServicesParams(
    val gymUid:ClubId?,
    val employeeId:TrainerId?,
    val date:String? = null,
    val services:List<String>?,
    val uidDescription:String? = null,
)
