/*
 * Serves forward-only Paging 3 pages by calling a supplied loader with a page index and load size.
 * After each successful fetch it notifies an optional callback. Any exception from the loader
 * becomes a LoadResult.Error.
 */
package paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ru.galvofen.lifestyle.core.data.paging.Page

class PagingDataSource<T : Any>(
    private val pageSize: Int,
    private val pageLoader: suspend (page: Int, size: Int) -> Page<T>,
    private val invalidateCallback: (() -> Unit)?
) : PagingSource<Int, T>() {
    /**
     * Returning null makes every refresh restart from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, T> {
        val currentPage = params.key ?: 0
        val size = params.loadSize
        return try {
            val page = pageLoader.invoke(currentPage, size)
            // Errors from the callback are swallowed, so they cannot turn a fetched page into an
            // Error.
            try { invalidateCallback?.invoke() } catch (e: Throwable) {}
            // A load may span several pages, so the key advances by the number of pages loaded
            val nextKey = (currentPage + (size / pageSize))
            val nextPageKey = if (page.isLastPage || page.content.isEmpty()) null else nextKey
            // prevKey is always null, so paging only moves forward.
            PagingSource.LoadResult.Page(data = page.content, prevKey = null, nextKey = nextPageKey)
        } catch (t: Throwable) {
            PagingSource.LoadResult.Error(t)
        }
    }
}
