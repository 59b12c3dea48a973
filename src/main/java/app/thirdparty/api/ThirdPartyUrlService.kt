package app.thirdparty.api

import id.belvotra.mapansdkv2api.data.dto.ThirdPartyUrlResponse
import ob0.y_2
import sb0.f_2

interface ThirdPartyUrlService {

    /**
     * This is a suspending call, so it must run in a coroutine or another suspend function.
     */
    @f_2
    suspend fun getThirdPartyUrl(@sb0.y_2 url: String): y_2<ThirdPartyUrlResponse>
}
