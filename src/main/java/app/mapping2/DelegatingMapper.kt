/*
 * Function object that passes a ClubTrainerDetailedData through toTrainerDetailsUi, typed as
 * returning Any.
 */
package app.mapping2

import app.favorites.trainers.toTrainerDetailsUi
import app.trainer.ClubTrainerDetailedData

object DelegatingMapper : (ClubTrainerDetailedData) -> Any {
    override operator fun invoke(trainer: ClubTrainerDetailedData) = trainer.toTrainerDetailsUi()
}
