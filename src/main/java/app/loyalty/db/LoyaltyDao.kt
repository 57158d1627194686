/*
 * Room access to LoyaltyData: replace-on-conflict bulk insert, suspending delete of every row, and
 * an observed query.
 */
package app.loyalty.db

import app.loyalty.entity.LoyaltyDataEntity
import kotlinx.coroutines.flow.Flow

interface LoyaltyDao {
    fun insertAll(data: ArrayList<LoyaltyDataEntity>)

    suspend fun deleteAll()

    fun observeAll(): Flow<List<LoyaltyDataEntity>>
}
