/*
 * Adapts a ServiceItemUi into a FiltersSource. Id, objectives and tags are copied once at
 * construction, so later filtering works on that snapshot.
 */
package serviceitem

import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.filters.manager.model.FilterTags
import jl.FiltersSource

class ServiceItemCardModel(serviceItem: ServiceItemUi) : FiltersSource {
    private val id: String = serviceItem.uid.value
    /**
     * Each objective is rebuilt field by field as a ShortWelbeLiaDataUi.
     */
    private val objectives: ArrayList<ShortWelbeLiaDataUi> = serviceItem.userObjectives.map { shortWelbeLia ->
        ShortWelbeLiaDataUi(
            shortWelbeLia.uid,
            shortWelbeLia.name,
            shortWelbeLia.image,
            shortWelbeLia.color
        )
    } as ArrayList
    /**
     * Each tag string is passed as both arguments of FilterTags.
     */
    private val tags: ArrayList<FilterTags> = serviceItem.tags.map { tag -> FilterTags(tag, tag) } as ArrayList
    private val uid: String = serviceItem.uid.value

    override fun getId(): String {
        return id
    }

    override fun getTitle(): String {
        return uid
    }

    override fun getUserObjectives(): List<ShortWelbeLiaDataUi> {
        return objectives
    }

    override fun getFilters(): ArrayList<FilterTags> {
        return tags
    }
}
