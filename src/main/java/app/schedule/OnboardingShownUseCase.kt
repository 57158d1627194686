/*
 * Suspending use case that takes a Boolean shown flag and returns Unit.
 */
package app.schedule

import flow.SuspendedUseCase

interface OnboardingShownUseCase : SuspendedUseCase<Boolean, Unit>
