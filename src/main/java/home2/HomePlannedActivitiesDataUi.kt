/*
 * Loading state for planned activities; starts loading, with no error or content.
 */
package home2

data class HomePlannedActivitiesDataUi(
    override val isLoading: Boolean = true,
    override val error: Throwable? = null,
    override val content: HomePlannedActivitiesUi? = null,
) : LoadableData<HomePlannedActivitiesUi>
