/*
 * Opens the app's Room database through a caching Dagger DoubleCheck provider, builds the DAO and
 * then the key-toggle credentials on that same provider, and checks that a stored toggle matches
 * only its exact key and type until it is deleted by key. The database is closed after each test.
 */
package id.belvotra.localstorage

import dagger.internal.DoubleCheck
import di.providers.AppContextHolder
import id.belvotra.localstorage.usecase.KeyToggleUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.AuthRepositoryFactory
import persistence.DaoFactory
import provider.DependencyProvider

/** The app's Room database as its storage providers build it, and the key-toggle credentials on it. */
@RunWith(RobolectricTestRunner::class)
class KeyToggleStorageTest {

    /**
     * DoubleCheck keeps the first instance it makes, so the DAO, the same-instance check and the
     * close after the test all use one database.
     */
    private val database = DoubleCheck.provider(
        DependencyProvider<MsaDb>(AppContextHolder(RuntimeEnvironment.getApplication()), 1))

    @After
    fun close() = database.get().close()

    @Test
    fun storedToggleMatchesOnlyItsKeyAndTypeUntilDeleted() = runBlocking {
        val dao = DoubleCheck.provider(DaoFactory<Any>(Any(), database, 1))
        val credentials = AuthRepositoryFactory<KeyToggleUseCaseImpl>(Any(), dao, 1).get()
        assertSame(database.get(), database.get())

        // Callers pass the toggle key first and its type second, to both calls.
        assertFalse(credentials.verifyCredentials("wishlist_product_SKU1", "wishlist"))
        // The same pair was not found before this call, so the match below comes only from this
        // update.
        credentials.updateCredentials("wishlist_product_SKU1", "wishlist")
        assertTrue(credentials.verifyCredentials("wishlist_product_SKU1", "wishlist"))
        // Both halves must match: the same key under another type, or another key under the same
        // type, is not found.
        assertFalse(credentials.verifyCredentials("wishlist_product_SKU1", "general_info_interested"))
        assertFalse(credentials.verifyCredentials("wishlist_product_SKU2", "wishlist"))

        // Deleting by key removes that key's general-interest toggle.
        credentials.updateCredentials("general_info_SKU1", "general_info_interested")
        assertTrue(credentials.verifyCredentials("general_info_SKU1", "general_info_interested"))
        credentials.deleteAccount("general_info_SKU1")
        assertFalse(credentials.verifyCredentials("general_info_SKU1", "general_info_interested"))
    }
}
