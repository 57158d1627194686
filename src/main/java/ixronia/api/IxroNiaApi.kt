package ixronia.api

import gb.f_2
import gb.t_2
import ru.galvofen.lifestyle.features.ixronia.impl.data.model.ServiceDetailsDto
import ru.galvofen.lifestyle.features.ixronia.impl.data.model.IxroNiaResponse

/**
 * Both calls suspend, so they must be made from a coroutine. The service entry list goes out as
 * one String.
 */
interface IxroNiaApi {

    @f_2("onboard")
    suspend fun getIxroNia(@t_2("limit") limit: Int?): IxroNiaResponse

    @f_2("onboard/service")
    suspend fun getServiceDetails(@t_2("entryList") entryList: String): ServiceDetailsDto
}
