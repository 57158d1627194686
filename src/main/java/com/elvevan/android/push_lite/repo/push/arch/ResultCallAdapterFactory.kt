/*
 * Selects ResultCallAdapter for service methods returning Call<Result<Foo>>. It returns null for
 * any other return type, which lets Retrofit try its other factories.
 */
package com.elvevan.android.push_lite.repo.push.arch

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class ResultCallAdapterFactory(
    private val errorParser: INetworkErrorParser
) : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        if (getRawType(returnType) != Call::class.java) return null

        if (returnType !is ParameterizedType) return null

        val responseType = getParameterUpperBound(0, returnType)

        if (getRawType(responseType) != Result::class.java) return null

        check(responseType is ParameterizedType) { "Response must be parameterized as Result<Foo> or Result<out Foo>" }

        // For Call<Result<User>>, responseType is Result<User> and bodyType is User, the type the
        // converter deserialises.
        val bodyType = getParameterUpperBound(0, responseType)

        return ResultCallAdapter<Any>(bodyType, errorParser)
    }
}
