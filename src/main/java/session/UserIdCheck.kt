package session

/** A user id that is empty or only blanks belongs to no signed-in user. */
fun isInvalidUserId(userId: String): Boolean = userId.isBlank()
