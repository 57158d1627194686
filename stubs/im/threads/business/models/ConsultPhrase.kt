// Stand-in for the Threads (edna) chat SDK (not served by Maven Central): a message from the support operator.
package im.threads.business.models

class ConsultPhrase(val text: String, val consultName: String?, val timeStamp: Long = System.currentTimeMillis())
