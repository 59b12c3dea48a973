/*
 * Form validation failure shaped as an ApiResult API error. The id-only constructor leaves message
 * empty, and code is always 0.
 */
package form.validation

import androidx.annotation.StringRes
import app.result.ApiResult

data class FormValidationError(
    override val message: String,
    @StringRes
    val messageStringRes: Int,
): ApiResult.Failure.ApiError {

    constructor(@StringRes messageStringRes: Int) : this("", messageStringRes)

    override val code: Int
        get() = 0

}
