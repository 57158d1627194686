/*
 * Wraps a Retrofit Call so asynchronous callers always get a successful Response holding a Result.
 * Transport failures, HTTP errors and parsed server errors all arrive as Result.Fail. Request,
 * timeout, cancel and execution state pass straight through to the delegate.
 */
package com.elvevan.android.push_lite.repo.push.arch

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class ResultCall<T : Any>(
    private val delegate: Call<T>,
    private val errorParser: INetworkErrorParser
) : Call<Result<T>> {

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    override fun enqueue(callback: Callback<Result<T>>) =
        delegate.enqueue(object : Callback<T> {
            // Network or conversion failures become Result.Fail(t) inside a successful Response,
            // so this class never calls callback.onFailure.
            override fun onFailure(call: Call<T>, t: Throwable) =
                callback.onResponse(
                    this@ResultCall,
                    Response.success(Result.Fail(t))
                )

            override fun onResponse(call: Call<T>, response: Response<T>) =
                callback.onResponse(
                    this@ResultCall,
                    Response.success(
                        if (response.isSuccessful) {
                            // A successful response with a null body, such as 204, yields
                            // Success(Unit) through an unchecked cast.
                            response.body()?.let { Result.Success(it) }
                                ?: Result.Success(Unit as T)
                        } else {
                            response.errorBody()?.let {
                                val errorBody = it.string()
                                // Only a non-empty error body goes to errorParser; an empty or
                                // missing body falls back to an HttpException carrying the
                                // response.
                                if (errorBody.isNotEmpty()) {
                                    errorParser.parseErrorResponse(errorBody)
                                        .let { serviceError ->
                                            Result.Fail(serviceError)
                                        }
                                } else Result.Fail(HttpException(response))
                            } ?: Result.Fail(HttpException(response))
                        }
                    )
                )
        })

    override fun clone(): Call<Result<T>> =
        ResultCall(delegate.clone(), errorParser)

    /**
     * Synchronous execution is unsupported, so callers must use enqueue.
     */
    override fun execute(): Response<Result<T>> =
        throw UnsupportedOperationException()

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled
}
