/*
 * Wraps a raw string id so other strings can't stand in for it.
 */
package app.serviceset

@JvmInline
value class ServiceSetForPurchaseId(val value: String)
