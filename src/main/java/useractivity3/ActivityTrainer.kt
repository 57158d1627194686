/*
 * Trainer of an activity, keyed by TrainerId, with name parts and photo.
 */
package useractivity3

import app.trainer.TrainerId

data class ActivityTrainer(
    val uid: TrainerId,
    val firstName: String,
    val lastName: String,
    val photo: String
)
