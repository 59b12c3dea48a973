/*
 * Declares a key-value settings contract: boolean flags, plain strings, tokens, a string and
 * number pair, and typed objects stored as JSON by key or by class. SharedPrefsPreferenceStore in
 * this document implements it over Android SharedPreferences and scopes many flags to the stored
 * phone number. There, getter and setter names often do not share a key, so a value a setter
 * writes may be read back through a differently named getter.
 */
package app.prefs

// Interface for preferences
interface PreferenceStore {
    fun isRegistered(): Boolean
    fun isNotificationEnabled(): Boolean
    fun setNotificationEnabled(value: Boolean)
    fun isLocationEnabled(): Boolean
    fun getAccessToken(): String?
    fun setAccessToken(value: String?)
    fun getCachedValue(key: String): String?
    fun setLocationEnabled(value: Boolean)
    /**
     * Takes no key: the implementation keeps one JSON slot that saveByClass writes and this call
     * decodes, shared by every class.
     */
    fun <T : Any> getObjectByClass(klass: kotlin.reflect.KClass<T>): T?
    fun getUserId(): String?
    fun setSyncEnabled(value: Boolean)
    fun getUserName(): String?
    fun <T : Any> getTypedValue(key: String, klass: kotlin.reflect.KClass<T>): T?
    fun getEmail(): String?
    fun getPhoneNumber(): String?
    fun setPhoneNumber(value: String?)
    fun getRefreshToken(): String?
    fun getSelectedCity(): Pair<String, Int>
    fun <T : Any> loadTypedValue(key: String, klass: kotlin.reflect.KClass<T>): T?
    fun clearAll()
    /**
     * The implementation writes the argument under a fixed key instead of deleting anything.
     */
    fun removeValue(key: String?)
    fun isSoundEnabled(): Boolean
    fun saveByClass(klass: kotlin.reflect.KClass<*>, value: Any?)
    fun isVibrationEnabled(): Boolean
    fun setSoundEnabled(value: Boolean)
    fun setFcmToken(value: String?)
    fun <T : Any> putValue(key: String, value: T?, klass: kotlin.reflect.KClass<T>)
    fun saveString(key: String, value: String)
    fun setRefreshToken(value: String?)
    fun setSelectedCity(value: Pair<String, Int>)
    fun isDarkModeEnabled(): Boolean
    fun isOnboardingComplete(): Boolean
    fun setVibrationEnabled(value: Boolean)
    fun <T : Any> storeValue(key: String, value: T, klass: kotlin.reflect.KClass<T>)
    fun getLanguage(): String?
    fun setLanguage(value: String?)
    fun getDeviceId(): String?
    fun setDeviceId(value: String)
    fun setDarkModeEnabled(value: Boolean)
    fun setOnboardingComplete(value: Boolean)
    fun isSyncEnabled(): Boolean

}
