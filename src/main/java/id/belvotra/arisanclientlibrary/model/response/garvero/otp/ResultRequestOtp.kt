/*
 * OTP request response, with rc and message alongside the nested same-package Data.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.otp

class ResultRequestOtp(
    private val data: Data?,
    private val message: String?,
    private val rc: String?
)
