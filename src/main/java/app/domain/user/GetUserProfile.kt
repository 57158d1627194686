package app.domain.user

import app.user.model.UserProfile
import flow.FlowUseCase

/**
 * Observes the stored user profile, or fetches it first when the param asks for the backend.
 */
interface GetUserProfile : FlowUseCase<GetUserParam, UserProfile>
