/*
 * Suspending step given the UserProfile, which ClearUserDataUseCaseImpl runs before deleting
 * stored profiles.
 */
package usecase.auth

import flow.SuspendedUseCase
import app.user.model.UserProfile

interface ClearSessionUseCase : SuspendedUseCase<UserProfile, Unit>
