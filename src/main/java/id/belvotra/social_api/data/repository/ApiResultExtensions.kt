package id.belvotra.social_api.data.repository

import app.mapping.ApiResult

/** Runs [action] on the data of a successful result and hands the result on unchanged. */
internal inline fun <T> ApiResult<T>.onSuccess(action: (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) action(data)
    return this
}
