package useractivity3

import training.TrainerId

/**
 * uid is typed as TrainerId rather than a plain String.
 */
data class TrainerData(
  val uid: TrainerId,
  val name: String
)
