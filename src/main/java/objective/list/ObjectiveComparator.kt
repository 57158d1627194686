package objective.list

import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi
import objectives.welbelia.WelbeLiaData
import spanutils.SpanUtils

/**
 * mode fixes the element type. Mode 0 expects WelbeLiaData, and any other mode expects
 * TrainerClubDataUi.
 */
class ObjectiveComparator(private val mode: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (mode) {
        // Both sides negate isActual. The other branch swaps a and b to reverse the order.
        0 -> SpanUtils.compareNullable(!(a as WelbeLiaData).isActual, !(b as WelbeLiaData).isActual)
        else -> SpanUtils.compareNullable((b as TrainerClubDataUi).hasAccess, (a as TrainerClubDataUi).hasAccess)
    }
}
