package zenteria

/** The result of sharing a community post to the timeline: the new post's id. */
data class ZenteRiaResult(
    val postId: String,
)
