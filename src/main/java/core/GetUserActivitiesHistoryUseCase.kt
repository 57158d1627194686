package core

import flow.FlowUseCase
import useractivity2.GetUserActivitiesHistoryParams
import useractivity3.ActivityEntry

/**
 * The user's activity history (club trainings and self activities) for the months that the params
 * ask for, emitted as a Result.
 */
interface GetUserActivitiesHistoryUseCase : FlowUseCase<GetUserActivitiesHistoryParams, List<ActivityEntry>>
