package app.appointment.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.domain.service.model.EvdeTor

/** Opens the favourite services of one direction; "evdeTor" is the key FavoriteServicesFragmentArgs reads. */
data class ToFavoriteServicesDirection(val evdeTor: EvdeTor) : NavDirections {

    override val actionId: Int = ResourceIds.toFavoriteServices

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("evdeTor", evdeTor) }
}
