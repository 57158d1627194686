package app.domain.user

import app.dashboard.UserFavorites
import app.dashboard.UserFavoritesData
import app.network.user.UserProfileApi
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.DtoMapper.toClub
import mapper.DtoMapper.toDomain
import mapper.DtoMapper.toTrainer

/**
 * All of the user's favourites at once (GET profile/liked): clubs, fitness and spa services and
 * trainers, each with its count. A missing group, or its missing items or count, becomes an empty
 * group with count 0.
 */
class GetUserFavoritesUseCase(private val api: UserProfileApi) : FlowUseCase<Unit, UserFavoritesData> {

    override fun buildFlow(input: Unit): Flow<Result<UserFavoritesData>> = flow {
        val response = api.getFavorites()
        emit(
            Result.success(
                UserFavoritesData(
                    clubs = UserFavorites.UserFavoriteClubs(
                        items = response?.clubs?.items?.map { it.toClub() } ?: emptyList(),
                        count = response?.clubs?.count ?: 0,
                    ),
                    spaServices = response?.spaServices?.toDomain()
                        ?: UserFavorites.UserFavoriteServices(items = emptyList(), count = 0),
                    fitnessServices = response?.fitnessServices?.toDomain()
                        ?: UserFavorites.UserFavoriteServices(items = emptyList(), count = 0),
                    trainers = UserFavorites.UserFavoriteTrainers(
                        items = response?.trainers?.items?.map { it.toTrainer() } ?: emptyList(),
                        count = response?.trainers?.count ?: 0,
                    ),
                )
            )
        )
    }
}
