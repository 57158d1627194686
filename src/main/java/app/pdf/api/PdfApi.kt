/*
 * Retrofit service that GETs a PDF from a full URL. @Streaming returns the body without buffering
 * it in memory, and the caller must close the ResponseBody.
 */
package app.pdf.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface PdfApi {
    @Streaming
    @GET
    @Headers("Accept: application/pdf")
    suspend fun fetchPdf(
        @Url url: String
    ): ResponseBody
}
