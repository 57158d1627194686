/*
 * Each subclass fixes its own key. Reads copy the stored set into a new HashSet, and every change
 * writes a whole new set back with apply().
 */
package com.elvevan.android.push_lite.repo.push.local.messages

import android.content.SharedPreferences

/**
 * A set of message ids kept in the library's SharedPreferences under one key.
 */
abstract class MessagesStorage(
    private val sharedPreferences: SharedPreferences,
    private val key: String
) {
    @Synchronized
    fun getMessageIds(): Set<String> =
        HashSet(sharedPreferences.getStringSet(key, emptySet()) ?: emptySet())

    @Synchronized
    fun addMessageIds(ids: Collection<String>) {
        // This is a read-modify-write. @Synchronized keeps concurrent adds on one instance from
        // dropping ids, and repeated ids merge because the value is a set.
        sharedPreferences.edit().putStringSet(key, getMessageIds() + ids).apply()
    }

    @Synchronized
    fun removeMessageIds(ids: Collection<String>) {
        sharedPreferences.edit().putStringSet(key, getMessageIds() - ids.toSet()).apply()
    }

    @Synchronized
    fun clearMessageIds() {
        // Once the key is removed, getMessageIds falls back to an empty set.
        sharedPreferences.edit().remove(key).apply()
    }
}
