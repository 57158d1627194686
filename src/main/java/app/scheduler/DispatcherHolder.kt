/*
 * One shared DocumentDispatcher instance that adds or overrides nothing.
 */
package app.scheduler

import documents.DocumentDispatcher

object DispatcherHolder: DocumentDispatcher()
