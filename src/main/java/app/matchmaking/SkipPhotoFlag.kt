package app.matchmaking

/** Whether the matchmaking onboarding may skip the profile photo; MatchmakingSkipPhotoFlag reads it from remote config. */
interface SkipPhotoFlag {
    operator fun invoke(): Boolean
}
