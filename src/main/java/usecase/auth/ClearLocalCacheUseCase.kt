/*
 * Suspending use case contract that consumes a UserProfile and returns no result.
 */
package usecase.auth

import flow.SuspendedUseCase
import app.user.model.UserProfile

interface ClearLocalCacheUseCase : SuspendedUseCase<UserProfile, Unit>
