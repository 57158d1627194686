/*
 * Pairs a trainer id with a name string, without any checks.
 */
package useractivity3

import app.trainer.TrainerId

data class TrainerData(
  val uid: TrainerId,
  val name: String
)
