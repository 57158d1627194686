// Stand-in for the Threads (edna) chat SDK (not served by Maven Central): who the chat's client is.
package im.threads.business

class UserInfoBuilder(val clientId: String) {
    var userName: String? = null
        private set
    var clientData: String? = null
        private set
    var appMarker: String? = null
        private set

    fun setUserName(userName: String?): UserInfoBuilder = apply { this.userName = userName }

    fun setClientData(clientData: String?): UserInfoBuilder = apply { this.clientData = clientData }

    fun setAppMarker(appMarker: String?): UserInfoBuilder = apply { this.appMarker = appMarker }
}
