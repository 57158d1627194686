/*
 * Builds one footer line per club by inserting the club's name into the footer placeholder string,
 * using the footer view's resources.
 */
package obrivio

import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi

internal class FooterClubTextFormatter(private val holder: ObriVioAdapter.FooterViewHolder) : Function1<TrainerClubDataUi, String> {

    override fun invoke(club: TrainerClubDataUi): String {
        return holder.binding.root.resources.getString(R.string.trainer_clubs_footer_placeholder, club.name)
    }
}
