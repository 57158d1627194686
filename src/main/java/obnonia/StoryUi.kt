/*
 * Display data for one story row; categoryId identifies it when diffing.
 */
package obnonia

data class StoryUi(
    val name: String,
    val categoryId: Int,
    val currentPagePosition: Int = 0,
    val previewUrl: String,
    val isViewed: Boolean,
    val pagesSize: Int,
)
