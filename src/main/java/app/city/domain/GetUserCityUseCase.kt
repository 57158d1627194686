package app.city.domain

import app.profile.dao.ProfileDao
import app.user.mapping.UserMapper
import citydata.CityPrimaryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed-in user's city: the stored profile's city code (1 when no profile is stored, as
 * UserMapper's empty profile has it) looked up among the stored cities; null when that city is
 * not stored.
 */
class GetUserCityUseCase(
    private val profileDao: ProfileDao,
    private val cityRepository: CityRepository,
) {
    suspend operator fun invoke(params: Unit): CityPrimaryData? {
        val cityCode = withContext(Dispatchers.IO) { UserMapper.toDomain(profileDao.getProfile()).cityCode }
        return cityRepository.getCityByCode(cityCode)
    }
}
