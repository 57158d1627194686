/*
 * Sorts items by one key chosen at construction: 0 compares TrainerClubDataUi.hasAccess, any other
 * value compares NamedItem.name, both through compareNullable.
 */
package app.trainer.details

import spanutils.SpanUtils.compareNullable
import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi

class ItemComparator(private val value: Int) : Comparator<Any> {
    override fun compare(t0: Any?, t1: Any?): Int {
        when (value) {
            0 -> return compareNullable((t0 as TrainerClubDataUi).hasAccess, (t1 as TrainerClubDataUi).hasAccess)
            else -> return compareNullable((t0 as NamedItem).name, (t1 as NamedItem).name)
        }
    }
}
