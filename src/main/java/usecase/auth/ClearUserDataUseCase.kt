/*
 * Suspending use case contract that takes a UserProfile and yields no result.
 */
package usecase.auth

import flow.SuspendedUseCase
import app.user.model.UserProfile

interface ClearUserDataUseCase : SuspendedUseCase<UserProfile, Unit>
