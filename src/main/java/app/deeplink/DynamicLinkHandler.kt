/*
 * Turns the result of a pending Firebase Dynamic Link lookup into an activity launch.
 * DynamicLinkHandler is registered as the completion listener of the lookup task. When the task
 * finishes, onComplete reads the link and checks the minimum app version. It then checks that the
 * link is a Belvotra link and that the user has an access token, and matches the link's URL path
 * against a fixed table of routes to build an Intent, usually tracking an analytics event first. A
 * route that yields no intent is reported to Crashlytics and replaced by the home screen. Links
 * that need a newer app open the Play Store, and a missing link goes back to the caller's callback
 * along with the original short link.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.EventAndMoshiHelpers
import app.diffing.BenefitUiType
import app.navigation2.createIntentIfClassExists
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import id.belvotra.toolkit.constants.VoucherUsage
import java.net.URL

/**
 * Holds no mutable state: every input comes through the constructor. deepLinkHelper supplies the
 * user session, remote config and analytics used by the routes. context is what startActivity is
 * called on. newTask decides whether the launched intent gets FLAG_ACTIVITY_NEW_TASK. shortLink is
 * the link the caller resolved, which is passed back unchanged through callbackIfNoDynamicLink
 * when the task produces no deep link.
 */
internal class DynamicLinkHandler(
    private val deepLinkHelper: MsaDeepLinkHelperImpl,
    private val context: Context,
    private val newTask: Boolean,
    private val callbackIfNoDynamicLink: (shortLink: String) -> Unit,
    private val shortLink: String
) :
    OnCompleteListener<PendingDynamicLinkData?> {
    /**
     * Runs once per finished lookup task and makes exactly one of three outcomes happen: it starts
     * an activity, opens the Play Store, or invokes the no-link callback. Everything is decided
     * from the task result, static helpers on MsaDeepLinkHelperImpl and the user session, so
     * calling it twice with the same task and session gives the same outcome.
     */
    override fun onComplete(task: Task<PendingDynamicLinkData?>) {
        // A failed task is treated exactly like a successful task with no data, so a network or
        // parsing failure ends in callbackIfNoDynamicLink rather than in an error path.
        val pendingDynamicLinkData = if (task.isSuccessful) task.result else null
        // A missing minimum version becomes 0, so the version check below passes for any
        // non-negative maxAmv and the link is routed normally.
        val minimumAppVersion = pendingDynamicLinkData?.minimumAppVersion ?: 0
        // Only the link is used from the payload; a payload whose link is null goes to the
        // callback, just like a failed task.
        val deepLink = pendingDynamicLinkData?.link
        if (deepLink != null) {
            // Version gate: for example, with minimumAppVersion 120 and maxAmv 118 the link is not
            // routed and the Play Store opens instead; with maxAmv 120 or higher routing proceeds.
            if (MsaDeepLinkHelperImpl.maxAmv >= minimumAppVersion) {
                // The link is handled as a plain string from here on, because the helper's
                // parameter readers and java.net.URL both take strings.
                val uri = deepLink.toString()
                // Declared var and nullable because every route may yield null, and the fallback
                // below replaces a null with the home intent before launch.
                var intent: Intent?
                intent =
                    when {
                        // The two guards run before any path matching, so a foreign link or a
                        // signed-out user lands on the splash screen with no route analytics
                        // tracked.
                        !MsaDeepLinkHelperImpl.isBelvotraDynamicLink(uri) -> {
                            createIntentIfClassExists("id.belvotra.main.SplashActivity", MsaNavigation.packageName)
                        }
                        // An access token that is null or empty counts as signed out; the route,
                        // and therefore any parameters in it, is dropped rather than kept for
                        // after login.
                        deepLinkHelper.userUseCase.getAccessToken().isNullOrEmpty() -> {
                            createIntentIfClassExists("id.belvotra.main.SplashActivity", MsaNavigation.packageName)
                        }
                        else -> {
                            // Read once up front because several routes forward it as
                            // GARVERO_SOURCE_PARAM or DEEPLINK_SOURCE; routes that do not use it
                            // ignore it.
                            val source = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "src")
                            when (URL(uri).path) {
                                "/app/catalog" -> {
                                    // Retired catalog route: the click is still tracked, but the
                                    // user is sent to the service-no-longer-exists screen.
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppCatalogMenuClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    createIntentIfClassExists("id.belvotra.ui.page.ServiceNoLongerExistActivity", MsaNavigation.packageName)
                                }
                                "/app/catalogv2" -> {
                                    EventAndMoshiHelpers.trackEvent(
                                        "DeeplinkInAppCatalogV2Clicked",
                                        null,
                                        2,
                                        null,
                                        deepLinkHelper.belvotraEventAnalytics
                                    )
                                    // putExtra returns the same Intent, so the call can be chained
                                    // with ?. on the nullable result; the cast to Parcelable
                                    // selects the Parcelable overload of putExtra for the
                                    // enum-like entry point.
                                    createIntentIfClassExists("id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", MsaNavigation.packageName)
                                        ?.putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.CATALOG as Parcelable)
                                }
                                "/app/voucher" -> {
                                    // Forwarded as-is as the voucher service type;
                                    // getDeeplinkParam returns a non-null String here, so the
                                    // extra is always a String.
                                    val serviceType = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "service_type")
                                    EventAndMoshiHelpers.trackEvent(
                                        "DeeplinkInAppVoucherMenuClicked",
                                        null,
                                        2,
                                        null,
                                        deepLinkHelper.belvotraEventAnalytics
                                    )
                                    // Opens voucher search with the link's service type and marks
                                    // the usage as StartIntent so the screen knows it was started
                                    // directly.
                                    createIntentIfClassExists("id.belvotra.voucher.presentation.search.SearchVoucherActivity", MsaNavigation.packageName)
                                        ?.apply {
                                            putExtra(
                                                "EXTRA_VOUCHER_SERVICE_TYPE",
                                                serviceType
                                            )
                                            // VoucherUsage.StartIntent is put without a cast, so
                                            // the putExtra overload is chosen from its static
                                            // type.
                                            putExtra(
                                                "EXTRA_VOUCHER_USAGE",
                                                VoucherUsage.StartIntent
                                            )
                                        }
                                }
                                "/app/help" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppHelpClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    // The chat_slug parameter selects which chatbot journey opens.
                                    val helpId = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "chat_slug")
                                    createIntentIfClassExists("id.belvotra.help.page.chatbot.ChatBotActivity", MsaNavigation.packageName)
                                        ?.apply {
                                            // Same extra key as the helpv2 route; the two routes
                                            // differ only in the analytics event name.
                                            putExtra("KEY_CHAT_JOURNEY_SLUG", helpId)
                                        }
                                }
                                "/app/helpv2" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppHelpV2Clicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    // Identical to the help route apart from the event name, so
                                    // both paths open the same chatbot journey for a given
                                    // chat_slug.
                                    val helpId = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "chat_slug")
                                    createIntentIfClassExists("id.belvotra.help.page.chatbot.ChatBotActivity", MsaNavigation.packageName)
                                        ?.apply {
                                            putExtra("KEY_CHAT_JOURNEY_SLUG", helpId)
                                        }
                                }
                                "/app/arisanv2" -> {
                                    // Uses the same event name as the "/app/garvero" route below,
                                    // so the two paths cannot be told apart in analytics.
                                    EventAndMoshiHelpers.trackEvent(
                                        "DeeplinkInAppGarveroMenuClicked",
                                        null,
                                        2,
                                        null,
                                        deepLinkHelper.belvotraEventAnalytics
                                    )
                                    // Source is an empty string rather than the link's src value,
                                    // unlike the other Garvero routes.
                                    createIntentIfClassExists("id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", MsaNavigation.packageName)
                                        ?.putExtra("GARVERO_SOURCE_PARAM", "")
                                        ?.putExtra("EXTRA_POST_ID", null as String?)
                                }
                                "/app/garvero" -> {
                                    // Retired Garvero route: tracked with the same event as
                                    // "/app/arisanv2" but sent to the service-no-longer-exists
                                    // screen.
                                    EventAndMoshiHelpers.trackEvent(
                                        "DeeplinkInAppGarveroMenuClicked",
                                        null,
                                        2,
                                        null,
                                        deepLinkHelper.belvotraEventAnalytics
                                    )
                                    createIntentIfClassExists("id.belvotra.ui.page.ServiceNoLongerExistActivity", MsaNavigation.packageName)
                                }
                                "/app/pulsa" -> {
                                    EventAndMoshiHelpers.trackEvent(
                                        "DeeplinkInAppPulsaMenuClicked",
                                        null,
                                        2,
                                        null,
                                        deepLinkHelper.belvotraEventAnalytics
                                    )
                                    // The SDK page's URL generator comes from the remote config
                                    // key "tagpul", not from the link, so it can be changed
                                    // without a new link.
                                    val pulsaLink = deepLinkHelper.remoteConfig.getValue(
                                        "tagpul"
                                    )
                                    // The SDK activity reads URL_GENERATOR; DEEPLINK_SOURCE is
                                    // fixed text here instead of the link's src parameter.
                                    createIntentIfClassExists("id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity", MsaNavigation.packageName)
                                        ?.apply {
                                            putExtra("URL_GENERATOR", pulsaLink)
                                            this.putExtra("DEEPLINK_SOURCE", "Firebase Dynamic Link")
                                        }
                                }
                                "/app/mapansayur" -> {
                                    // Retired route: tracked, then shown the
                                    // service-no-longer-exists screen; the sayur, donasiplus and
                                    // tanihub routes below follow the same pattern.
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppBelvotraSayurMenuClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    createIntentIfClassExists("id.belvotra.ui.page.ServiceNoLongerExistActivity", MsaNavigation.packageName)
                                }
                                "/app/sayur" -> {
                                    // Retired route: tracked, then redirected to the
                                    // service-no-longer-exists screen.
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppSayurMenuClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    createIntentIfClassExists("id.belvotra.ui.page.ServiceNoLongerExistActivity", MsaNavigation.packageName)
                                }
                                "/app/donasiplus" -> {
                                    // Retired route: tracked, then redirected to the
                                    // service-no-longer-exists screen.
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppDonasiPlusMenuClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    createIntentIfClassExists("id.belvotra.ui.page.ServiceNoLongerExistActivity", MsaNavigation.packageName)
                                }
                                "/app/tanihub" -> {
                                    // Retired route: tracked, then redirected to the
                                    // service-no-longer-exists screen.
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppTanihubMenuClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    createIntentIfClassExists("id.belvotra.ui.page.ServiceNoLongerExistActivity", MsaNavigation.packageName)
                                }
                                "/app/mapansdk" -> {
                                    // Builds the event properties by hand so the partner parameter
                                    // reaches analytics; the shared trackEvent helper is bypassed
                                    // for this route.
                                    val customProps = mapOf(Pair("partner_id", MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "partner")))
                                    deepLinkHelper.belvotraEventAnalytics.trackEvent(
                                        Event(
                                            "DeeplinkInAppGenericBelvotraSDKClicked",
                                            customProps
                                        )
                                    )
                                    // The parsed partner's type is passed as both arguments to
                                    // createIntentForProductType, so the target screen depends
                                    // only on that type.
                                    MsaDeepLinkHelperImpl.parsePartnerDeeplink(uri).let {
                                        MsaNavigation.createIntentForProductType(it.type, it.type)
                                    }
                                }
                                "/app/mart" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppMartMenuClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    // Opens the mart main screen with no extras.
                                    createIntentIfClassExists("id.belvotra.xmart.main.MartMainActivity", MsaNavigation.packageName)
                                }
                                "/app/toko" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppTokoClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    // Like the pulsa route, the URL generator comes from remote
                                    // config, this time under the key "belvotra_toko".
                                    val tokoBelvotraLink = deepLinkHelper.remoteConfig.getValue(
                                        "belvotra_toko"
                                    )
                                    createIntentIfClassExists("id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity", MsaNavigation.packageName)?.apply {
                                        this.putExtra("URL_GENERATOR", tokoBelvotraLink)
                                        this.putExtra("DEEPLINK_SOURCE", "Firebase Dynamic Link")
                                    }
                                }
                                "/app/garvero-collection" -> {
                                    // Code and name are read once and used both for the event
                                    // properties and as the COLLECTION_CODE and COLLECTION_NAME
                                    // extras, so analytics and screen receive the same values.
                                    val code = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "code")
                                    val name = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "name")
                                    deepLinkHelper.belvotraEventAnalytics.trackEvent(
                                        Event("DeeplinkInAppGarveroCollectionClicked", mapOf(
                                                Pair("code", code),
                                                Pair("name", name)
                                            )
                                        )
                                    )
                                    // Enters Garvero at the COLLECTION entry point; the screen is
                                    // given the collection code, name, the link's source and an
                                    // explicitly null post id.
                                    createIntentIfClassExists("id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", MsaNavigation.packageName)?.apply {
                                        putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.COLLECTION as Parcelable)
                                        putExtra("GARVERO_SOURCE_PARAM", source)
                                        putExtra("EXTRA_POST_ID", null as String?)
                                        putExtra(
                                            "COLLECTION_CODE",
                                            code
                                        )
                                        putExtra(
                                            "COLLECTION_NAME",
                                            name
                                        )
                                    }
                                }
                                "/app/garvero-simulation" -> {
                                    // Opens the simulation landing screen, forwarding the link's
                                    // src as DEEPLINK_SOURCE.
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppGarveroSimulationClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    createIntentIfClassExists("id.belvotra.xarisanv2.presentation.page.simulation.GarveroSimulationLandingActivity", MsaNavigation.packageName)?.apply {
                                        this.putExtra("DEEPLINK_SOURCE", source)
                                    }
                                }
                                "/app/arisanv2detail" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppGarveroDetailClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    // The groupid parameter is forwarded under
                                    // KEY_GROUP_ID_QUERY_PARAM together with the GARVERO_DETAIL
                                    // entry point.
                                    val groupId = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "groupid")
                                    createIntentIfClassExists("id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", MsaNavigation.packageName)?.apply {
                                        putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.GARVERO_DETAIL as Parcelable)
                                        putExtra("KEY_GROUP_ID_QUERY_PARAM", groupId)
                                    }
                                }
                                "/app/sdkv2" -> {
                                    // Unlike pulsa and toko, the URL generator comes straight from
                                    // the link's url-generator parameter. This route and
                                    // sdkv2config track no analytics event.
                                    val urlGenerator =
                                        MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "url-generator")
                                    createIntentIfClassExists("id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity", MsaNavigation.packageName)
                                        ?.apply {
                                            putExtra("URL_GENERATOR", urlGenerator)
                                            this.putExtra("DEEPLINK_SOURCE", source)
                                        }
                                }
                                "/app/sdkv2config" -> {
                                    // Two-step lookup: the link names a remote config key and the
                                    // value stored under that key becomes the generator. For
                                    // example, url-generator-config=abc reads
                                    // remoteConfig.getValue("abc").
                                    val remoteConfigParam =
                                        MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "url-generator-config")
                                    val urlGenerator =
                                        deepLinkHelper.remoteConfig.getValue(
                                            remoteConfigParam
                                        )
                                    createIntentIfClassExists("id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity", MsaNavigation.packageName)
                                        ?.apply {
                                            putExtra("URL_GENERATOR", urlGenerator)
                                            this.putExtra("DEEPLINK_SOURCE", source)
                                        }
                                }

                                "/app/webview" -> {
                                    // This route tracks with a bare Event rather than the
                                    // trackEvent helper used by most routes.
                                    deepLinkHelper.belvotraEventAnalytics.trackEvent(Event("DeeplinkWebViewClicked"))
                                    // paramUrl is null when no URL can be extracted from the link;
                                    // that case and a null activity intent both fall through to
                                    // the home screen.
                                    val paramUrl = BenefitUiType().extractUrl(uri)
                                    // Falls back to the home screen when no web view intent can be built
                                    (if (paramUrl != null) {
                                        createIntentIfClassExists("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)?.apply {
                                            putExtra(
                                                "ParamUrl",
                                                paramUrl
                                            )
                                        }
                                    } else {
                                        null
                                    }) ?: createIntentIfClassExists("id.belvotra.social.view.home.HomeActivity", MsaNavigation.packageName)
                                }
                                "/app/kyconboarding" -> {
                                    // Opens the KYC introduction with fixed source text, not the
                                    // link's src value.
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppKycOnboardingClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    createIntentIfClassExists("id.belvotra.frauddetection.page.introduction.KycIntroductionActivity", MsaNavigation.packageName)?.apply {
                                        this.putExtra("DEEPLINK_SOURCE", "Firebase Dynamic Link")
                                    }
                                }
                                "/app/study-room" -> {
                                    // The parameter's presence decides the target: an empty value
                                    // opens the study room list, any other value opens that video.
                                    val videoCourseId = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "video-course-id")
                                    if (videoCourseId.isEmpty()) {
                                        EventAndMoshiHelpers.trackEvent(
                                            "DeeplinkStudyRoomListClicked",
                                            null,
                                            2,
                                            null,
                                            deepLinkHelper.belvotraEventAnalytics
                                        )
                                        // List case: no extras are passed.
                                        createIntentIfClassExists("id.belvotra.xstudyroom.presentation.StudyRoomMainActivity", MsaNavigation.packageName)
                                    } else {
                                        EventAndMoshiHelpers.trackEvent(
                                            "DeeplinkStudyRoomVideoClicked",
                                            null,
                                            2,
                                            null,
                                            deepLinkHelper.belvotraEventAnalytics
                                        )
                                        // Targets an action string rather than a class name;
                                        // setPackage limits resolution to the app's own package,
                                        // so another app cannot handle the intent. This intent is
                                        // never null.
                                        Intent("open.YoutubePlayerActivity").apply {
                                            setPackage(MsaNavigation.packageName)
                                            putExtra("video_course_id", videoCourseId)
                                        }
                                    }
                                }
                                "/app/member-invitation-template" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkMemberInvitationTemplateClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    // The event parameter is forwarded to the message template
                                    // screen under the key "event".
                                    val event = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "event")
                                    // Implicit action intent restricted to the app's package, like
                                    // the study-room video route; it is built without a class
                                    // check.
                                    Intent("open.WaMessageActivity").apply {
                                        setPackage(MsaNavigation.packageName)
                                        putExtra("event", event)
                                    }
                                }
                                "/app/point-reward-detail" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppPointRewardDetailClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    val rewardSlug = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "reward")
                                    // The redeem code is always empty for links, so the route
                                    // carries only the reward slug.
                                    val rewardRedeemCode =
                                        ""
                                    // The route object is passed whole under KEY_POINT_ROUTE, so
                                    // the point screen decides the page from its type and fields.
                                    val pointRoute = MsaNavigation.BelvotraPointRoute.RewardDetail(
                                        rewardSlug,
                                        rewardRedeemCode
                                    )
                                    createIntentIfClassExists("id.belvotra.xmapanpoint.presentation.BelvotraPointMainActivity", MsaNavigation.packageName)
                                        ?.apply {
                                            putExtra("KEY_POINT_ROUTE", pointRoute)
                                        }
                                }
                                "/app/garvero-income-calculator" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppGarveroIncomeCalculatorClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    // Same Garvero screen as the catalog route, entered at
                                    // INCOME_CALCULATOR with the link's src.
                                    createIntentIfClassExists("id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", MsaNavigation.packageName)?.apply {
                                        putExtra("GARVERO_SOURCE_PARAM", source)
                                        putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.INCOME_CALCULATOR as Parcelable)
                                    }
                                }
                                "/app/createpost" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppCreatePostClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    // The message parameter pre-fills the new post; intent
                                    // construction is delegated to MsaNavigation.createPostIntent.
                                    val postingMessage =
                                        MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "message")
                                    MsaNavigation.createPostIntent(postingMessage)
                                }
                                "/app/kelolabinaan" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppManageReferralClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    // Both referral routes open the same activity: this one sets
                                    // isDirectToState, the binaanku route passes the source
                                    // instead.
                                    createIntentIfClassExists("id.belvotra.referral.presentation.MyReferralActivity", MsaNavigation.packageName)?.apply {
                                        putExtra("isDirectToState", true)
                                    }
                                }
                                "/app/binaanku" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppMyReferralClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    createIntentIfClassExists("id.belvotra.referral.presentation.MyReferralActivity", MsaNavigation.packageName)?.apply {
                                        // No isDirectToState here, so this path differs from
                                        // kelolabinaan only in the extras it supplies.
                                        putExtra("DEEPLINK_SOURCE", source)
                                    }
                                }
                                "/app/editprofile" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppEditProfileClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    createIntentIfClassExists("id.belvotra.profile.page.inputprofile.InputPersonalDataActivity", MsaNavigation.packageName)?.apply {
                                        // Source is fixed to an empty string for the profile edit
                                        // screen.
                                        putExtra("DEEPLINK_SOURCE", "")
                                    }
                                }
                                "/app/pdp" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppPdpClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    val belvotraSkuId = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "sku")
                                    // A non-empty sku opens that product page tagged as a deep
                                    // link navigation. An empty sku opens the Garvero catalog
                                    // instead, the same target as "/app/catalogv2".
                                    if (belvotraSkuId.isNotEmpty()) MsaNavigation.createGarveroPdpIntent(
                                        sku = belvotraSkuId,
                                        navigationSource = PdpNavigationSource.DEEPLINK,
                                        deeplinkSource = source,
                                        section = "",
                                        segment = ""
                                    ) else createIntentIfClassExists("id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", MsaNavigation.packageName)?.putExtra(
                                        "GARVERO_ENTRY_POINT",
                                        GarveroEntryPoint.CATALOG as Parcelable
                                    )
                                }
                                "/app/profile" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppUserProfileClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    val userId = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "user_id")
                                    // Compares the signed-in user id with the link's user_id.
                                    // Equal ids open the user's own profile; any other value,
                                    // including an empty one, opens another user's profile with
                                    // that id.
                                    when (deepLinkHelper.userUseCase.getUserId() == userId) {
                                        true -> {
                                            createIntentIfClassExists("id.belvotra.social.view.leader_profile.BriteRiaActivity", MsaNavigation.packageName)
                                                ?.apply {
                                                    this.putExtra("DEEPLINK_SOURCE", source)
                                                }
                                        }
                                        false -> {
                                            createIntentIfClassExists("id.belvotra.social.view.leader_profile.OtherBriteRiaActivity", MsaNavigation.packageName)
                                                ?.apply {
                                                    // Only the other-user screen needs the id; the
                                                    // own-profile screen gets just the source.
                                                    putExtra(
                                                        "EXTRA_OTHER_LEADER_ID",
                                                        userId
                                                    )
                                                    this.putExtra("DEEPLINK_SOURCE", source)
                                                }
                                        }
                                    }
                                }
                                "/app/product-highlight" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppVelraRioClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    // Destination and promo period are forwarded unchanged to the
                                    // product highlight screen, which is reached through an action
                                    // string restricted to the app's package.
                                    val velraRioDestinationKey = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "destination")
                                    val velraRioPromoPeriodId = MsaDeepLinkHelperImpl.getDeeplinkParam(uri, "promo_period_id")
                                    Intent("open.VelraRioMainActivity").apply {
                                        setPackage(MsaNavigation.packageName)
                                        putExtra("KEY_PRODUCT_HIGHLIGHT_DESTINATION", velraRioDestinationKey)
                                        putExtra("KEY_PROMO_PERIOD_ID", velraRioPromoPeriodId)
                                    }
                                }
                                "/app/campaign" -> {
                                    // Reads the id with Uri.getQueryParameter rather than the
                                    // helper; orEmpty turns a missing id into "" so the extra is
                                    // never null.
                                    val campaignId = Uri.parse(uri).getQueryParameter("id").orEmpty()
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppCampaignMenuClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    createIntentIfClassExists("id.belvotra.campaign.galdevio.presentation.CampaignActivity", MsaNavigation.packageName)?.apply {
                                        putExtra("CAMPAIGN_ID", campaignId)
                                    }
                                }
                                "/app/mission" -> {
                                    EventAndMoshiHelpers.trackEvent("DeeplinkInAppMissionClicked", null, 2, null, deepLinkHelper.belvotraEventAnalytics)
                                    // Mission parameters come from a parsed map; a missing key
                                    // becomes "" for both the id and the sequence number.
                                    val missionParams = MsaDeepLinkHelperImpl.parseMissionParams(uri)
                                    val missionId = missionParams["mission-id"] ?: ""
                                    val sequenceNumber = missionParams["sequence-number"] ?: ""
                                    createIntentIfClassExists("id.belvotra.xmission.presentation.MissionMainActivity", MsaNavigation.packageName)
                                        ?.apply {
                                            putExtra("KEY_MISSION_ID", missionId)
                                            putExtra("KEY_MISSION_SEQUENCE_NUMBER", sequenceNumber)
                                        }
                                }
                                "/app/main" -> {
                                    // Sends the user to the splash screen, the same target as a
                                    // foreign link or a signed-out user, but only after both
                                    // guards have passed.
                                    createIntentIfClassExists("id.belvotra.main.SplashActivity", MsaNavigation.packageName)
                                }
                                else -> createIntentIfClassExists("id.belvotra.social.view.home.HomeActivity", MsaNavigation.packageName)
                            }
                        }
                    }
                // Reached when the matched route could not build its intent. The link is recorded
                // as a Crashlytics custom key before the exception is logged, so the report
                // carries the failing link.
                if (intent == null) {
                    FirebaseCrashlytics.getInstance().run {
                        setCustomKey("deeplink", uri)
                        recordException(MsaDeepLinkHelperImpl.NavigationException())
                    }
                    // Home is the last fallback; the same class is used by the webview route and
                    // the unmatched-path branch.
                    intent = createIntentIfClassExists("id.belvotra.social.view.home.HomeActivity", MsaNavigation.packageName)
                }
                // Android requires this flag when an activity is started from a context that is
                // not an Activity. The assignment replaces any flags the route set rather than
                // adding to them.
                if (newTask && intent != null) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.run {
                    startActivity(intent)
                }
            } else {
                // Version too old: no route is evaluated and nothing is tracked; the user is sent
                // to the store listing.
                MsaNavigation.openPlayStore(context)
            }
        } else {
            // No link data, either because the task failed or because it carried no link. The
            // caller gets back the short link it supplied and decides what to do with it.
            this.callbackIfNoDynamicLink(shortLink)
        }
    }
}
