package app.settings

/** The chat bot's key holder, set up once on start. */
interface ApiKeyStore {
    fun onInit()

    /** The chat bot API key; null while none is configured. */
    fun getApiKey(): String? = null
}
