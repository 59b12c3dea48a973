package app.profile3

/** The hosts that may receive the web view's auth token; WebViewWhitelistProvider reads them from remote config. */
interface WhitelistedHostsProvider {
    operator fun invoke(): List<String>
}
