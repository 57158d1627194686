package mapping

import ru.galvofen.lifestyle.features.membership.impl.data.model.service.PackageServiceEntryTypeDto

// Maps an entry type's ordinal to its 1-based branch index.
object EntryTypeSwitchMap {
    /**
     * The array size follows the enum, but only ordinals 0 to 3 get a branch, so any later entry
     * stays 0.
     */
    @JvmField
    val switchMap: IntArray = IntArray(PackageServiceEntryTypeDto.values().size).also {
        it[0] = 1
        it[1] = 2
        it[2] = 3
        it[3] = 4
    }
}
