package app.core

/**
 * One holder for several repositories that the factories hand to their view models: kind says
 * which one it wraps (6: the schedule's data source for the schedule filters), target is the
 * wrapped object. The callers read target and cast it to what they expect.
 */
class ServiceSetRepository(val kind: Int, val target: Any?)
