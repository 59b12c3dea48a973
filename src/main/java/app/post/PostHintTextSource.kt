package app.post

/** Gives the hint text shown in an empty post field; RemoteConfigPostHintText is the app's implementation. */
interface PostHintTextSource {
    operator fun invoke(): String
}
