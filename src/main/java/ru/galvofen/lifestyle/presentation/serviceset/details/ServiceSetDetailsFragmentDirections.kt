package ru.galvofen.lifestyle.presentation.serviceset.details

import android.os.Bundle
import androidx.navigation.NavDirections
import app.R
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

/**
 * The details sheet's two directions: the clubs where the set can be used (their uids under "clubs")
 * and the set's activation (the set under "serviceSet").
 */
object ServiceSetDetailsFragmentDirections {

    fun toAvailableClubs(clubs: Array<String>): NavDirections = Direction(
        R.id.toAvailableClubs,
        Bundle().apply { putStringArray("clubs", clubs) }
    )

    fun toActivateServiceSet(serviceSet: ServiceSetUi): NavDirections = Direction(
        R.id.toActivateServiceSet,
        Bundle().apply { putParcelable("serviceSet", serviceSet) }
    )

    private data class Direction(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
