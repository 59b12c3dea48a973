package referrals

/** Outcome of linking a new user to the referrer whose code they entered. */
sealed class SetReferrerResult {
    object Success : SetReferrerResult()
    object InvalidCode : SetReferrerResult()
    object NotFound : SetReferrerResult()
    object Failure : SetReferrerResult()
}
