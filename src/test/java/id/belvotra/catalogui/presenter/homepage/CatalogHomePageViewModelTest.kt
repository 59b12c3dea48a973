/*
 * Builds CatalogHomePageViewModel on a repository from CollectionRepositoryFactory, against a
 * Backend started for each test, and polls the collection state until it leaves null or Loading.
 * Three collections are added, two under GARVERO and one under RESELLER; only the GARVERO pair, in
 * the order added, is expected back.
 */
package id.belvotra.catalogui.presenter.homepage

import android.os.Looper
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.remoteconfig.RemoteConfigModule
import backend.Backend
import catalog.ResourceState
import factory.CollectionRepositoryFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The catalog home page lists the Garvero catalog's collections, through the view model as CatalogHomePageActivity builds it. */
@RunWith(RobolectricTestRunner::class)
class CatalogHomePageViewModelTest {
    private val backend = Backend().start()

    @After
    fun close() = backend.close()

    @Test
    fun theCatalogHomePageListsTheCollections() {
        backend.catalog.addCollection("GARVERO", "Peralatan Dapur", "KITCHEN")
        backend.catalog.addCollection("GARVERO", "Perawatan Diri", "SELFCARE")
        backend.catalog.addCollection("RESELLER", "Grosir", "WHOLESALE")

        // Created after the collections are added, and the loop below starts nothing itself, so
        // the view model's own first load already sees them.
        val viewModel = CatalogHomePageViewModel(CollectionRepositoryFactory(
            ViewUtils.getAuthComponent(RuntimeEnvironment.getApplication()), RemoteConfigModule.create()).get())
        val end = System.currentTimeMillis() + 10_000
        while ((viewModel.collectionState.value == null || viewModel.collectionState.value == ResourceState.Loading) &&
            System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val collections = (viewModel.collectionState.value as ResourceState.Success).data
        // WHOLESALE is under RESELLER and must not appear; comparing lists also checks the order.
        assertEquals(listOf("Peralatan Dapur" to "KITCHEN", "Perawatan Diri" to "SELFCARE"), collections.map { it.name to it.code })
    }
}
