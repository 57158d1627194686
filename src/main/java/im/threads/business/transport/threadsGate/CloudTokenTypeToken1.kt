/*
 * Gson type token that captures String as the type for Gson to use.
 */
package im.threads.business.transport.threadsGate

import com.google.gson.reflect.TypeToken

class CloudTokenTypeToken1 : TypeToken<String>()
