/*
 * Opens the catalog tab on the shared backend, waits for the view model's collection state to
 * become Success, then lays out the collection list by hand so a row exists to click, and checks
 * the intent that click starts. Since the backend is shared, the collection's position is found in
 * the loaded data rather than assumed.
 */
package id.belvotra.catalogui.presenter.homepage

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import catalog.ResourceState
import app.viewbinding.ActivityCatalogBinding
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.navigation.GarveroEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The catalog tab (CatalogHomePageActivity, as the bottom navigation opens it) lists the catalog's
 * collections; a tapped collection opens its product list on the Garvero screen by its code.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogHomePageActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND

    @Test
    fun aTappedCollectionOpensItsProductList() {
        backend.catalog.addCollection("GARVERO", "Bumbu Dapur", "SPICES")
        val app = RuntimeEnvironment.getApplication()
        // setClassName with the full class name string resolves to this activity.
        val screen = Robolectric.buildActivity(CatalogHomePageActivity::class.java,
            Intent().setClassName(app, "id.belvotra.catalogui.presenter.homepage.CatalogHomePageActivity")).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds; if Success never comes, the cast below fails.
        while (screen.viewModel.collectionState.value !is ResourceState.Success && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val list = (screen.binding as ActivityCatalogBinding).collectionRv
        // The list is not laid out on its own here; measuring and laying it out at 1000 by 3000
        // pixels makes the adapter create the rows in view.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        val position = (screen.viewModel.collectionState.value as ResourceState.Success).data.indexOfFirst { it.code == "SPICES" }
        assertTrue(position >= 0)
        // Collections added earlier in this JVM come before it: bring its row into view.
        list.scrollToPosition(position)
        // scrollToPosition only takes effect on the next layout, so the list is laid out again
        // before the holder is looked up.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        // findViewHolderForAdapterPosition returns null for a row not laid out; !! turns that into
        // a test failure.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals("id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", opened.component!!.className)
        assertEquals("SPICES", opened.getStringExtra("COLLECTION_CODE"))
        assertEquals("Bumbu Dapur", opened.getStringExtra("COLLECTION_NAME"))
        assertEquals(GarveroEntryPoint.COLLECTION, opened.getParcelableExtra<GarveroEntryPoint>("GARVERO_ENTRY_POINT"))
    }
}
