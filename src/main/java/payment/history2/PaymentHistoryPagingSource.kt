package payment.history2

import androidx.paging.PagingSource
import androidx.paging.PagingState

import paymenthistory.PaymentHistoryItem
import retrofit2.HttpException as m_2

import mapper.DtoMapper

import java.io.IOException

class PaymentHistoryPagingSource(
    private val paymentHistoryApi: PaymentHistoryApi,
) : PagingSource<PaymentHistoryKey, PaymentHistoryItem>() {

    val pageSize: Int = 20

    override fun getRefreshKey(state: PagingState<PaymentHistoryKey, PaymentHistoryItem>): PaymentHistoryKey? {
        // Walks the loaded pages by size: with pages of 20 and 20 and no placeholders, anchor 25
        // lands at index 5 of the second page.
        return state.anchorPosition?.let { anchorPosition ->
            // Page closest to the anchor position, or null when every loaded page is empty
            val anchorPage = state.closestPageToPosition(anchorPosition)

            // load always sets prevKey to null, so this resolves to the anchor page's nextKey.
            anchorPage?.prevKey ?: anchorPage?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<PaymentHistoryKey>): LoadResult<PaymentHistoryKey, PaymentHistoryItem> {
        return try {
            with(DtoMapper) {
                val response = paymentHistoryApi.fetchPage(
                    pageSize = pageSize,
                    uid = params.key?.uid,
                    name = params.key?.name,
                )
                val page = response.toPaymentHistoryPage()
                LoadResult.Page(
                    data = page.items,
                    prevKey = null,
                    nextKey = if (page.isLastPage) {
                        null
                    } else {
                        // nextKey is also null when a page comes back empty, which ends appending.
                        page.items.lastOrNull()?.let { lastItem ->
                            PaymentHistoryKey(
                                uid = lastItem.uid,
                                name = lastItem.name,
                            )
                        }
                    },
                )
            }
        } catch (exception: IOException) {
            // Only IOException and m_2 become an error page; any other exception propagates out of
            // load.
            LoadResult.Error(exception)
        } catch (exception: m_2) {
            LoadResult.Error(exception)
        }
    }
}
