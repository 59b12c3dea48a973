/*
 * Exercises DailyContentViewModel over the shared backend on Robolectric's main looper, polling
 * its state until a result arrives. load starts a fetch and flattens every collection's contents
 * into one list. The share tests then read shareResult and load again to see whether the share was
 * saved.
 */
package app.dailycontent.ui2

import android.os.Looper
import app.component3.AppComponentHolder
import app.component3.DailyContentComponent
import app.mapping.ApiResult
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.dailycontent.domain.model.DailyContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The daily content list: the collections load, and sharing a content is saved and shows in the
 * next load, with the view model built as DailyContentWithTabFragment.onAttach builds it from
 * the component AppComponentHolder keeps.
 */
@RunWith(RobolectricTestRunner::class)
class DailyContentViewModelTest {
    // The component is kept in a static (AppComponentHolder), as the app keeps it: the shared stand-in serves it.
    private val backend = ManifestProvidersShadow.BACKEND
    private val component = AppComponentHolder.getComponent(RuntimeEnvironment.getApplication()) as DailyContentComponent
    /**
     * DependencyFactory takes the three use case providers, and its get returns the view model
     * typed as Any, hence the cast.
     */
    private val viewModel = DependencyFactory(component.dailyCollectionsUseCaseProvider,
        component.appsFlyerDeeplinkUseCaseProvider, component.dailyContentSubmitUseCaseProvider).get() as DailyContentViewModel

    /**
     * Polls read until it gives a value that is neither null nor ApiResult.Loading, idling the
     * main looper each round so posted work runs. After 10 seconds it returns whatever read gives,
     * which may still be null or Loading.
     */
    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while ((read() == null || read() is ApiResult.Loading<*>) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets work on other threads progress between looper idles.
            Thread.sleep(10)
        }
        return read()
    }

    private fun load(): List<DailyContent> {
        viewModel.getDailyCollection()
        val loaded = await { viewModel.sharedContentState.value.content }
        assertTrue(loaded.toString(), loaded is ApiResult.Success)
        // Each collection holds a list of contents, and flatMap joins them in collection order. So
        // two items added under one section title come back as a two-element list, in the order
        // they were added.
        return (loaded as ApiResult.Success).data.flatMap { it.content }
    }

    @Test
    fun theDailyPostsListAndASharedOneCountsItsShare() {
        backend.dailyContent.addContent("Konten Hari Ini", "dc-1", "video", "Resep sambal")
        backend.dailyContent.addContent("Konten Hari Ini", "dc-2", "catalog", "Promo minyak")

        val before = load()
        assertEquals(listOf("Resep sambal", "Promo minyak"), before.map { it.title })
        assertEquals(DailyContent.DailyContentMediaType.VIDEO, before.first().mediaType)
        assertEquals("Konten Hari Ini", before.first().sectionTitle)
        assertFalse(before.first().isShared)

        viewModel.saveSharedContent("dc-1")
        assertEquals(true, await { viewModel.shareResult.value }?.content)

        val after = load().first { it.id == "dc-1" }
        assertTrue(after.isShared)
        assertEquals(1, after.shareCount)
    }

    @Test
    fun sharingAContentTheServiceDoesNotKnowIsNotSaved() {
        viewModel.saveSharedContent("no-such-content")

        assertEquals(false, await { viewModel.shareResult.value }?.content)
    }
}
