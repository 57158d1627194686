/*
 * Keeps recent session keys in memory in a SizedLinkedHashSet sized by SESSION_KEY_CACHE_SIZE,
 * with every method synchronized on the instance so callers on different threads work on one
 * consistent set.
 */
package com.elvevan.android.push_lite.repo.push.local

import com.elvevan.android.push_lite.utils.SizedLinkedHashSet

internal class SessionKeyCache {

    companion object {
        private const val SESSION_KEY_CACHE_SIZE = 100
    }

    private val sessionKeyCache =
        SizedLinkedHashSet<String>(SESSION_KEY_CACHE_SIZE)

    /**
     * A null key is never stored and reports false.
     */
    @Synchronized
    fun add(sessionKey: String?): Boolean = sessionKey?.let { sessionKeyCache.add(it) } ?: false

    @Synchronized
    fun contains(sessionKey: String?): Boolean =
        sessionKey?.let { sessionKeyCache.contains(it) } ?: false

    /**
     * last() throws on an empty set; the catch turns that into a null result.
     */
    @Synchronized
    fun getLastSessionKey(): String? {
        var key: String? = null
        try {
            key = sessionKeyCache.last()
        } catch (e: Exception) {
            // ignore
        }
        return key
    }
}
