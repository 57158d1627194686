package app.domain.user

import app.user.model.UserProfile
import flow.FlowUseCase

/**
 * Fetches the user profile from the backend (GET profile) and stores it, so that GetUserProfile's
 * observers see the fresh copy.
 */
interface FetchUserProfileUseCase : FlowUseCase<Unit, UserProfile>
