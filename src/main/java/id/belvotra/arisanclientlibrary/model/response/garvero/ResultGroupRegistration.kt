/*
 * Holds context, message and service strings plus Int rc and status codes.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero

data class ResultGroupRegistration(
    private val context: String,
    private val message: String,
    private val rc: Int,
    private val service: String,
    private val status: Int
)
