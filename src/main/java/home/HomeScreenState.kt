/*
 * Holds, as one immutable value, everything the home screen shows and the flags that steer its
 * loading and navigation, handed on as a ViewState. Nullable fields such as userId, the
 * notification count, statistics, clientCode and description mark data that may be absent. Stories
 * sit inside a Resource of their own, apart from the screen-wide isLoading flag.
 */
package home

import app.dashboard.PromocodeDescription
import app.user.model.UserId
import resource.Resource
import events5.ViewState
import home2.ActivityContent
import home2.HomePlannedActivitiesDataUi
import home2.HomeIxroNiaDataUi
import home2.HomeTipUi
import home2.HomeTrainersDataUi
import home2.HomeUserHeaderDataUi
import home2.HomeDormeBexDataUi
import obnonia.StoryUi
import membership3.ReceiveGuestVisitCard
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.home.model.MembershipCardTipUi
import ru.galvofen.lifestyle.presentation.home.model.TransferCardUi
import ru.galvofen.lifestyle.presentation.notification.center.model.UnreadNotificationsCountDataUi
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsViewModel

/**
 * As a data class, equals, hashCode and copy cover every constructor property. isRefresh is the
 * only var, so setting it changes that instance's equality but leaves earlier copies unchanged.
 * hasGuestVisitCards is stored apart from guestVisitCardsList, and nothing here keeps the two in
 * step.
 */
data class HomeScreenState(
    val isLoading: Boolean,
    val cityCode: Int,
    val userId: UserId?,
    val userDashboard: HomeUserHeaderDataUi,
    val unreadNotificationsCountData: UnreadNotificationsCountDataUi?,
    val purchasedServicesCount: Int,
    val favoritesCount: Int,
    val storiesLce: Resource<List<StoryUi>>,
    val banners: List<ActivityContent>,
    val membershipCardTips: List<MembershipCardTipUi>,
    val plannedActivities: HomePlannedActivitiesDataUi,
    val ixroNiaData: HomeIxroNiaDataUi,
    val trainersData: HomeTrainersDataUi,
    val eventsData: HomeDormeBexDataUi,
    var isRefresh: Boolean,
    val userActivityStatisticsData: UserActivityStatisticsViewModel.StatisticsData?,
    val weekDaysUi: List<ClubWeekDaysUi>,
    val transferCards: List<TransferCardUi>,
    val clientCode: String?,
    val guestVisitCardsList: List<ReceiveGuestVisitCard>,
    val hasGuestVisitCards:Boolean,
    val isInfoPackage: Boolean,
    val description: PromocodeDescription?,
    val homeTips: List<HomeTipUi>,
    val isCardCountResetSuccess: Boolean?,
    val isNavigatedFromCardsList: Boolean

) : ViewState
