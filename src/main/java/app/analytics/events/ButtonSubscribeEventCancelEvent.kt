/*
 * A NamedParams named ButtonSubscribeEventCancel with an empty map; each construction makes a new
 * instance.
 */
package app.analytics.events

import app.common.params.NamedParams

class ButtonSubscribeEventCancelEvent : NamedParams("ButtonSubscribeEventCancel", emptyMap())
