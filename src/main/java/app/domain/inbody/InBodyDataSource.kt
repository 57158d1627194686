package app.domain.inbody

import inbody.InBodyInfoDetails
import inbody.InBodyInfoListDetails
import inbody.InBodyKey

/**
 * The user's InBody reports: the list, one report with its limits, and the key of the InBody
 * service.
 */
interface InBodyDataSource {
    suspend fun getInBodyList(): List<InBodyInfoListDetails>

    suspend fun getInBodyInfoDetails(uid: String): InBodyInfoDetails

    suspend fun getInBodyKey(): InBodyKey
}
