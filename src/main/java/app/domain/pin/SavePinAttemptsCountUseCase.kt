/*
 * Contract for a suspend use case that takes an Int count and returns Unit.
 */
package app.domain.pin

import flow.SuspendedUseCase

interface SavePinAttemptsCountUseCase : SuspendedUseCase<Int, Unit>
