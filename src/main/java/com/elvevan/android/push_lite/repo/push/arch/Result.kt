/*
 * Outcome of a network call: a success value or a failure cause.
 */
package com.elvevan.android.push_lite.repo.push.arch

sealed class Result<out T> {
    data class Fail(val cause: Throwable) : Result<Nothing>()
    data class Success<T>(val value: T) : Result<T>()
}
