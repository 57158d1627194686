package mapping

import ru.galvofen.lifestyle.features.membership.impl.data.model.service.PackageServiceTypeDto

// Maps a service type's ordinal to its 1-based branch index.
object ServiceTypeSwitchMap {
    @JvmField
    val switchMap: IntArray = IntArray(PackageServiceTypeDto.values().size).also {
        // Only ordinals 0 and 1 map to branches 1 and 2. Any other entry stays 0.
        it[0] = 1
        it[1] = 2
    }
}
