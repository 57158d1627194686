package trainerclubitems

import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi

/**
 * Rows of the trainer's clubs list (obrivio.ObriVioAdapter): the header over the clubs the user can
 * pick, one row per such club, and one footer naming the other clubs.
 */
sealed class TrainerClubItem {

    object Header : TrainerClubItem()

    data class TrainerClub(val club: TrainerClubDataUi) : TrainerClubItem()

    data class ObriVioFooter(val clubs: List<TrainerClubDataUi>) : TrainerClubItem()
}
