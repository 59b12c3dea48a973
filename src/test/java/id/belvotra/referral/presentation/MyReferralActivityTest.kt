package id.belvotra.referral.presentation

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import id.belvotra.main.texts
import id.belvotra.referral.utils.receiver.ShareToAppReceiver
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.referral.di2.ReferralComponentImpl
import app.support.AppUtils
import id.belvotra.referral.data.repository.zalvatro.ZalvatroPartnershipRepoImpl
import androidx.recyclerview.widget.RecyclerView
import com.useinsider.insider.Insider
import id.belvotra.referral.presentation.aboutreferral.AboutReferralActivity
import referral.detail.ReferralBenefitDetailSheet
import java.time.Duration
import id.belvotra.referral.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My Referral (MyReferralActivity, opened by class name as the profile's referral row does): the
 * signed-in leader's referral code, copied on a tap, and the friends who registered with it.
 */
@RunWith(RobolectricTestRunner::class)
class MyReferralActivityTest : ReferralScreenTest() {
    @Test
    fun myCodeIsShownAndCopiedAndTheFriendWhoRegisteredWithItIsCounted() {
        val code = backend.referrals.referralCode("L-ref-1")
        // A friend registers with the code (the register screen's claim).
        OkHttpClient().newCall(Request.Builder().url(backend.url + "user.backend.example/user_service_goid/v1/referral/$code/friend-1")
            .put("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()

        // The page's look comes from remote config, as the app ships it.
        val screen = openMyReferral("L-ref-1")
        val codeView = { screen.findViewById<TextView>(R.id.txtReferralCode) }
        val total = { screen.findViewById<TextView>(R.id.amountReferralTv) }
        waitFor({ "${codeView()?.text} ${total()?.text}" }) { codeView()?.text?.toString() == code && total()?.text?.toString() == app.getString(R.string.referral_amount_referral, 1) }
        assertEquals(app.getString(R.string.referral_amount_referral, 1), screen.findViewById<TextView>(R.id.amountNewReferralTv).text.toString())

        codeView().performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(code, clip.getItemAt(0).text.toString())
    }

    @Test
    fun theBannerShowsTheBenefitsAndTheInformationActionOpensAboutReferral() {
        val screen = openMyReferral("L-ref-2")

        // No banner link is configured: the banner opens the benefit sheet, whose button closes it.
        screen.findViewById<View>(R.id.imgBanner).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("REFERRAL_DETAIL_BENEFIT_BS") as ReferralBenefitDetailSheet
        assertEquals("Invite friends", sheet.requireView().findViewById<TextView>(R.id.title).text.toString())
        val button = sheet.requireView().findViewById<TextView>(R.id.button)
        assertEquals("Got it", button.text.toString())
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("REFERRAL_DETAIL_BENEFIT_BS"))

        // The toolbar's information action opens About Referral, with the configured sections.
        screen.findViewById<View>(id.belvotra.ui.R.id.linearLayoutImageAction1).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AboutReferralActivity::class.java.name, next.component?.className)
        val about = Robolectric.buildActivity(AboutReferralActivity::class.java, next).setup().get()
        waitFor({ texts(about.window.decorView).toString() }) { texts(about.window.decorView).any { it.contains("How it works") } }
    }

    @Test
    fun sharingTheCodeGoesToTheChosenAppAndTheChoiceIsReported() {
        val screen = openMyReferral("L-ref-3")
        screen.findViewById<View>(R.id.imgBtnShareMore).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).orEmpty(), shared.getStringExtra(Intent.EXTRA_TEXT).orEmpty().contains("Join me"))

        // The chooser's sender is the app's broadcast to ShareToAppReceiver, which the system sends
        // with the picked app; the receiver reports it.
        val sender = PendingIntent.getBroadcast(app, 0, Intent(app, ShareToAppReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)!!
        val picked = ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")
        sender.send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, picked))
        val shares = { Insider.Instance.a.x.j.filter { it["event_name"] == "referrallinkshareclicked" && it.containsKey("share_to_app") } }
        waitFor({ Insider.Instance.a.x.j.map { it["event_name"] }.toString() }) { shares().size == 1 }
    }

    @Test
    fun aNewFriendIsListedInTheStatisticsAndContactedOnWhatsApp() {
        // The app reads the signed-in phone into its partnership repository once per process (the
        // referral component keeps it): the leader is the one it holds, L-ref-4 if it has none yet.
        storage.getUserStore().setPhoneNumber("L-ref-4")
        val leader = ((AppUtils.referralApiComponent as ReferralComponentImpl).referralInfoProvider.get() as ZalvatroPartnershipRepoImpl).token
        val code = backend.referrals.referralCode(leader)
        OkHttpClient().newCall(Request.Builder().url(backend.url + "user.backend.example/user_service_goid/v1/referral/$code/081200000004")
            .put("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val screen = openMyReferral(leader)
        waitFor({ "new count" }) { screen.findViewById<TextView>(R.id.amountNewReferralTv)?.text?.isNotBlank() == true }

        // The new friends' count opens the statistics, whose first tab lists the new friend.
        screen.findViewById<View>(R.id.clickAreaNewReferral).performClick()
        waitFor({ "dashboard" }) { screen.findViewById<TextView>(R.id.textViewTotalZalvatroCount)?.text?.isNotBlank() == true }
        val list = { screen.findViewById<RecyclerView>(R.id.rvZalvatro) }
        val rows = {
            val adapter = list()?.adapter
            (0 until (adapter?.itemCount ?: 0)).map { adapter!!.createViewHolder(list(), adapter.getItemViewType(it)).also { holder -> adapter.bindViewHolder(holder, it) }.itemView }
        }
        val named = { rows().firstOrNull { it.findViewById<TextView>(R.id.tvZalvatroName)?.text?.toString() == "081200000004" } }
        waitFor({ "friend's row" }) { named() != null }
        val row = named()!!

        // Its call button offers WhatsApp or SMS; WhatsApp opens the friend's chat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        row.findViewById<View>(R.id.btnZalvatroCall).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.flatMap { host -> host.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { page -> page.childFragmentManager.fragments } } }
            .single { it.tag == "CONTACT_ZALVATRO_BS" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        sheet.requireView().findViewById<View>(R.id.contactWa).performClick()
        val chat = shadowOf(screen).nextStartedActivity
        assertTrue(chat.dataString.orEmpty(), chat.dataString.orEmpty().startsWith("https://wa.me/6281200000004"))
    }
}
