package usecase

import flow.FlowUseCase
import useractivity3.UserActivityBallWithStats

/**
 * Takes no parameter; emits the activity ball with its hint, current objective and counts as a Result.
 */
interface GetUserActivityBallUseCase : FlowUseCase<Unit, UserActivityBallWithStats>
