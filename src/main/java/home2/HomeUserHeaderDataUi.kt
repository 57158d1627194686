/*
 * Loadable single HomeUserHeaderUi; defaults mean loading without error or content.
 */
package home2

data class HomeUserHeaderDataUi(

    override val isLoading: Boolean = true,
    override val error: Throwable? = null,
    override val content: HomeUserHeaderUi? = null,

): LoadableData<HomeUserHeaderUi>
