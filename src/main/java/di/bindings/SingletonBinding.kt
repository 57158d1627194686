/*
 * Stateless AppEvent object, so every use refers to the one instance.
 */
package di.bindings

import app.events5.AppEvent

public object SingletonBinding : AppEvent
