/*
 * Stores linked accounts locally: bulk insert, observe all, clear all.
 */
package app.account.data

import kotlinx.coroutines.flow.Flow

interface AccountDao {
    suspend fun insertAll(accounts: List<LinkedAccountEntity>)

    fun observeAll(): Flow<List<LinkedAccountEntity>>

    suspend fun clear()
}
