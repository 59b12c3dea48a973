/*
 * Handles the result of a Firebase Dynamic Links lookup and turns a pending link into app
 * navigation. onComplete reads the link and its minimum app version and compares that version with
 * MsaDeepLinkHelperImpl.maxAmv. A link that passes, is accepted by
 * MsaDeepLinkHelperImpl.isBelvotraDynamicLink, and arrives while a non-empty access token exists
 * has its URL path mapped to an ordered list of intents, which goes to
 * MsaDeepLinkHelperImpl.startActivities. Other accepted-version links open SplashActivity, and
 * links that need a higher version go to MsaNavigation.openPlayStore. After any non-null link the
 * onDynamicLinkHandled callback runs; with no link only onNoDynamicLink runs.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import app.diffing.BenefitUiType
import app.navigation2.createIntentIfClassExists
import app.support.AppUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import id.belvotra.toolkit.constants.VoucherUsage
import java.net.URL

/**
 * Registered as the completion listener of a Task<PendingDynamicLinkData>. helper supplies the
 * analytics tracker, the user use case and remote config. context starts every activity launched
 * here. The two lambdas report back to the caller once routing is done.
 */
class DynamicLinkListener(
    private val helper: MsaDeepLinkHelperImpl,
    private val context: Context,
    private val onDynamicLinkHandled: () -> Unit,
    private val onNoDynamicLink: () -> Unit
) : OnCompleteListener<PendingDynamicLinkData> {

    /**
     * Runs all routing synchronously on the thread that delivers the completion. Analytics calls,
     * remote config reads and activity starts happen before either callback is invoked, so the
     * caller sees a callback only after navigation has been requested.
     */
    override fun onComplete(task: Task<PendingDynamicLinkData>) {
        // Both are vals assigned exactly once in the branches below, so each has a definite value
        // without a nullable placeholder.
        val link: Uri?
        val amv: Int

        // A failed task is treated the same as a successful task with no pending link. Both
        // produce a null deepLink and so reach onNoDynamicLink.
        val deepLink = if (task.isSuccessful) task.result else null
        if (deepLink != null) {
            // The link and its version requirement come from the same PendingDynamicLinkData, so
            // they always describe the same link.
            link = deepLink.link
            amv = deepLink.minimumAppVersion
        } else {
            // amv is set to 0 here only so that it is definitely assigned. With link null, the
            // version check below is never reached.
            link = null
            amv = 0
        }

        // Only a non-null link gets the version check and routing. A PendingDynamicLinkData whose
        // link is null falls through to onNoDynamicLink just like a missing result.
        if (link != null) {
            // The link asks for a newer app version than the installed one
            if (MsaDeepLinkHelperImpl.maxAmv >= amv) {
                // A fixed label used as DEEPLINK_SOURCE in the toko and pulsa branches in place of
                // the link's own src parameter.
                val status = "Firebase Dynamic Link"
                // The full link string is recorded as an event property so the received link can
                // be seen in analytics.
                val eventParam = mapOf("dynamic_link_string" to link.toString())
                // Tracked before the isBelvotraDynamicLink and token checks, so a link that passes
                // the version check is counted even if it ends on SplashActivity.
                helper.belvotraEventAnalytics.trackEvent(
                    Event(
                        eventName = "DynamicLinkReceived",
                        eventProperties = eventParam
                    )
                )
                // The string form is parsed repeatedly below, by getDeeplinkParam, java.net.URL,
                // Uri.parse and other helpers, instead of reusing the Uri.
                val dl = link.toString()
                // Default entry point passed to the Garvero main screen by the catalogv2 branch
                // and by the pdp branch when no sku is given.
                val entry = GarveroEntryPoint.CATALOG

                // Links this check rejects skip path routing and open SplashActivity at the outer
                // else.
                if (MsaDeepLinkHelperImpl.isBelvotraDynamicLink(dl)) {
                    // Path routing requires a stored access token. Without one, any link falls
                    // back to SplashActivity.
                    val token = helper.userUseCase.getAccessToken()
                    // The safe call plus == true treats a null token and an empty token the same.
                    // Both are false and lead to the SplashActivity launch below.
                    if (token?.isNotEmpty() == true) {
                        // Read once and shared by most branches as the DEEPLINK_SOURCE or source
                        // extra. A few branches pass status, an empty string or nothing instead.
                        val source = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "src")
                        val path = URL(dl).path

                        // Each branch returns the intents to launch, in order. Most branches put
                        // HomeActivity first and the target screen after it. listOfNotNull drops
                        // any entry that createIntentIfClassExists returns as null, so a missing
                        // target leaves only the entries that resolved.
                        val dest = when (path) {
                            "/app/profile" -> {
                                // Tracked before the own-profile check, so both profile outcomes
                                // share one event.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkUserProfileClicked"))
                                // The user_id in the link decides whether the link points at the
                                // signed-in user or at someone else.
                                val userId = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "user_id")
                                // Equal ids mean the link targets the current user's own profile.
                                // For example, a signed-in id 42 and user_id=42 take the first
                                // branch, while user_id=43 takes the second.
                                val leader = helper.userUseCase.getUserId() == userId
                                // The own-profile screen needs no id extra because it shows the
                                // signed-in user.
                                if (leader) {
                                    listOfNotNull(
                                        createIntentIfClassExists(
                                            className = "id.belvotra.social.view.home.HomeActivity",
                                            packageName = MsaNavigation.packageName
                                        ),
                                        createIntentIfClassExists(
                                            className = "id.belvotra.social.view.leader_profile.BriteRiaActivity",
                                            packageName = MsaNavigation.packageName
                                        )?.apply {
                                            // Only the source is attached here. The own profile is
                                            // identified by the session rather than by the link.
                                            putExtra("DEEPLINK_SOURCE", source)
                                        }
                                    )
                                } else {
                                    // Another user's profile needs that user's id, passed below as
                                    // EXTRA_OTHER_LEADER_ID.
                                    listOfNotNull(
                                        createIntentIfClassExists(
                                            className = "id.belvotra.social.view.home.HomeActivity",
                                            packageName = MsaNavigation.packageName
                                        ),
                                        createIntentIfClassExists(
                                            className = "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
                                            packageName = MsaNavigation.packageName
                                        )?.apply {
                                            // The raw user_id from the link is passed through
                                            // unchanged, the same value that failed the equality
                                            // check.
                                            putExtra(
                                                "EXTRA_OTHER_LEADER_ID",
                                                userId
                                            )
                                            putExtra(
                                                "DEEPLINK_SOURCE",
                                                source
                                            )
                                        }
                                    )
                                }
                            }

                            "/app/sdkv2" -> {
                                // The url-generator parameter is used directly as the SDK screen's
                                // URL. Compare sdkv2config, which treats its parameter as a remote
                                // config key.
                                val url = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "url-generator")

                                // No analytics event is tracked for this path, unlike most
                                // branches.
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        // URL_GENERATOR carries whatever string getDeeplinkParam
                                        // returned, with no check for emptiness.
                                        putExtra("URL_GENERATOR", url)
                                        putExtra("DEEPLINK_SOURCE", source)
                                    }
                                )
                            }

                            "/app/sdkv2config" -> {
                                // This parameter is not a URL itself. It names a remote config key
                                // whose value becomes the URL.
                                val configKey = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "url-generator-config")
                                // The URL comes from remote config at the time of the click.
                                // Changing the config entry changes where the link leads without
                                // changing the link.
                                val url = helper.remoteConfig.getString(configKey)

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        putExtra("URL_GENERATOR", url)
                                        putExtra("DEEPLINK_SOURCE", source)
                                    }
                                )
                            }

                            "/app/createpost" -> {
                                // Tracked before the intents are built, so the event fires even if
                                // building the intents fails.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkCreatePostClicked"))
                                // The message parameter pre-fills the new post's text through
                                // createPostIntent's preDefinedText argument.
                                val preFilled = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "message")

                                // Built through MsaNavigation factories rather than class names.
                                // listOfNotNull drops whichever of them returns null.
                                listOfNotNull(
                                    MsaNavigation.createHomeIntent(),
                                    MsaNavigation.createPostIntent(preDefinedText = preFilled)
                                )
                            }

                            "/app/helpv2" -> {
                                // helpv2 and help open the same chat screen with the same extra
                                // key. They differ only in the link parameter read, help_path
                                // versus help_url, and in the event name.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkHelpV2Clicked"))
                                // Sent as KEY_CHAT_JOURNEY_SLUG so the chat screen can start a
                                // specific journey.
                                val helpPath = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "help_path")

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.help.page.chatbot.ChatBotActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        putExtra("KEY_CHAT_JOURNEY_SLUG", helpPath)
                                    }
                                )
                            }

                            "/app/help" -> {
                                // Same target as helpv2 but tracked under a separate event name.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkHelpClicked"))
                                // Read from help_url, yet passed under the same slug key as
                                // helpv2's help_path.
                                val helpUrl = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "help_url")

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.help.page.chatbot.ChatBotActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        putExtra("KEY_CHAT_JOURNEY_SLUG", helpUrl)
                                    }
                                )
                            }

                            "/app/editprofile" -> {
                                // The intent list for this path is built entirely by
                                // AppUtils.buildDeeplinkIntents, so its order and contents are set
                                // there.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkEditProfileClicked"))
                                // Only the source is forwarded. No other link parameters reach the
                                // profile-edit flow.
                                AppUtils.buildDeeplinkIntents(deeplinkSource = source)
                            }

                            "/app/main" -> listOf(createIntentIfClassExists(className = "id.belvotra.main.SplashActivity", packageName = MsaNavigation.packageName))

                            "/app/catalog" -> {
                                // catalog and catalogv2 share this event name, so analytics cannot
                                // tell the two paths apart by name alone.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkCatalogMenuClicked"))

                                // This path, like mapansayur, garvero, sayur, donasiplus and
                                // tanihub, leads to ServiceNoLongerExistActivity on top of
                                // HomeActivity.
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.ui.page.ServiceNoLongerExistActivity",
                                        packageName = MsaNavigation.packageName
                                    )
                                )
                            }

                            "/app/catalogv2" -> {
                                // Shares the DeeplinkCatalogMenuClicked event with the catalog
                                // path.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkCatalogMenuClicked"))

                                // Kept in a variable so the entry-point extra can be added before
                                // it is placed in the list.
                                val catalogIntent = createIntentIfClassExists(
                                    className = "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                                    packageName = MsaNavigation.packageName
                                )

                                // The cast makes the call resolve to putExtra's Parcelable
                                // overload, so the value is not stored through another overload it
                                // may also match, such as Serializable. The safe call skips the
                                // extra when the intent is null.
                                catalogIntent?.putExtra("GARVERO_ENTRY_POINT", entry as Parcelable)

                                // A null catalogIntent is dropped here, leaving HomeActivity
                                // alone.
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    catalogIntent
                                )
                            }

                            "/app/toko" -> {
                                // The SDK screen's URL comes from remote config, like sdkv2config,
                                // but from a fixed key rather than a link parameter.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkTokoClicked"))
                                // A fixed remote config key, so the target URL changes only
                                // through remote config.
                                val configKey = "belvotra_toko"
                                // If the key is not set, the value from getString is passed on
                                // unchanged as URL_GENERATOR.
                                val url = helper.remoteConfig.getString(configKey)

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        putExtra("URL_GENERATOR", url)
                                        // The source sent is the fixed status label, not the
                                        // link's src parameter.
                                        putExtra("DEEPLINK_SOURCE", status)
                                    }
                                )
                            }

                            "/app/garvero-simulation" -> {
                                // Opens the simulation landing screen over HomeActivity with only
                                // the source attached.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkGarveroSimulationClicked"))

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.xarisanv2.presentation.page.simulation.GarveroSimulationLandingActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        // No other link parameters reach the simulation screen.
                                        putExtra("DEEPLINK_SOURCE", source)
                                    }
                                )
                            }

                            "/app/mapansayur" -> {
                                // Another path that ends at ServiceNoLongerExistActivity, tracked
                                // under its own event name.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkBelvotraSayurMenuClicked"))
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.ui.page.ServiceNoLongerExistActivity",
                                        packageName = MsaNavigation.packageName
                                    )
                                )
                            }

                            "/app/voucher" -> {
                                // Read before tracking and passed to the voucher search screen as
                                // EXTRA_VOUCHER_SERVICE_TYPE.
                                val serviceType = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "service_type")
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkVoucherMenuClicked"))
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.voucher.presentation.search.SearchVoucherActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        putExtra("EXTRA_VOUCHER_SERVICE_TYPE", serviceType)
                                        // The usage extra is the fixed VoucherUsage.StartIntent
                                        // value, so the search screen knows it was opened by a
                                        // start intent, whatever the link contains.
                                        putExtra("EXTRA_VOUCHER_USAGE", VoucherUsage.StartIntent)
                                    }
                                )
                            }

                            "/app/garvero-income-calculator" -> {
                                // Opens the same Garvero main activity as catalogv2 but with a
                                // different entry point and with the source attached.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkGarveroIncomeCalculatorClicked"))

                                // Kept in a variable because two extras are added through separate
                                // safe calls before listing.
                                val calculatorIntent = createIntentIfClassExists(
                                    className = "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                                    packageName = MsaNavigation.packageName
                                )

                                // Each safe call is skipped when the intent is null, and
                                // listOfNotNull then drops it too.
                                calculatorIntent?.putExtra("GARVERO_SOURCE_PARAM", source)
                                // Same Parcelable cast as in catalogv2, selecting the Parcelable
                                // overload for the entry point.
                                calculatorIntent?.putExtra(
                                    "GARVERO_ENTRY_POINT",
                                    GarveroEntryPoint.INCOME_CALCULATOR as Parcelable
                                )

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    calculatorIntent
                                )
                            }

                            "/app/arisanv2" -> {
                                // Opens Garvero main with no entry point extra.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkArisanV2MenuClicked"))

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        // An empty source is sent here rather than the link's src
                                        // value.
                                        putExtra("GARVERO_SOURCE_PARAM", "")
                                        // A bare null would be ambiguous between putExtra
                                        // overloads. The cast selects the String overload and
                                        // stores a null String.
                                        putExtra("EXTRA_POST_ID", null as String?)
                                    }
                                )
                            }

                            "/app/garvero" -> {
                                // Another path ending at ServiceNoLongerExistActivity over
                                // HomeActivity.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkGarveroMenuClicked"))
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.ui.page.ServiceNoLongerExistActivity",
                                        packageName = MsaNavigation.packageName
                                    )
                                )
                            }

                            "/app/garvero-collection" -> {
                                // code and name are both tracked in analytics and passed on as
                                // COLLECTION_CODE and COLLECTION_NAME.
                                val code = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "code")
                                val name = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "name")
                                // The event carries code and name as properties, so the analytics
                                // record identifies the collection.
                                helper.belvotraEventAnalytics.trackEvent(
                                    Event(
                                        eventName = "DeeplinkGarveroCollectionClicked",
                                        eventProperties = mapOf("code" to code, "name" to name)
                                    )
                                )

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        // Sent with the same source and null post-id pattern as
                                        // arisanv2, plus the collection extras.
                                        putExtra("GARVERO_SOURCE_PARAM", source)
                                        putExtra("EXTRA_POST_ID", null as String?)
                                        // The COLLECTION entry point together with the code and
                                        // name extras sent below.
                                        putExtra(
                                            "GARVERO_ENTRY_POINT",
                                            GarveroEntryPoint.COLLECTION as Parcelable
                                        )
                                        putExtra("COLLECTION_CODE", code)
                                        putExtra("COLLECTION_NAME", name)
                                    }
                                )
                            }

                            "/app/arisanv2detail" -> {
                                // A three-level stack: home, Garvero main, then the group screen.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkGarveroDetailClicked"))
                                // The groupid parameter selects the group.
                                // createGarveroGroupIntent receives it unchanged.
                                val groupId = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "groupid")

                                // Any factory that returns null is dropped, so the stack can be
                                // shorter than three.
                                listOfNotNull(
                                    MsaNavigation.createHomeIntent(),
                                    MsaNavigation.createGarveroMainIntent(),
                                    MsaNavigation.createGarveroGroupIntent(groupId)
                                )
                            }

                            "/app/sayur" -> {
                                // Another path ending at ServiceNoLongerExistActivity over
                                // HomeActivity.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkSayurMenuClicked"))
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.ui.page.ServiceNoLongerExistActivity",
                                        packageName = MsaNavigation.packageName
                                    )
                                )
                            }

                            "/app/donasiplus" -> {
                                // Another path ending at ServiceNoLongerExistActivity over
                                // HomeActivity.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkDonasiPlusMenuClicked"))
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.ui.page.ServiceNoLongerExistActivity",
                                        packageName = MsaNavigation.packageName
                                    )
                                )
                            }

                            "/app/tanihub" -> {
                                // Another path ending at ServiceNoLongerExistActivity over
                                // HomeActivity.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkTanihubMenuClicked"))
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.ui.page.ServiceNoLongerExistActivity",
                                        packageName = MsaNavigation.packageName
                                    )
                                )
                            }

                            "/app/mart" -> {
                                // Opens MartMainActivity over HomeActivity with no extras.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkMartMenuClicked"))
                                // No source or other parameter is forwarded to the mart screen.
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.xmart.main.MartMainActivity",
                                        packageName = MsaNavigation.packageName
                                    )
                                )
                            }

                            "/app/pulsa" -> {
                                // Same pattern as toko: a fixed remote config key supplies the SDK
                                // screen's URL.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkPulsaMenuClicked"))
                                // Used only as a remote config key. The URL comes from the config
                                // value.
                                val index = "tagpul"
                                val url = helper.remoteConfig.getString(index)
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        putExtra("URL_GENERATOR", url)
                                        // As in toko, the fixed status label is sent instead of
                                        // src.
                                        putExtra("DEEPLINK_SOURCE", status)
                                    }
                                )
                            }

                            "/app/point-reward-detail" -> {
                                // The reward parameter becomes part of a route object instead of a
                                // plain string extra.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkPointRewardDetail"))
                                // Passed as the first argument of RewardDetail. The second
                                // argument is an empty string.
                                val rewardId = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "reward")

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.xmapanpoint.presentation.BelvotraPointMainActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        // The whole route is stored under KEY_POINT_ROUTE, so the
                                        // point screen reads the destination from one extra.
                                        putExtra("KEY_POINT_ROUTE", MsaNavigation.BelvotraPointRoute.RewardDetail(rewardId, ""))
                                    }
                                )
                            }

                            "/app/mapansdk" -> {
                                // The partner parameter is read here only for analytics. Routing
                                // uses parsePartnerDeeplink's result below.
                                val eventParam = mapOf(
                                    "partner_id" to MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "partner")
                                )
                                // Tracked with the partner id before the partner route is parsed.
                                helper.belvotraEventAnalytics.trackEvent(
                                    Event(
                                        eventName = "DeeplinkGenericBelvotraSDKClicked",
                                        eventProperties = eventParam
                                    )
                                )

                                // parsePartnerDeeplink supplies both the product type and the
                                // partner, which pick the target through
                                // createIntentForProductType.
                                val route = MsaDeepLinkHelperImpl.parsePartnerDeeplink(dl)
                                val productType = route.type
                                val partnerId = route.partner

                                listOfNotNull(
                                    MsaNavigation.createHomeIntent(),
                                    MsaNavigation.createIntentForProductType(
                                        type = productType,
                                        partner = partnerId
                                    )
                                )
                            }

                            "/app/mission" -> {
                                // Mission parameters are read through parseMissionParams rather
                                // than getDeeplinkParam.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkMissionDashboard"))
                                // Parsed into a map, so each value below may be missing.
                                val params = MsaDeepLinkHelperImpl.parseMissionParams(dl)
                                // A missing mission-id or sequence-number becomes an empty string,
                                // so the mission screen always receives both extras as strings.
                                val missionId = params["mission-id"] ?: ""
                                val sequenceNumber = params["sequence-number"] ?: ""

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.xmission.presentation.MissionMainActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        putExtra("KEY_MISSION_ID", missionId)
                                        putExtra(
                                            "KEY_MISSION_SEQUENCE_NUMBER",
                                            sequenceNumber
                                        )
                                    }
                                )
                            }

                            "/app/campaign" -> {
                                // The only branch that reads its parameter through
                                // Uri.getQueryParameter. A missing id becomes an empty
                                // CAMPAIGN_ID.
                                val campaignId = Uri.parse(dl).getQueryParameter("id") ?: ""
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkCampaignMenuClicked"))

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.campaign.galdevio.presentation.CampaignActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        putExtra("CAMPAIGN_ID", campaignId)
                                    }
                                )
                            }

                            "/app/study-room" -> {
                                // The presence of video-course-id chooses between the study room
                                // list and a video on top of it.
                                val videoId = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "video-course-id")
                                // An empty id opens just the list and tracks the list event.
                                if (videoId.isEmpty()) {
                                    helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkStudyRoomListClicked"))
                                    listOfNotNull(
                                        createIntentIfClassExists(
                                            className = "id.belvotra.social.view.home.HomeActivity",
                                            packageName = MsaNavigation.packageName
                                        ),
                                        createIntentIfClassExists(
                                            className = "id.belvotra.xstudyroom.presentation.StudyRoomMainActivity",
                                            packageName = MsaNavigation.packageName
                                        )
                                    )
                                } else {
                                    // With an id, a third intent opens the video player above the
                                    // study room list.
                                    helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkStudyRoomVideoClicked"))
                                    listOfNotNull(
                                        createIntentIfClassExists(
                                            className = "id.belvotra.social.view.home.HomeActivity",
                                            packageName = MsaNavigation.packageName
                                        ),
                                        createIntentIfClassExists(
                                            className = "id.belvotra.xstudyroom.presentation.StudyRoomMainActivity",
                                            packageName = MsaNavigation.packageName
                                        ),
                                        Intent().apply {
                                            // This intent is resolved by action, not by class
                                            // name, and it is never null, so listOfNotNull keeps
                                            // it.
                                            action = "open.YoutubePlayerActivity"
                                            // Restricting the intent to the app's package keeps
                                            // the action from resolving to another app.
                                            setPackage(MsaNavigation.packageName)
                                            // The id is sent under video_course_id, the same value
                                            // that selected this branch.
                                            putExtra("video_course_id", videoId)
                                        }
                                    )
                                }
                            }

                            "/app/webview" -> {
                                // Tracked even when no URL can be extracted and only HomeActivity
                                // opens.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkWebViewClicked"))
                                // A fresh BenefitUiType is created only to use extractUrl on the
                                // link.
                                val benefit = BenefitUiType()
                                val url = benefit.extractUrl(dl)

                                // A non-null URL opens WebViewActivity with it as ParamUrl. A null
                                // URL falls back to home alone.
                                if (url != null) {
                                    listOfNotNull(
                                        createIntentIfClassExists(
                                            className = "id.belvotra.social.view.home.HomeActivity",
                                            packageName = MsaNavigation.packageName
                                        ),
                                        createIntentIfClassExists(
                                            className = "id.belvotra.mapansdk.WebViewActivity",
                                            packageName = MsaNavigation.packageName
                                        )?.apply {
                                            putExtra("ParamUrl", url)
                                        }
                                    )
                                } else {
                                    // Without a URL, only HomeActivity is launched.
                                    listOf(
                                        createIntentIfClassExists(
                                            className = "id.belvotra.social.view.home.HomeActivity",
                                            packageName = MsaNavigation.packageName
                                        )
                                    )
                                }
                            }

                            "/app/pdp" -> {
                                // Branches on whether the link names a product.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkPdpClicked"))
                                // The sku selects the product detail page. An empty value is
                                // handled by the else branch.
                                val sku = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "sku")
                                // With a sku, the detail page is built with the DEEPLINK
                                // navigation source, the link's src, and empty section and
                                // segment.
                                if (sku.isNotEmpty()) {
                                    listOfNotNull(
                                        MsaNavigation.createHomeIntent(),
                                        MsaNavigation.createGarveroPdpIntent(
                                            sku = sku,
                                            navigationSource = PdpNavigationSource.DEEPLINK,
                                            deeplinkSource = source,
                                            section = "",
                                            segment = ""
                                        )
                                    )
                                } else {
                                    // Without a sku, this falls back to Garvero main with the
                                    // CATALOG entry point. putExtra returns the intent, so the
                                    // chained call still yields it.
                                    listOfNotNull(
                                        createIntentIfClassExists(
                                            className = "id.belvotra.social.view.home.HomeActivity",
                                            packageName = MsaNavigation.packageName
                                        ),
                                        createIntentIfClassExists(
                                            className = "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                                            packageName = MsaNavigation.packageName
                                        )?.putExtra("GARVERO_ENTRY_POINT", entry as Parcelable)
                                    )
                                }
                            }

                            "/app/member-invitation-template" -> {
                                // The event parameter is passed through as the event extra on an
                                // action-based intent.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkMemberInvitationTemplateClicked"))
                                val eventType = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "event")

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    Intent().apply {
                                        // Resolved by action within the app's package, like the
                                        // study room player. This intent is never null.
                                        action = "open.WaMessageActivity"
                                        setPackage(MsaNavigation.packageName)
                                        putExtra("event", eventType)
                                    }
                                )
                            }

                            "/app/kyconboarding" -> {
                                // Opens the KYC introduction screen over HomeActivity.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkKycOnboardingClicked"))

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.frauddetection.page.introduction.KycIntroductionActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        // An empty DEEPLINK_SOURCE is sent rather than the link's
                                        // src value.
                                        putExtra("DEEPLINK_SOURCE", "")
                                    }
                                )
                            }

                            "/app/product-highlight" -> {
                                // Both destination and promo_period_id are forwarded unchanged to
                                // the action-based screen.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkVelraRioClicked"))
                                val destination = MsaDeepLinkHelperImpl.getDeeplinkParam(dl, "destination")
                                // Read from promo_period_id and sent as KEY_PROMO_PERIOD_ID.
                                val promoPeriodId = MsaDeepLinkHelperImpl.getDeeplinkParam(
                                    dl,
                                    "promo_period_id"
                                )

                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    Intent().apply {
                                        // Resolved by action within the app's package. The intent
                                        // is built even if no activity handles it.
                                        action = "open.VelraRioMainActivity"
                                        setPackage(MsaNavigation.packageName)
                                        putExtra("KEY_PRODUCT_HIGHLIGHT_DESTINATION", destination)
                                        putExtra("KEY_PROMO_PERIOD_ID", promoPeriodId)
                                    }
                                )
                            }

                            "/app/kelolabinaan" -> {
                                // A three-level stack: home, the user's own profile with the
                                // source, then MyReferralActivity.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkManageReferralClicked"))
                                // Either of the class-based intents is dropped if
                                // createIntentIfClassExists returns null.
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.leader_profile.BriteRiaActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        putExtra("DEEPLINK_SOURCE", source)
                                    },
                                    createIntentIfClassExists(
                                        className = "id.belvotra.referral.presentation.MyReferralActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        // isDirectToState is set only on this path. binaanku opens
                                        // the same screen without it.
                                        putExtra("isDirectToState", true)
                                    }
                                )
                            }

                            "/app/binaanku" -> {
                                // Opens MyReferralActivity directly over HomeActivity, with no
                                // profile screen between them.
                                helper.belvotraEventAnalytics.trackEvent(Event(eventName = "DeeplinkMyReferralClicked"))
                                listOfNotNull(
                                    createIntentIfClassExists(
                                        className = "id.belvotra.social.view.home.HomeActivity",
                                        packageName = MsaNavigation.packageName
                                    ),
                                    createIntentIfClassExists(
                                        className = "id.belvotra.referral.presentation.MyReferralActivity",
                                        packageName = MsaNavigation.packageName
                                    )?.apply {
                                        // binaanku sends the source, and kelolabinaan sends
                                        // isDirectToState instead.
                                        putExtra("DEEPLINK_SOURCE", source)
                                    }
                                )
                            }

                            else -> listOf(
                                createIntentIfClassExists(
                                    className = "id.belvotra.social.view.home.HomeActivity",
                                    packageName = MsaNavigation.packageName
                                )
                            )
                        }

                        // The order of intents in dest is the order they are handed over, with
                        // HomeActivity first in most branches and the target last.
                        MsaDeepLinkHelperImpl.startActivities(context = context, intents = dest)
                    } else {
                        // Reached when the access token is null or empty, whatever the path is.
                        context.startActivity(
                            createIntentIfClassExists(
                                className = "id.belvotra.main.SplashActivity",
                                packageName = MsaNavigation.packageName
                            )
                        )
                    }
                } else {
                    // Reached when isBelvotraDynamicLink rejects the link string.
                    context.startActivity(
                        createIntentIfClassExists(
                            className = "id.belvotra.main.SplashActivity",
                            packageName = MsaNavigation.packageName
                        )
                    )
                }
            } else {
                // Reached when amv is greater than MsaDeepLinkHelperImpl.maxAmv. For example, with
                // maxAmv at 120, a link needing 130 comes here, while one needing 100 is routed
                // above.
                MsaNavigation.openPlayStore(context = context)
            }
            // Runs for every non-null link, whether it was routed, sent to SplashActivity or sent
            // to openPlayStore.
            onDynamicLinkHandled()
        } else {
            // Runs when the task failed, returned no data, or returned data without a link.
            onNoDynamicLink()
        }
    }
}
