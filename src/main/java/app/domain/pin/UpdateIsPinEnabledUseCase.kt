/*
 * Suspending use case contract that takes a Boolean and returns Unit.
 */
package app.domain.pin

import flow.SuspendedUseCase

interface UpdateIsPinEnabledUseCase : SuspendedUseCase<Boolean, Unit>
