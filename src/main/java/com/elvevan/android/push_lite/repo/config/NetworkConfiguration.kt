/*
 * Resolves push server ids and URLs once at construction. When both list keys are in manifest
 * meta-data, two string-array resources are paired index by index into an id-to-url map, and a
 * required primary id is looked up in that map. When either list key is missing, the map holds
 * only the default production entry. The lookup methods return the requested id or URL when it is
 * known, and otherwise fall back to the primary one.
 */
package com.elvevan.android.push_lite.repo.config

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.elvevan.android.push_lite.exception.MetaConfigurationException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.utils.getMetaData
import java.util.HashMap

class NetworkConfiguration(context: Context) {

    /**
     * Assigned in both branches of initServersList; if construction throws before that, the object
     * is never returned.
     */
    lateinit var primaryServerUrl: String
    var primaryServerId: String? = null

    val serverList = HashMap<String, String>()

    init {
      // MetaConfigurationException from the mapping or primary-server steps is not caught, so it
      // escapes the constructor.
      initServersList(context)
    }

    private fun initServersList(context: Context) {
        val metaData = context.getMetaData()
        val hasNoServerUrlListMeta = !metaData.containsKey(META_SERVER_LIST)
        val hasNoServerIdListMeta = !metaData.containsKey(META_SERVER_ID_LIST)

        // Both list keys are required; having only one of them also gives the default
        // single-server setup.
        if (hasNoServerUrlListMeta || hasNoServerIdListMeta) {
            Logger.d("Servers list not found")
            Logger.d("User default url for: %s", "release")

            // PROD_SERVER_URL is a computed getter, so the system property is read again on each
            // access here and at the next use.
            serverList[PROD_SERVER_ID] = PROD_SERVER_URL

            // Matches PROD_SERVER_ID, so the primary id is a key of serverList.
            primaryServerId = "3"
            primaryServerUrl = PROD_SERVER_URL
        } else {
            Logger.d("Has servers in meta")
            val resources = context.resources
            initServerMapping(resources, metaData)
            initPrimaryServer(metaData)
        }
    }

    private fun initServerMapping(res: Resources, metaData: Bundle) {
        // The meta values are resource ids of string arrays, not the lists themselves.
        val urlArr = res.getStringArray(metaData.getInt(META_SERVER_LIST))
        val idsArr = res.getStringArray(metaData.getInt(META_SERVER_ID_LIST))

        if (urlArr.size != idsArr.size) {
            throw MetaConfigurationException("Server url list must have the same length as server ids list")
        }

        // Pairs by index: ids ["1","2"] with urls ["a","b"] give {"1":"a","2":"b"}; a repeated id
        // keeps the last url.
        for (i in urlArr.indices) {
            val key = idsArr[i] //id = key
            val value = urlArr[i] //url = value

            serverList[key] = value

            Logger.d("Server: [id =  ${idsArr[i]}, url =${urlArr[i]}]")

        }
    }

    /**
     * Must run after initServerMapping, since the primary id is checked against the filled map.
     */
    private fun initPrimaryServer(metaData: Bundle) {
        if (!metaData.containsKey(META_PRIMARY_SERVER)) {
            throw MetaConfigurationException("com.pushserver.android.serverPrimaryId must be set, if serverlist is using")
        }

        primaryServerId = metaData.getString(META_PRIMARY_SERVER)
        // A non-string meta value makes getString return null, which finds no entry and throws
        // below.
        val temp = serverList[primaryServerId]
        if (temp == null) {
            throw MetaConfigurationException("Primary server not found in com.pushserver.android.serverIdList")
        }
        primaryServerUrl = temp

        Logger.d("PrimaryServer: [id = $primaryServerId, url = $primaryServerUrl]")
    }

    /**
     * Returns serverCode only when it is a known id; with ids {"1","2"} and primary "2", an input
     * of "5" returns "2".
     */
    fun getServerId(serverCode: String?): String {
        val list = getServerList()

        if (serverCode == null) {
            return primaryServerId ?: throw NullPointerException("primaryServerId is null")
        } else if (list.isNullOrEmpty()) {
            return primaryServerId ?: throw NullPointerException("primaryServerId is null")
        } else if (!list.contains(serverCode)) {
            return primaryServerId ?: throw NullPointerException("primaryServerId is null")
        }

        return serverCode
    }

    /**
     * Falls back to the primary URL for a null code, an empty map, or an unknown id.
     */
    fun getServerUrlByCode(serverCode: String?): String {
        val list = this.serverList
        return when {
            serverCode == null || list.isEmpty() -> primaryServerUrl
            list.containsKey(serverCode) -> list[serverCode] ?: primaryServerUrl
            else -> primaryServerUrl
        }
    }

    fun getServerList(): Set<String>? {
        // Returns null rather than an empty set when there are no servers.
        return if (serverList.isNotEmpty()) serverList.keys else null
    }

    fun isServerIdValid(serverCode: String?): Boolean {
        val list = serverList
        return when {
            // A null code, or an empty map, counts as valid; only an id missing from a non-empty
            // map is rejected.
            serverCode == null || list.isEmpty() -> true
            list.containsKey(serverCode) -> true
            else -> false
        }
    }

    companion object {

        const val META_SERVER_ID_LIST = "com.pushserver.android.serverIdList"
        private const val META_SERVER_LIST = "com.pushserver.android.serverUrlList"
        private const val META_PRIMARY_SERVER =
            "com.pushserver.android.serverPrimaryId"

        /**
         * The push server's address is a setting: the system property `lifestyle.push.url`, else the
         * backend base URL setting (app.network.ApiUrlProvider) + "push-server".
         */
        private val PROD_SERVER_URL: String
            get() = System.getProperty("lifestyle.push.url")?.takeIf { it.isNotBlank() }
                ?: (app.network.ApiUrlProvider().baseUrl + "push-server")

        private const val PROD_SERVER_ID = "3"

        private const val DEBUG_SERVER_URL = "https://push-test.example/push-test"

        private const val DEBUG_SERVER_ID = "1"
    }
}
