/*
 * Implements PreferenceStore over one SharedPreferences instance, storing flags, strings and typed
 * objects as JSON through the toolkit's toJson and fromJson. Many flags are scoped per user by
 * appending getPhoneNumber(), the value under KEY_KIN, to a base key, so they depend on that value
 * being set first and move when it changes. Setter and getter names do not pair by key: a value
 * one setter writes is often read by a differently named getter, as noted at each method. Every
 * write uses apply(), which updates memory at once and persists in the background.
 */
package app.prefs

import android.content.SharedPreferences
import id.belvotra.toolkit.extension.moshi.fromJson
import id.belvotra.toolkit.extension.moshi.toJson
import kotlin.reflect.KClass

// Constants for shared preferences keys
private const val KEY_IS_LOGIN = "MSA_KEY_IS_LOGIN"
private const val KEY_SHOW_APP_TOUR = "SHOULD_SHOW_APP_TOUR"
private const val KEY_CURRENT_ADMIN = "isCurrentUserAdmin"
private const val KEY_USER_REF_ID = "USER_REF_ID"
private const val KEY_USER_PROFILE = "REGISTER_LEADER_DATA"
private const val KEY_USER_CONTACT_CONSENT = "HAS_UPLOAD_CONTACT_CONSENT"
private const val KEY_FIREBASE_USER_ID_SET = "IS_FIREBASE_USER_ID_SET"
private const val KEY_NEWLY_REGISTERED_USER = "IS_NEWLY_REGISTERED_USER"
private const val KEY_COMMUNITY_STATUS = "USER_HAS_COMMUNITY"
private const val KEY_DRAFT_COUNTER = "LAST_DRAFT_COUNTER"
private const val KEY_SHOW_HOME_ONBOARDING_BOTTOM_SHEET_DRAWER = "SHOULD_SHOW_HOME_ONBOARDING_BOTTOM_SHEET_DRAWER"
private const val KEY_DRAFT_DATE = "LAST_DRAFT_DATE"
private const val KEY_DATA_ADMIN = "ORIGINAL_POST_DATA"
private const val KEY_DATA_USER = "CURRENT_POST_DATA"
private const val KEY_EMAIL = "TILE_EXPERIMENTS"
private const val KEY_ACTIVE_MARKETING_CHANNEL = "ACTIVE_MARKETING_CHANNEL"
private const val KEY_TOKEN_BEFORE_LOGIN = "ID_BEFORE_LOGIN"
private const val KEY_DEBOUNCED_STATE = "belvotraId"
private const val KEY_KIN = "currentLoggedInUser"
private const val KEY_FCM_TOKEN= "FCM_DEVICE_TOKEN"

class SharedPrefsPreferenceStore(private val preferences: SharedPreferences) : PreferenceStore {
    /**
     * Reads the unscoped KEY_IS_LOGIN flag, false when absent.
     */
    override fun isRegistered(): Boolean = preferences.getBoolean(KEY_IS_LOGIN, false)

    /**
     * Reads the per-phone app-tour flag that setOnboardingComplete writes; with no phone stored
     * the key ends in "null", because Kotlin string concatenation turns null into that text.
     */
    override fun isNotificationEnabled(): Boolean =
        preferences.getBoolean(KEY_SHOW_APP_TOUR + getPhoneNumber(), false)

    /**
     * Writes the unscoped KEY_CURRENT_ADMIN flag, which isSoundEnabled reads back.
     */
    override fun setNotificationEnabled(value: Boolean) =
        preferences.edit().putBoolean(KEY_CURRENT_ADMIN, value).apply()

    /**
     * True exactly when no non-blank value is stored under KEY_KIN; it reads no flag of its own.
     */
    override fun isLocationEnabled(): Boolean = getPhoneNumber().isNullOrBlank()

    /**
     * Returns an empty string, never null, both when no phone is stored and when nothing is saved
     * under userRefIdKey(); setDeviceId writes that key.
     */
    override fun getAccessToken(): String? =
        if (getPhoneNumber().isNullOrBlank()) "" else preferences.getString(
            userRefIdKey(),
            ""
        ) ?: ""

    /**
     * Stores under KEY_TOKEN_BEFORE_LOGIN, the fallback getUserId returns when KEY_KIN is absent.
     */
    override fun setAccessToken(value: String?) =
        preferences.edit().putString(KEY_TOKEN_BEFORE_LOGIN, value).apply()

    /**
     * A missing key yields an empty string, so callers cannot tell an absent value from an empty
     * one.
     */
    override fun getCachedValue(key: String): String? = preferences.getString(key, "") ?: ""

    /**
     * Writes the per-phone contact-consent flag that isVibrationEnabled reads.
     */
    override fun setLocationEnabled(value: Boolean) =
        preferences.edit().putBoolean(KEY_USER_CONTACT_CONSENT + getPhoneNumber(), value).apply()

    /**
     * A null value writes nothing, so any earlier JSON under the key stays in place.
     */
    override fun <T : Any> putValue(key: String, value: T?, klass: KClass<T>) {
        if (value != null) {
            preferences.edit().putString(key, toJson(value, klass)).apply()
        }
    }

    /**
     * Unlike putValue the value cannot be null, so this call always overwrites the key.
     */
    override fun <T : Any> storeValue(key: String, value: T, klass: KClass<T>) =
        preferences.edit().putString(key, toJson(value, klass)).apply()

    /**
     * Returns null when the key is absent, otherwise decodes the JSON that putValue or storeValue
     * wrote; getTypedValue performs the same read.
     */
    override fun <T : Any> loadTypedValue(key: String, klass: KClass<T>): T? =
        preferences.getString(key, null)?.let { json -> fromJson(json, klass) }

    override fun <T : Any> getObjectByClass(klass: KClass<T>): T? =
        getLanguage()?.let { json -> fromJson(json, klass) }

    // The signed-in leader's id (saveLeaderId stores it under KEY_KIN); before sign-in, the id the splash made.
    override fun getUserId(): String? = preferences.getString(KEY_KIN, null) ?: preferences.getString(KEY_TOKEN_BEFORE_LOGIN, null)

    /**
     * Pairs with isSyncEnabled on the same per-phone key.
     */
    override fun setSyncEnabled(value: Boolean) =
        preferences.edit().putBoolean(KEY_NEWLY_REGISTERED_USER + getPhoneNumber(), value).apply()

    /**
     * Returns what setFcmToken stores under KEY_FCM_TOKEN.
     */
    override fun getUserName(): String? = preferences.getString(KEY_FCM_TOKEN, null)

    override fun <T : Any> getTypedValue(key: String, klass: KClass<T>): T? =
        preferences.getString(key, null)?.let { json -> fromJson(json, klass) }

    /**
     * Returns what removeValue last stored under KEY_EMAIL.
     */
    override fun getEmail(): String? {
        return preferences.getString(KEY_EMAIL,null)
    }

    /**
     * KEY_KIN is also the first key getUserId reads, and every per-phone key in this class appends
     * this value.
     */
    override fun getPhoneNumber(): String? {
        return preferences.getString(KEY_KIN,null)
    }

    /**
     * Changing this value moves every per-phone flag and userRefIdKey() to new keys; values under
     * the old suffix remain but are no longer read.
     */
    override fun setPhoneNumber(value: String?) =
        preferences.edit().putString(KEY_KIN, value).apply()

    override fun getRefreshToken(): String? {
        return preferences.getString(KEY_DEBOUNCED_STATE, null)
    }

    override fun setRefreshToken(value: String?) =
        preferences.edit().putString(KEY_DEBOUNCED_STATE, value).apply()

    override fun getSelectedCity(): Pair<String, Int> {
        val date = preferences.getString(KEY_DRAFT_DATE, "") ?: ""
        val counter = preferences.getInt(KEY_DRAFT_COUNTER, 0)
        return Pair(date, counter)
    }

    /**
     * Both parts go through one editor, so they are applied together.
     */
    override fun setSelectedCity(value: Pair<String, Int>) {
        val (date, counter) = value
        preferences.edit()
            .putString(KEY_DRAFT_DATE, date)
            .putInt(KEY_DRAFT_COUNTER, counter)
            .apply()
    }

    /**
     * Defaults to true, unlike the other flags; setVibrationEnabled writes this key.
     */
    override fun isDarkModeEnabled(): Boolean =
        preferences.getBoolean(KEY_SHOW_HOME_ONBOARDING_BOTTOM_SHEET_DRAWER + getPhoneNumber(), true)

    /**
     * Writes the per-phone community-status key that isOnboardingComplete reads.
     */
    override fun setDarkModeEnabled(value: Boolean) =
        preferences.edit().putBoolean(KEY_COMMUNITY_STATUS + getPhoneNumber(), value).apply()

    override fun isOnboardingComplete(): Boolean =
        preferences.getBoolean(KEY_COMMUNITY_STATUS + getPhoneNumber(), false)

    /**
     * Writes the per-phone app-tour key that isNotificationEnabled reads.
     */
    override fun setOnboardingComplete(value: Boolean) =
        preferences.edit().putBoolean(KEY_SHOW_APP_TOUR + getPhoneNumber(), value).apply()

    override fun isSyncEnabled(): Boolean =
        preferences.getBoolean(KEY_NEWLY_REGISTERED_USER + getPhoneNumber(), false)

    override fun setVibrationEnabled(value: Boolean) =
        preferences.edit().putBoolean(KEY_SHOW_HOME_ONBOARDING_BOTTOM_SHEET_DRAWER + getPhoneNumber(), value).apply()

    override fun isVibrationEnabled(): Boolean =
        preferences.getBoolean(KEY_USER_CONTACT_CONSENT + getPhoneNumber(), false)

    /**
     * Writes the unscoped KEY_FIREBASE_USER_ID_SET flag.
     */
    override fun setSoundEnabled(value: Boolean) =
        preferences.edit().putBoolean(KEY_FIREBASE_USER_ID_SET, value).apply()

    override fun isSoundEnabled(): Boolean = preferences.getBoolean(KEY_CURRENT_ADMIN, false)

    /**
     * Removes only the two post-data keys, in separate edits; tokens, ids, flags and the stored
     * profile JSON all remain.
     */
    override fun clearAll() {
        preferences.edit().remove(KEY_DATA_ADMIN).apply()
        preferences.edit().remove(KEY_DATA_USER).apply()
    }

    /**
     * Returns what setLanguage stores under KEY_ACTIVE_MARKETING_CHANNEL.
     */
    override fun getDeviceId(): String? {
        return preferences.getString(KEY_ACTIVE_MARKETING_CHANNEL, null)
    }

    /**
     * With no phone stored, userRefIdKey() would be an empty string, so the call returns without
     * writing.
     */
    override fun setDeviceId(value: String) {
        if (getPhoneNumber().isNullOrBlank()) {
            return
        }
        preferences.edit().putString(userRefIdKey(), value).apply()
    }

    /**
     * Returns the raw JSON that saveByClass writes under KEY_USER_PROFILE; getObjectByClass
     * decodes it.
     */
    override fun getLanguage(): String? {
        return preferences.getString(KEY_USER_PROFILE, null)
    }

    /**
     * A null value leaves the stored JSON unchanged.
     */
    override fun saveByClass(klass: KClass<*>, value: Any?) {
        if (value != null) {
            val json = toJson(value, klass)
            preferences.edit().putString(KEY_USER_PROFILE, json).apply()
        }
    }

    override fun setLanguage(value: String?) {
        preferences.edit().putString(KEY_ACTIVE_MARKETING_CHANNEL, value).apply()
    }

    /**
     * Stores the argument as the KEY_EMAIL value that getEmail returns; a null argument clears
     * that key, since SharedPreferences treats putString with null as a removal.
     */
    override fun removeValue(key: String?) =
        preferences.edit().putString(KEY_EMAIL, key).apply()

    override fun saveString(key: String, value: String) =
        preferences.edit().putString(key, value).apply()

    override fun setFcmToken(value: String?) =
        preferences.edit().putString(KEY_FCM_TOKEN, value).apply()

    /**
     * Builds the per-phone key: phone "0812" gives "USER_REF_ID-0812", while a null or blank phone
     * gives an empty string.
     */
    fun userRefIdKey(): String =
        if (getPhoneNumber().isNullOrBlank()) "" else "$KEY_USER_REF_ID-${getPhoneNumber() ?: ""}"

    // The group-buying onboarding writes its marker straight into these preferences.
    val sharedPreferences: SharedPreferences
        get() = preferences

    // The marker the group-buying onboarding stores when it is finished, or null before that.
    fun getOnBoardDisplayShown(): String? = preferences.getString("ONBOARD_DISPLAY_GARVERO_V2", null)
}
