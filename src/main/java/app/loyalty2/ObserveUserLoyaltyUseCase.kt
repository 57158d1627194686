/*
 * Builds a flow that, when updateFromBackEnd is set, replaces the stored loyalty rows with the
 * backend's rating list, then emits the stored rows as LoyaltyData lists for as long as the table
 * is observed.
 */
package app.loyalty2

import app.loyalty.db.LoyaltyDao
import app.loyalty.entity.LoyaltyDataEntity
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import loyalty.LoyaltyApi
import loyalty.model.LoyaltyData
import ru.galvofen.lifestyle.data.net.loyalty.model.LoyaltyStatusDto
import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus

/**
 * Optionally refreshes the loyalty statuses from the backend (GET profile/rating) into the
 * database, then streams the stored loyalty data (what ObserveUserLoyaltyContinuation describes).
 */
class ObserveUserLoyaltyUseCase(
    private val loyaltyApi: LoyaltyApi,
    private val loyaltyDao: LoyaltyDao,
) : FlowUseCase<ObserveUserLoyaltyParam, List<LoyaltyData>> {

    override fun buildFlow(input: ObserveUserLoyaltyParam): Flow<Result<List<LoyaltyData>>> = flow {
        if (input.updateFromBackEnd) {
            // Runs on every collection of the flow; if getRating throws, nothing is deleted and
            // the flow fails. Missing DTO fields become empty strings, false, 0 or an empty list.
            val statuses = loyaltyApi.getRating().map { dto ->
                LoyaltyDataEntity(
                    uid = dto.uid.orEmpty(),
                    color = dto.color.orEmpty(),
                    current = dto.current ?: false,
                    levelPoints = dto.levelPoints ?: 0,
                    loyaltyStatus = when (dto.name) {
                        LoyaltyStatusDto.BASE -> LoyaltyStatus.BASE
                        LoyaltyStatusDto.BRONZE -> LoyaltyStatus.BRONZE
                        LoyaltyStatusDto.SILVER -> LoyaltyStatus.SILVER
                        LoyaltyStatusDto.GOLD -> LoyaltyStatus.GOLD
                        // For example, a DTO name of SILVER maps to SILVER, while null or any
                        // other name becomes DEFAULT.
                        LoyaltyStatusDto.BLACK -> LoyaltyStatus.BLACK
                        else -> LoyaltyStatus.DEFAULT
                    },
                    priority = dto.priority ?: 0,
                    privileges = dto.privileges.orEmpty(),
                )
            }
            // Delete and insert are separate transactions, and both finish before observeAll is
            // subscribed, so the first emitted list already holds the new rows.
            loyaltyDao.deleteAll()
            loyaltyDao.insertAll(ArrayList(statuses))
        }
        emitAll(
            loyaltyDao.observeAll().map { entities ->
                Result.success(entities.map {
                    // Each emission is a Result.success; a failure reaches the collector as an
                    // exception, not as a Result.failure.
                    LoyaltyData(it.uid, it.color, it.current, it.levelPoints, it.loyaltyStatus, it.priority, it.privileges)
                })
            }
        )
    }
}
