package app.story2

data class StoryUi(
    val name: String = "",
    val categoryId: Int = 0,
    val currentPagePosition: Int = 0,
    val previewUrl: String = "",
    val isViewed: Boolean = false,
    val pages: List<StoryPageUi> = emptyList()
) {
    /**
     * Null when pages is empty or currentPagePosition is outside its range.
     */
    val currentPage: StoryPageUi?
        get() = pages.getOrNull(currentPagePosition)
}
