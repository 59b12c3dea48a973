package id.belvotra.frauddetection.page

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.profile.di2.ProfileComponent
import app.ui.binding2.AddressFormBinding
import app.ui.binding2.KycInformationBinding
import app.ui.binding2.SelfieUploadBinding
import app.ui.binding2.TutorialBinding
import core.ComponentProvider
import id.belvotra.frauddetection.R
import id.belvotra.frauddetection.page.selfie.UploadSelfieActivity
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.signIn
import id.belvotra.main.waitFor
import id.belvotra.social.application.MSAApplication
import id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity
import app.di11.AppComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The KYC data check (KycFormActivity, which the partner SDK page opens through its JS bridge's
 * openDataValidationForKyc): VerifyDataFragment shows the leader's name, phone, ID number and
 * primary address; with no primary address (404) the profile shows without it and the ticked terms
 * leave the button off; with the address and the verified ID, ticking both terms lets the leader
 * confirm, and the SDK page is told. The selfie
 * step's tutorial and KYC information sheets show their contents.
 */
@RunWith(RobolectricTestRunner::class)
class KycFormActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()

    @Test
    fun theDataCheckConfirmsOnlyACompleteProfile() {
        val phone = "081234567851"
        val leaderId = signIn(phone, "Sari Wulandari")
        // The profile as the KYC basic step stored it.
        val component = ComponentProvider.getComponent(app) as ProfileComponent
        runBlocking { component.patchProfileUseCaseProvider.get().updatePhoneNumber("+62" + phone.drop(1)) }

        // No primary address yet: the profile shows without address or map, and the terms don't turn the button on.
        var (sdk, form) = openFromSdkPage(leaderId)
        assertEquals("Sari Wulandari", form.etName.editText.text.toString())
        assertEquals("081234567851", form.etPhoneNumber.editText.text.toString())
        assertEquals("-", form.txtProvince.text.toString())
        assertEquals(View.GONE, form.miniMap.visibility)
        form.cbTnc1.isChecked = true
        form.cbTnc2.isChecked = true
        assertFalse(form.btnAction.isEnabled)

        // The user service has the primary address and the back office verified the ID card.
        backend.kyc.putPrimaryAddress(leaderId, mapOf(
            "address" to "Jl. Melati No. 5", "address_note" to "Dekat masjid", "zip_code" to "12810", "road_access" to 1,
            "coordinate" to mapOf("latitude" to -6.23, "longitude" to 106.85),
            "location" to listOf(
                mapOf("id" to "31", "name" to "DKI Jakarta", "level" to 1),
                mapOf("id" to "3174", "name" to "Jakarta Selatan", "level" to 2),
                mapOf("id" to "317401", "name" to "Tebet", "level" to 3),
            ),
        ))
        backend.kyc.verifyIdentity("+6281234567851", mapOf("number" to "3174012345670001", "name" to "SARI WULANDARI"))
        val opened = openFromSdkPage(leaderId)
        sdk = opened.first
        form = opened.second
        assertEquals("3174012345670001", form.etKtpNumber.editText.text.toString())
        assertEquals("DKI Jakarta", form.txtProvince.text.toString())
        assertEquals("Tebet", form.txtSubDistrict.text.toString())
        assertEquals("12810", form.txtKodePos.text.toString())
        form.cbTnc1.isChecked = true
        assertFalse(form.btnAction.isEnabled)
        form.cbTnc2.isChecked = true
        assertTrue(form.btnAction.isEnabled)
        click(form.btnAction)
        val kyc = kycScreen!!
        assertTrue(kyc.isFinishing)
        shadowOf(sdk).receiveResult(kycIntent!!, shadowOf(kyc).resultCode, shadowOf(kyc).resultIntent)
        assertTrue(shadowOf(sdk.webView).lastEvaluatedJavascript.contains("validateKyc"))
    }

    @Test
    fun theSelfieStepShowsTheTutorialAndTheKycInformation() {
        val selfie = Robolectric.buildActivity(UploadSelfieActivity::class.java, Intent(app, UploadSelfieActivity::class.java)).setup().get()
        val view = selfie.binding as SelfieUploadBinding

        click(view.textSeeTutorial)
        val tutorial = selfie.supportFragmentManager.findFragmentByTag("KYCTutorialBottomSheet") as DialogFragment
        val steps = TutorialBinding.bind(tutorial.requireView().findViewById(R.id.layout_container))
        assertEquals(selfie.getString(R.string.frauddetection_selfie_tutorial), steps.textTutorialTitle.text.toString())
        assertEquals(selfie.resources.getStringArray(R.array.frauddetection_tutorial_markdown).size, steps.layoutTutorialMarkdown.childCount)
        tutorial.dismiss()
        idle()

        click(view.textKycLearn)
        val information = selfie.supportFragmentManager.findFragmentByTag("KYC_INFORMATION_BOTTOM_SHEET") as DialogFragment
        val info = KycInformationBinding.bind(information.requireView().findViewById(R.id.layout_container))
        assertEquals("Lebih dipercaya pelanggan karena akunmu terverifikasi.", info.textKycInformationTrust.text.toString())
        click(info.ctaButton)
        assertNull(selfie.supportFragmentManager.findFragmentByTag("KYC_INFORMATION_BOTTOM_SHEET"))
    }

    private var kycScreen: KycFormActivity? = null
    private var kycIntent: Intent? = null

    /**
     * The partner's page (made for the referral code of [leaderId]) asks the SDK screen's bridge for
     * the data check; returns the SDK screen and the shown form.
     */
    private fun openFromSdkPage(leaderId: String): Pair<BelvotraSdkActivity, AddressFormBinding> {
        backend.referrals.referralCode(leaderId)
        val generator = "https://thirdparty.backend.example/v1/partners/pulsa/url"
        val sdk = Robolectric.buildActivity(BelvotraSdkActivity::class.java, Intent(app, BelvotraSdkActivity::class.java)
            .putExtra("URL_GENERATOR", generator).putExtra("DEEPLINK_SOURCE", "")).setup().get()
        waitFor { shadowOf(sdk.webView).lastLoadedUrl != null }
        sdk.webView.webViewClient.onPageStarted(sdk.webView, shadowOf(sdk.webView).lastLoadedUrl, null)
        val bridge = shadowOf(sdk.webView).getJavascriptInterface(BelvotraSdkActivity.BELVOTRA_INTERFACE) as BelvotraSdkActivity.JavascriptBridge
        bridge.openDataValidationForKyc()
        val intent = shadowOf(sdk).nextStartedActivityForResult.intent
        assertEquals(KycFormActivity::class.java.name, intent.component?.className)
        val kyc = Robolectric.buildActivity(KycFormActivity::class.java, intent).setup().get()
        kycScreen = kyc
        kycIntent = intent
        val host = kyc.supportFragmentManager.findFragmentById(R.id.hostKycForm) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as VerifyDataFragment
        waitFor { fragment.binding.stateView.visibility == View.GONE }
        return sdk to fragment.binding
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A tap past the app's debounce (the test clock starts near zero). */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        view.performClick()
        idle()
    }
}
