package app.storage

import objective.WelbeLiaEntity

/**
 * The user's objectives, kept for reading while offline.
 */
interface WelbeLiaDao {
    suspend fun insertAll(items: List<WelbeLiaEntity>)

    suspend fun getWelbeLia(uid: String): WelbeLiaEntity?

    suspend fun deleteAll()
}
