package app.club

import app.club.remote.ClubRemoteDataSourceImpl
import app.schedule.week.Club
import app.schedule.week.ClubInfo
import club.data.db.ClubDbDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.domain.club.model.ClubType

class GetFirstAvailableClubExecution(
    private val clubsUseCase: PreferenceRepository,
    private val clubsUseCaseParams: GetClubsParams
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Result<Club?>>) {
        // first must be a ClubRemoteDataSourceImpl and second a ClubDbDataSourceImpl, else the
        // casts throw.
        val clubs: List<Club> = (clubsUseCase.first as ClubRemoteDataSourceImpl).getClubs(
            clubsUseCaseParams.cityCode,
            clubsUseCaseParams.clubTypes
        )
        // Inactive clubs are dropped here, so the isActive test in the selector below is always
        // true.
        val activeClubs: MutableList<Club> = clubs.filter { it.isActive }.toMutableList()
        val userClub: ClubInfo? = (clubsUseCase.second as ClubDbDataSourceImpl).getUserClub()
        // The user's club is only matched when its id is known
        val preferredClub: Club? = activeClubs.firstOrNull { userClub?.id != null && it.id == userClub.id }
        // Without a typed preferred club, the first active gym wins, else the first club
        val selectedClub: Club? = if (preferredClub?.type != null) preferredClub else activeClubs.maxByOrNull {
            (it.isActive && it.type == ClubType.GYM)
        }

        // An empty active list emits success with null, not a failure.
        flowCollector.emit(Result.success(selectedClub))
    }
}
