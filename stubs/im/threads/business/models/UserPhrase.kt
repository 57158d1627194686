// Stand-in for the Threads (edna) chat SDK (not served by Maven Central): a message that the client sent.
package im.threads.business.models

class UserPhrase(val text: String, val timeStamp: Long = System.currentTimeMillis())
