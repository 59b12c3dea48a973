package id.belvotra.network

/**
 * The one setting that moves every backend host of the app to another server: the system property
 * belvotra.backend.url (the local stand-in in stubs/backend sets it when it starts). Each place that
 * builds a Retrofit client passes its base URL through here.
 *
 * Unset, the URL is returned as written in the code. Set to e.g. "http://127.0.0.1:8080/", the
 * host moves into the path: "https://api.voucher.example/goid/" becomes
 * "http://127.0.0.1:8080/api.voucher.example/goid/", so the server still tells the hosts apart.
 */
const val BACKEND_URL_PROPERTY = "belvotra.backend.url"

fun backendUrl(url: String): String {
    val backend = System.getProperty(BACKEND_URL_PROPERTY)
    val schemeEnd = url.indexOf("://")
    if (backend.isNullOrEmpty() || schemeEnd < 0) return url
    return backend.trimEnd('/') + "/" + url.substring(schemeEnd + 3)
}
