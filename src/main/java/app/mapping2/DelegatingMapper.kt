package app.mapping2

import app.trainer.ClubTrainerDetailedData

class DelegatingMapper : (ClubTrainerDetailedData) -> Any {
    /**
     * Declared as returning Any, so callers must cast the toTrainerDetailsUi result.
     */
    override operator fun invoke(trainer: ClubTrainerDetailedData) = trainer.toTrainerDetailsUi()
    companion object { val instance = DelegatingMapper() }
}
