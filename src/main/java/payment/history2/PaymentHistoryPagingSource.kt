package payment.history2

import androidx.paging.PagingSource
import androidx.paging.PagingState

import paymenthistory.PaymentHistoryItem
import retrofit2.HttpException

import mapper.DtoMapper

import java.io.IOException

class PaymentHistoryPagingSource(
    private val paymentHistoryApi: PaymentHistoryApi,
) : PagingSource<PaymentHistoryKey, PaymentHistoryItem>() {

    val pageSize: Int = 20

    override fun getRefreshKey(state: PagingState<PaymentHistoryKey, PaymentHistoryItem>): PaymentHistoryKey? {
        // Keys only move forward (load always sets prevKey to null), so a refresh restarts from the
        // first page and earlier items stay reachable.
        return null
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
            // Only IOException and HttpException become an error page; any other exception propagates out of
            // load.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }
}
