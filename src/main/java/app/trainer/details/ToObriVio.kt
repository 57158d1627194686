/*
 * Navigation directions to the R.id.toObriVio destination, carrying an array of TrainerClubDataUi
 * as the "clubsData" argument. Equality, hashing and the string form are written by hand on the
 * array contents, because a data class on its own compares array properties by reference.
 */
package app.trainer.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi

public data class ToObriVio(
    public val clubsData: Array<TrainerClubDataUi>,
) : NavDirections {
    public override val actionId: Int = R.id.toObriVio

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        get() {
            // Every read of arguments builds a fresh Bundle, so edits to a returned Bundle don't
            // carry over to later reads.
            val result = Bundle()
            result.putParcelableArray("clubsData", this.clubsData as Array<Parcelable>)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        other as ToObriVio

        // This compares array contents, so separate arrays with the same clubs are equal.
        if (!clubsData.contentEquals(other.clubsData)) {
            return false
        }

        return true
    }

    /**
     * Uses contentHashCode to stay consistent with the content-based equals, so directions that
     * are equal also hash alike.
     */
    public override fun hashCode(): Int = clubsData.contentHashCode()

    public override fun toString(): String =
            "ToObriVio(clubsData=${clubsData.contentToString()})"
}
