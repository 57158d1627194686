/*
 * Gives SuspendedUseCase with Boolean and Unit type arguments its own interface name.
 */
package app.schedule

import flow.SuspendedUseCase

public interface BooleanCallback : SuspendedUseCase<Boolean, Unit>
