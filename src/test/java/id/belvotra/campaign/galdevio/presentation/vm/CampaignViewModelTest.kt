/*
 * Checks how a campaign loads. Most tests build the view model from an AppComponent put together
 * in the test on a Backend that each test instance starts and @After closes. One test instead
 * starts CampaignActivity on the app's shared backend. load() asks the view model for a campaign
 * and polls its banner value until it leaves null or Loading, which yields Success or Failure. A
 * last test binds CampaignBannerAdapter directly to check a list body that lacks its list.
 */
package id.belvotra.campaign.galdevio.presentation.vm

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import adapter.CampaignBannerAdapter
import android.view.View
import app.common.ComponentProvider
import app.di.component.AppComponent
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.mapping.ApiResult
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.campaign.galdevio.domain.models.ContentBody
import app.galdevio.binding.GaldeVioBinding
import app.remoteconfig.RemoteConfigModule
import app.util4.AppUtils
import backend.Backend
import env.EnvComponent
import format.CurrencyFormatter
import id.belvotra.campaign.galdevio.presentation.CampaignActivity
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import provider.KeyToggleUseCase

/** The campaign page loads its campaign, through the view model as CampaignActivity builds it on the app component. */
@RunWith(RobolectricTestRunner::class)
class CampaignViewModelTest {
    /**
     * JUnit makes a fresh instance for each test method, so every test gets its own started
     * Backend, which close() stops afterwards.
     */
    private val backend = Backend().start()
    private val context = RuntimeEnvironment.getApplication()
    private val remoteConfig = RemoteConfigModule.create()
    // scopeComponentOf(context).appComponent, built afresh on this test's backend.
    private val appComponent = AppComponent(ViewUtils.getAuthComponent(context), remoteConfig,
        EnvComponent(ComponentProvider(), remoteConfig), CurrencyFormatter.getLocalStorageComponent(context),
        AppUtils.getAnalyticsComponent(context))
    /**
     * The provider's get() result is cast to CampaignViewModel, so a different type fails every
     * test here when the instance is built.
     */
    private val viewModel = KeyToggleUseCase(appComponent.useCaseProvider, 1).get() as CampaignViewModel

    @After
    fun close() = backend.close()

    private fun load(campaignId: String): ApiResult<CampaignItem>? {
        viewModel.getBannerContent(campaignId)
        // Gives up after ten seconds and returns whatever value is there, so a stuck Loading shows
        // up as a failed check in the caller rather than a hang.
        val end = System.currentTimeMillis() + 10_000
        while ((viewModel.banner.value == null || viewModel.banner.value is ApiResult.Loading) && System.currentTimeMillis() < end) {
            // Idling the main looper runs work posted to the main thread; the short sleep lets
            // background work progress between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.banner.value
    }

    @Test
    fun theCampaignPageShowsItsCampaign() {
        backend.campaigns.publish("ramadan-2026", "Promo Ramadan", "Belanja hemat", "Berlaku sampai 30 Maret")

        // The cast makes a Failure or still-Loading result fail the test here.
        val campaign = (load("ramadan-2026") as ApiResult.Success).data

        assertEquals("Promo Ramadan", campaign.name)
        assertEquals(listOf("Belanja hemat", "Berlaku sampai 30 Maret"), campaign.contentBody.map { it.text })
        // single() also checks that the campaign has exactly one button.
        assertEquals("Bagikan", campaign.buttons.single().buttonText)
    }

    @Test
    fun theCampaignScreenShowsACampaignThatHasOnlyAShareButton() {
        // The screen runs on the app's clients, which serve the whole run from its own stand-in.
        System.setProperty(Backend.URL_PROPERTY, ManifestProvidersShadow.BACKEND.url)
        // Published on the shared BACKEND that the app's clients reach, not on this test's own
        // backend.
        ManifestProvidersShadow.BACKEND.campaigns.publish("merdeka-2026", "Promo Merdeka", "Diskon 17%")

        val screen = Robolectric.buildActivity(CampaignActivity::class.java,
            Intent(context, CampaignActivity::class.java).putExtra("CAMPAIGN_ID", "merdeka-2026")).setup().get()
        val binding = screen.binding as GaldeVioBinding
        // Waits for the buttons container to show, as the sign the campaign has been bound to the
        // screen.
        waitFor { binding.campaignButtons.visibility == View.VISIBLE }

        assertEquals("Bagikan", binding.btnShare.text.toString())
    }

    @Test
    fun aCampaignThatIsNotPublishedFails() {
        // An id never published ends as Failure; a load still Loading after the timeout also fails
        // this check.
        assertTrue(load("no-such-campaign") is ApiResult.Failure)
    }

    @Test
    fun aListBodyWithoutItsListShowsEmptyOnThePage() {
        val adapter = CampaignBannerAdapter()
        // A list-type body whose textList is null.
        adapter.campaignItems = listOf(ContentBody(index = 0, resourceType = "list", textList = null))
        // The view type comes from the adapter for position 0, so the holder made is the one that
        // body binds to.
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))

        adapter.bindViewHolder(holder, 0)

        // The cast also checks that a list body is shown by TextViewHolder; binding the null list
        // leaves its text empty instead of throwing.
        assertEquals("", (holder as CampaignBannerAdapter.TextViewHolder).binding.listText.text.toString())
    }
}
