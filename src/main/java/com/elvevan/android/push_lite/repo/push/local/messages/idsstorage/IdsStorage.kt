package com.elvevan.android.push_lite.repo.push.local.messages.idsstorage

import android.content.SharedPreferences

/**
 * Push message ids kept in their own SharedPreferences file under the key [type], in the order
 * they were added.
 */
open class IdsStorage(
    private val sharedPreferences: SharedPreferences,
    private val type: String
) {
    val allIds: Set<String>
        @Synchronized get() = LinkedHashSet(read())

    @Synchronized
    fun addId(id: String) = write(read() + id)

    @Synchronized
    fun addIdsSet(ids: Set<String>) = write(read() + ids)

    @Synchronized
    fun removeId(id: String) = write(read() - id)

    @Synchronized
    fun removeIds(ids: Set<String>) = write(read() - ids)

    /**
     * The oldest id still kept, or an empty string when there is none.
     */
    @Synchronized
    fun getNextId(): String = read().firstOrNull() ?: ""

    private fun read(): List<String> =
        sharedPreferences.getString(type, null)?.split(SEPARATOR)?.filter { it.isNotEmpty() } ?: emptyList()

    private fun write(ids: Collection<String>) {
        sharedPreferences.edit().putString(type, ids.distinct().joinToString(SEPARATOR)).apply()
    }

    private companion object {
        const val SEPARATOR = "\n"
    }
}
