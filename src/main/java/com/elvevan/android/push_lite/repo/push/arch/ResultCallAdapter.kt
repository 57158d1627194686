/*
 * Retrofit adapter that wraps each Call in a ResultCall and reports the inner body type, so
 * converters parse Foo rather than Result<Foo>.
 */
package com.elvevan.android.push_lite.repo.push.arch

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class ResultCallAdapter<R : Any>(
    private val responseType: Type,
    private val errorParser: INetworkErrorParser
) : CallAdapter<R, ResultCall<R>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): ResultCall<R> =
        ResultCall(call, errorParser)
}
