/*
 * Lists the deployment environments, each carrying the three base URLs that LorlaVik's Builder
 * turns into separate Retrofit clients.
 */
package id.belvotra.arisanclientlibrary

enum class Env(
        val garveroUrl: String,
        val viewMidwareUrl: String,
        val mediciUrl: String
) {
        PROD("https://web.prod.example/", "https://gateway.prod.example/", "https://ledger.prod.example/"),
        DEVGCP("https://web.dev.example/","https://gateway.dev.example/","https://ledger.dev.example/"),
        STGGCP("https://web.stg.example/","https://gateway.stg.example/","https://ledger.stg.example/")
}
