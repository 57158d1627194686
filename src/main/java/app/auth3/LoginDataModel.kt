/*
 * A plain pair of subscriber id and type, either of which may be null.
 */
package app.auth3

import com.elvevan.android.push_x.auth.SubscriberIdType

data class LoginDataModel(
	val subscriberId: String?,
	val subscriberIdType: SubscriberIdType?
)
