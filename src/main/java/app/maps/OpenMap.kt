package app.maps

import android.content.Context
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ui.helpers.IntentUtils

/** Opens the point in a map app (IntentUtils.openMap); onNoMapApp runs when none is installed. */
fun Context.openMap(coords: CoordsUi, onNoMapApp: () -> Unit) = IntentUtils.openMap(this, coords, onNoMapApp)
