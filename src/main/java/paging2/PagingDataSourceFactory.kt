/*
 * Builds a new PagingDataSource on each call, sharing one page size, loader and callback, because
 * a Pager needs a new source after invalidation.
 */
package paging2

import ru.galvofen.lifestyle.core.data.paging.Page

class PagingDataSourceFactory(
    private val pageSize: Int,
    private val pageLoader: suspend (page: Int, size: Int) -> Page<Any>,
    private val invalidateCallback: (() -> Unit)?
) : () -> PagingDataSource<Any> {
    override fun invoke(): PagingDataSource<Any> = PagingDataSource(pageSize, pageLoader, invalidateCallback)
}
