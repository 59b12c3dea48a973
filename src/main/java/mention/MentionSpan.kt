package mention

/** Where one @mention sits in the comment text: from the '@' at start up to, not including, end. */
data class MentionSpan(val start: Int, val end: Int)
