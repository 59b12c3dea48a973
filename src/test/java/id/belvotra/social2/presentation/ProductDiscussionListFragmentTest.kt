/*
 * Tests post discussions through a CreateDiscussionViewModel assembled by hand from the
 * repository, its Retrofit API, the mappers and remote config. They then read the discussions back
 * through the list fragment's own view model or the real discussion page. One create model is
 * shared by all the posts in a test: post() clears its results, calls createDiscussions and waits
 * for a settled result, so each post finishes before the next starts. discussionList hosts the
 * fragment capped at CREATED to get its view model without a view. await polls LiveData while
 * idling the main looper.
 */
package id.belvotra.social2.presentation

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.di.providers.FeaturedReviewMapper
import app.di.providers.TaskProviderFactory
import app.mapper.SwitchResponseMapper
import app.mapping.ApiResult
import app.mapping.Mapper
import app.mapping2.ProductDiscussionsMapper
import app.pdp.hint.PdpPostHintProvider
import app.remoteconfig.RemoteConfigModule
import app.social.ProductDiscussionFetchUseCase
import app.support.AppUtils as SupportAppUtils
import discussion.ProductDiscussionMemoryFactory
import discussion.ProductDiscussionStore
import discussion.api.ProductDiscussionApi
import discussion.api.ProductDiscussionRequest
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.waitFor
import id.belvotra.social2.data.dto.ProductDiscussionRequestDto
import id.belvotra.social2.data.repository.ProductDiscussionRepositoryImpl
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.social2.presentation.createpost.CreateDiscussionViewModel
import id.belvotra.social2.presentation.createpost.createDiscussions
import id.belvotra.social2.presentation.list_discussion.ProductDiscussionListAdapter
import id.belvotra.social2.presentation.list_discussion.ProductDiscussionViewModel
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.domain.models.BriteRia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A product's discussions: one written on the create screen shows in the product's discussion
 * list, the create view model built as SocialComponentBuilder.injectDependency(activity) builds it
 * and the list's view model by SocialComponentBuilder.injectDependency(fragment) itself.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDiscussionListFragmentTest {
    // The app's network component keeps its Retrofit in a static, built against the shared stand-in.
    private val backend = ManifestProvidersShadow.BACKEND
    /**
     * The application context is used to reach the network service component and to build the page
     * intent.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Unchecked casts fit the provider instances to the Mapper types the repository takes.
     * Generics are erased, so a wrong type would only fail once the mapper is used.
     */
    @Suppress("UNCHECKED_CAST")
    private val create = RemoteConfigModule.create().remoteConfig().let { remoteConfig ->
        val repository = ProductDiscussionRepositoryImpl(
            ProductDiscussionMemoryFactory.Holder.INSTANCE.get() as ProductDiscussionStore,
            SupportAppUtils.getNetworkServiceComponent(context).retrofit.create(ProductDiscussionApi::class.java),
            ProductDiscussionsMapper(FeaturedReviewMapper(TaskProviderFactory.InstanceHolder.INSTANCE.get() as Mapper<BriteRiaDto, BriteRia>)),
            SwitchResponseMapper(5) as Mapper<ProductDiscussionRequest, ProductDiscussionRequestDto>,
        )
        // Remote config goes in twice, directly and wrapped in PdpPostHintProvider.
        CreateDiscussionViewModel(ProductDiscussionFetchUseCase(repository), PdpPostHintProvider(remoteConfig), remoteConfig)
    }

    /** The list screen's view model, made as the fragment's onCreate makes it (no view yet). */
    private fun discussionList(sku: String): ProductDiscussionViewModel {
        val fragment = ProductDiscussionListFragment.newInstance(sku, ProductDiscussionListFragment.ViewingState.Default(), null)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Capping the lifecycle at CREATED runs only the fragment's onCreate, where its view model
        // is made. commitNow applies the transaction synchronously, so viewModel is ready when
        // this returns.
        host.supportFragmentManager.beginTransaction().add(fragment, "list")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        // The empty observer keeps discussions active, so a LiveData that only computes while
        // observed still updates its value.
        return fragment.viewModel.also { it.discussions.observeForever { } }
    }

    /**
     * By default a value counts as done once it is non-null and not Loading, that is, a settled
     * Success or Failure.
     */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null && it !is ApiResult.Loading<*> }): T? {
        // The deadline is 10 seconds. After it the last value is returned anyway, and the caller's
        // assert reports it.
        val end = System.currentTimeMillis() + 10_000
        while (!done(value) && System.currentTimeMillis() < end) {
            // Idling runs main-thread posts such as LiveData updates, and the short sleep gives
            // background work time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    private fun post(sku: String, text: String) {
        // Clearing first stops await from returning the previous post's Success at once.
        create.results.value = null
        create.createDiscussions(sku, ProductDiscussionRequest(null, text), false)
        val posted = create.results.await()
        // The result's text becomes the failure message, so a Failure shows its cause.
        assertTrue(posted.toString(), posted is ApiResult.Success)
    }

    @Test
    fun aDiscussionWrittenOnAProductShowsInItsList() {
        post("SKU-BERAS-5", "Berasnya pulen, kirimnya cepat?")
        // A post on another product checks that the list holds only its own product's discussions.
        post("SKU-MINYAK-2", "Ada ukuran 1 liter?")

        val list = discussionList("SKU-BERAS-5")
        list.refreshDiscussions("SKU-BERAS-5")
        assertTrue(list.refreshState.await() is ApiResult.Success)

        val shown = list.discussions.await { !it.isNullOrEmpty() }!!
        assertEquals(listOf("Berasnya pulen, kirimnya cepat?"), shown.map { it.textContent })
        assertEquals("SKU-BERAS-5", shown.single().sku)
        // One result is fewer than a full page, so no next page is reported.
        assertFalse(list.checkHasMoreDataUseCase())
    }

    @Test
    fun aFullPageOfDiscussionsLoadsTheNextPageAfterTheLastOne() {
        // 26 posts against a first page of 25: the first page shows posts 26 down to 2, newest
        // first, and the second page holds only post 1. That is why the last item is "Pertanyaan
        // 1".
        repeat(26) { post("SKU-GULA-1", "Pertanyaan ${it + 1}") }

        val list = discussionList("SKU-GULA-1")
        list.refreshDiscussions("SKU-GULA-1")
        // The refresh must finish before the size check, or the check could see an older value.
        list.refreshState.await()
        assertEquals(25, list.discussions.await { it?.size == 25 }!!.size)
        assertTrue(list.checkHasMoreDataUseCase())

        list.loadMoreDiscussions("SKU-GULA-1")
        assertTrue(list.loadMoreState.await() is ApiResult.Success)
        val all = list.discussions.await { it?.size == 26 }!!
        assertEquals("Pertanyaan 1", all.last().textContent)
        assertFalse(list.checkHasMoreDataUseCase())
    }

    @Test
    fun aTapOnALikedDiscussionTakesTheLikeBackFromItsCount() {
        // The post comes before the page opens, so the page's first refresh already includes it.
        post("SKU-KOPI-3", "Kopinya robusta?")
        val page = Robolectric.buildActivity(ProductDiscussionActivity::class.java,
            ProductDiscussionActivity.newInstance(context, "SKU-KOPI-3", "", "Kopi Bubuk")).setup().get()
        // Idling attaches the list fragment and starts its refresh.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<ProductDiscussionListFragment>().single()
        // The discussion as the page's refresh brought it: no likes yet.
        val shown = ((fragment.viewModel.refreshState.await() as ApiResult.Success).data as List<*>).single() as ProductDiscussion
        val adapter = fragment.binding.rvDiscussion.adapter as ProductDiscussionListAdapter

        // As the list shows it once five leaders, this one among them, like it: the same
        // discussion, bound again with its new count.
        val liked = ProductDiscussion.copyWithLikes(shown, 5, true)
        // Same identity but different contents, so DiffUtil rebinds the existing row with the new
        // count instead of replacing it.
        assertTrue(ProductDiscussionListAdapter.ProductDiscussionDiffCallback.areItemsTheSame(shown, liked))
        assertFalse(ProductDiscussionListAdapter.ProductDiscussionDiffCallback.areContentsTheSame(shown, liked))
        // submitList diffs in the background, so the new count appears later; waitFor covers that.
        adapter.submitList(listOf(liked))
        // The holder is looked up again on every call, because rebinding may put the row in a
        // different holder.
        val like = { (fragment.binding.rvDiscussion.findViewHolderForAdapterPosition(0) as ProductDiscussionListAdapter.DiscussionViewHolder?)?.binding?.likeButton }
        waitFor { like()?.binding?.amountLike?.text?.toString() == "5 Suka" }
        // Tapping a liked discussion takes the like back: the count goes from 5 to 4 and liked
        // turns false.
        like()!!.performClick()

        assertEquals("4 Suka", like()!!.binding.amountLike.text.toString())
        assertFalse(like()!!.state.liked)
    }
}
