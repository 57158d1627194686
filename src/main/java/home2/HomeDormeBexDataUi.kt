/*
 * Loadable WclEventUi list whose defaults mean loading, no error, no content.
 */
package home2

import app.dormebex.WclEventUi

data class HomeDormeBexDataUi(

    override val isLoading: Boolean = true,
    override val error: Throwable? = null,
    override val content: List<WclEventUi>? = null,

): LoadableData<List<WclEventUi>>
