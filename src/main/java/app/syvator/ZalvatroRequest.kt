package app.syvator

data class ZalvatroRequest(
    val zalvatro: Zalvatro,
    val introduction: String,
    val requestId: String,
    val status: String,
) {
    /**
     * Nested Zalvatro carries only name and profilePicture for the request.
     */
    data class Zalvatro(
        val name: String,
        val profilePicture: String
    )
}
