/*
 * Checks how AuthTokenStore moves the two legacy plain preference tokens into the KeyValueStore
 * and how it reads them back. The KeyValueStore here is backed by a HashMap. The constructor
 * order, plain preferences then KeyValueStore, is the order WiringFactory uses for id 2.
 */
package app.session

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.prefs.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthTokenStoreTest {

    private val secure = object : KeyValueStore {
        val values = HashMap<String, String>()
        // An absent key reads as an empty string rather than null.
        override fun getValue(key: String) = values[key] ?: ""
        override fun putValue(key: String, value: String) { values[key] = value }
        override fun clear() = values.clear()
    }

    @Test
    fun legacyPlainTokensMoveIntoSecureStorageOnFirstRead() {
        val plain = RuntimeEnvironment.getApplication()
            .getSharedPreferences("legacy", Context.MODE_PRIVATE)
        plain.edit().putString("KEY_REFRESH_TOKEN", "refresh-1").putString("KEY_ACCESS_TOKEN", "access-1").commit()

        val store = AuthTokenStore(plain, secure)

        assertEquals("refresh-1", store.getUserId())
        assertEquals("access-1", store.getUserName())
        assertEquals("refresh-1", secure.values["ENCRYPTED_GOID_REFRESH_TOKEN"])
        assertEquals("access-1", secure.values["ENCRYPTED_GOID_ACCESS_TOKEN"])
        // The migration blanks the legacy keys to an empty string instead of removing them, so
        // getString returns "" and not the null default.
        assertEquals("", plain.getString("KEY_REFRESH_TOKEN", null))
        assertEquals("", plain.getString("KEY_ACCESS_TOKEN", null))
    }

    @Test
    fun secureValueWinsOverLegacyAndIsCached() {
        val plain = RuntimeEnvironment.getApplication()
            .getSharedPreferences("legacy2", Context.MODE_PRIVATE)
        plain.edit().putString("KEY_REFRESH_TOKEN", "old").commit()
        secure.values["ENCRYPTED_GOID_REFRESH_TOKEN"] = "new"
        val store = AuthTokenStore(plain, secure)

        assertEquals("new", store.getUserId())
        secure.values["ENCRYPTED_GOID_REFRESH_TOKEN"] = "changed"
        // The second read still returns "new" after the secure map changed, so the first value was
        // kept. The legacy "old" stays in place because a secure value already existed and no
        // migration ran.
        assertEquals("new", store.getUserId())
        assertEquals("old", plain.getString("KEY_REFRESH_TOKEN", null))
    }
}
