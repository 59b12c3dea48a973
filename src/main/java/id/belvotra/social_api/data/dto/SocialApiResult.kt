package id.belvotra.social_api.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * results defaults to null when the key is absent from the JSON.
 */
@h_2(generateAdapter = true)
data class SocialApiResult<T>(@g_2(name = "results") val results: T? = null)
