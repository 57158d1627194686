/*
 * Loadable HomeTrainerUi list; defaults mean loading, no error, no content.
 */
package home2

data class HomeTrainersDataUi(

    override val isLoading: Boolean = true,
    override val error: Throwable? = null,
    override val content: List<HomeTrainerUi>? = null,

): LoadableData<List<HomeTrainerUi>>
