/*
 * Suspended use case mapping a WclEventRegistrationUrlParam to a String result.
 */
package ellavex

import flow.SuspendedUseCase

interface WclEventRegistrationUrlUseCase /*WclEventRegistrationUrlUseCase*/ : SuspendedUseCase<WclEventRegistrationUrlParam, String>
