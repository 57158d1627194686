package resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The state of a loading operation: still loading, loaded with data, or failed with an error.
 * Callers check it as Loading or ActionLoading, and Error or ActionError, alike.
 */
sealed class Resource<out T> {

    /**
     * The loaded data; null while loading or after an error.
     */
    open val data: T? get() = null

    fun dataOrNull(): T? = data

    /** The same as dataOrNull; the booking screen reads it under this name. */
    fun valueOrNull(): T? = data

    /**
     * The failure; null unless this is an Error.
     */
    open val error: Throwable? get() = null

    /** The error's throwable; null while loading or after success. */
    fun errorOrNull(): Throwable? = error

    fun throwableOrNull(): Throwable? = (this as? Error)?.error

    abstract class Loading : Resource<Nothing>()

    object ActionLoading : Loading()

    data class Success<out T>(override val data: T) : Resource<T>()

    abstract class Error : Resource<Nothing>() {
        abstract override val error: Throwable

        val throwable: Throwable get() = error
    }

    data class ActionError(override val error: Throwable) : Error()
}

/**
 * Emits ActionLoading first, then each value as Success; an exception of the flow ends it with
 * ActionError.
 */
fun <T> Flow<T>.asResource(): Flow<Resource<T>> =
    map<T, Resource<T>> { Resource.Success(it) }
        .onStart { emit(Resource.ActionLoading) }
        .catch { emit(Resource.ActionError(it)) }

/** asResource, under the names some view models read. */
val <T> Flow<T>.asAppFlow: Flow<Resource<T>> get() = asResource()

fun <T> Flow<T>.asResult(): Flow<Resource<T>> = asResource()
