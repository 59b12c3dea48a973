/*
 * Builds Intents for screens in other modules by their class name, plus a few helpers that start
 * outside apps directly. Most builders look up a fixed activity class name against the packageName
 * field through createIntentIfClassExists. They attach extras only when that lookup returns an
 * Intent, so a null result goes straight back to the caller. packageName and userSession are read
 * at each call, so they need to be assigned before the builders are used. The nested sealed route
 * types are Parcelable payloads carried as extras, so a target screen can tell which entry it was
 * opened for.
 */
package id.belvotra.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.core.app.ShareCompat
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import id.belvotra.constant.ProductType
import app.navigation2.createIntentIfClassExists
import kotlinx.parcelize.Parcelize
import app.prefs.PreferenceStore
import app.session.SessionPreferences
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.io.File

/**
 * Its state lives in JvmField vars, so Java callers read and write them as plain static fields
 * rather than through getters.
 */
object MsaNavigation {
    /**
     * Package given to every class-name lookup below; it is read on each call, so changing it
     * affects only intents built afterwards.
     */
    @JvmField
    var packageName = ""

    /**
     * Only createBriteRiaIntent reads this, to compare the stored phone number with the requested
     * user ID.
     */
    @JvmField
    var userSession: PreferenceStore? = null

    @JvmField
    var authSession: SessionPreferences? = null

    fun createHomeIntent(): Intent? {
        return createIntentIfClassExists(
            className = "id.belvotra.social.view.home.HomeActivity",
            packageName = packageName,
        )
    }

    fun createIntentForProductType(
        type: String,
        partner: String,
    ): Intent? {
        // Matches by exact enum constant name, so case matters. The return inside forEach leaves
        // the whole function at the first match, because forEach is inline.
        ProductType.entries.forEach {
            if (it.name == type) {
                return createBelvotraSdkIntent(
                    type = it,
                    partner = partner,
                )
            }
        }

        // Reached when no constant's name equals type, for example a lowercase spelling of a valid
        // name.
        return null
    }

    fun createProductReviewIntent(
        route: ProductReviewRoute,
    ): Intent? {
        // The when is exhaustive over the sealed route, so adding a route subtype forces a new
        // branch here. Each branch stores the whole route object under the same extra key for its
        // screen to read back.
        return when (route) {
            is ProductReviewRoute.Create -> {
                createIntentIfClassExists(
                    className = "id.belvotra.product_review.presentation.createreview.CreateProductReviewActivity",
                    packageName = packageName,
                )?.also {
                    it.putExtra("EXTRA_PRODUCT_REVIEW_NAVIGATION", route)
                }
            }

            is ProductReviewRoute.ReviewList -> {
                createIntentIfClassExists(
                    className = "id.belvotra.product_review.presentation.reviews.ProductReviewListActivity",
                    packageName = packageName,
                )?.also {
                    it.putExtra("EXTRA_PRODUCT_REVIEW_NAVIGATION", route)
                }
            }

            is ProductReviewRoute.ReviewDetail -> {
                createIntentIfClassExists(
                    className = "id.belvotra.product_review.presentation.reviewdetail.ProductReviewDetailActivity",
                    packageName = packageName,
                )?.also {
                    it.putExtra("EXTRA_PRODUCT_REVIEW_NAVIGATION", route)
                }
            }
        }
    }

    fun createBriteRiaIntent(
        userID: String,
        deeplinkSource: String,
    ): Intent? {
        // The ID decides the screen. When userID equals the session phone number, the own-profile
        // screen opens with only the source. Any other value opens the other-profile screen with
        // the ID attached as EXTRA_OTHER_LEADER_ID.
        return if (userID == userSession?.getPhoneNumber().orEmpty()) {
            createIntentIfClassExists(
                className = "id.belvotra.social.view.leader_profile.BriteRiaActivity",
                packageName = packageName,
            )?.also { intent ->
                intent.putExtra("DEEPLINK_SOURCE", deeplinkSource)
            }
        } else {
            createIntentIfClassExists(
                className = "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
                packageName = packageName,
            )?.also { intent ->
                intent.putExtra(
                    "EXTRA_OTHER_LEADER_ID",
                    userID,
                )
            }?.also { intent ->
                intent.putExtra("DEEPLINK_SOURCE", deeplinkSource)
            }
        }
    }

    fun createUploadSelfieIntent(): Intent? {
        return createIntentIfClassExists(
            className = "id.belvotra.frauddetection.page.selfie.UploadSelfieActivity",
            packageName = packageName,
        )?.also {
            // The source extra is set to an empty string rather than left absent.
            it.putExtra("DEEPLINK_SOURCE", "")
        }
    }

    fun createShareFileIntent(
        activity: AppCompatActivity,
        file: File,
        mimeType: String,
    ): Intent {
        // The authority is the app's package name plus .provider, so it must match a FileProvider
        // declared under that authority. Otherwise getUriForFile throws IllegalArgumentException.
        // The file must also lie in a path that the provider exposes.
        val fileUri = FileProvider.getUriForFile(
            activity,
            "${activity.applicationContext.packageName}.provider",
            file
        )

        // ShareCompat adds the stream as EXTRA_STREAM. The action is then forced to ACTION_SEND,
        // the URI is set as data with the given type, and the read grant lets the receiving app
        // open the content URI.
        return ShareCompat.IntentBuilder(activity)
            .apply { addStream(fileUri) }
            .intent
            .setAction(Intent.ACTION_SEND)
            .setDataAndType(fileUri, mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    fun FragmentActivity.openWhatsAppChat(
        phoneNumber: String,
        text: String,
    ) {
        // Construct the URL for WhatsApp Universal Link
        val url = Uri.parse("https://api.whatsapp.com/send").buildUpon()
            .appendQueryParameter("phone", phoneNumber)
            .appendQueryParameter("text", text)
            .build()
            .toString()

        // appendQueryParameter has already percent-encoded phone and text, so spaces or symbols in
        // the message survive in the link passed on.
        openWhatsAppOrBrowser(url)
    }

    fun FragmentActivity.openWhatsAppOrBrowser(url: String) {
        val packageManager = packageManager
        try {
            val watsappintent = Intent(Intent.ACTION_VIEW)
            watsappintent.setPackage("com.whatsapp")
            watsappintent.data = Uri.parse(url)

            // resolveActivity returns null when no activity in the WhatsApp package handles the
            // link, and that null picks the browser branch.
            val isWAAvailable = watsappintent.resolveActivity(packageManager) != null
            if (isWAAvailable) {
                startActivity(watsappintent)
            } else {
                try {
                    // The fallback intent names no package, so the system picks any app that
                    // handles the URL. Failures from either start are swallowed, and the user
                    // stays on the current screen.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(browserIntent)
                } catch (exception: Exception) {
                    // Failure to open the browser is ignored
                }
            }
        } catch (ex: Exception) {
            // Failure to open WhatsApp is ignored
        }
    }

    fun openPlayStore(context: Context) {
        // A context that is not an Activity has no task to start into, so NEW_TASK is required.
        // CLEAR_TASK is paired with it and clears any existing task the store activity would join.
        val isNotFromStartActivity = context !is Activity
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://play.google.com/store/apps/details?id=com.ixtefen.ruma")
        )

        if (isNotFromStartActivity) {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        context.startActivity(intent)
    }

    fun createPostIntent(preDefinedText: String): Intent? {
        return createIntentIfClassExists(
            className = "id.belvotra.social.view.post.CreatePostActivity",
            packageName = packageName,
        )?.also {
            // The post is aimed at the profile and prefilled with the given text, and the
            // destination dropdown stays enabled.
            it.putExtra("EXTRA_POST_DESTINATION", "PROFILE")
        }?.also {
            it.putExtra("EXTRA_PRE_DEFINED_POST", preDefinedText)
        }?.also {
            it.putExtra("EXTRA_DISABLE_DESTINATION_DROPDOWN", false)
        }
    }

    fun createGarveroPdpIntent(
        sku: String,
        navigationSource: PdpNavigationSource,
        deeplinkSource: String,
        section: String,
        segment: String,
        selectedPostID: String? = null,
        promoPeriodID: String? = null,
        isUpcomingPromo: Boolean = false,
    ): Intent? {
        // Product detail opens inside the Garvero main activity. The PDP entry point selects the
        // screen, and the optional IDs are written even when null.
        return createIntentIfClassExists(
            className = "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
            packageName = packageName,
        )?.also { intent ->
            intent.withGarveroEntryPoint(point = GarveroEntryPoint.PDP)
        }?.also { intent ->
            intent.putExtra("CATALOG_SKU", sku)
        }?.also { intent ->
            intent.putExtra("KEY_PDP_NAVIGATION_SOURCE", navigationSource)
        }?.also { intent ->
            intent.putExtra("KEY_PDP_DEEPLINK_SOURCE", deeplinkSource)
        }?.also { intent ->
            intent.putExtra("KEY_PDP_HIGHLIGHT_SECTION", section)
        }?.also { intent ->
            intent.putExtra("KEY_PDP_HIGHLIGHT_SEGMENT", segment)
        }?.also { intent ->
            intent.putExtra("EXTRA_POST_ID", selectedPostID)
        }?.also { intent ->
            intent.putExtra("KEY_PROMO_PERIOD_ID", promoPeriodID)
        }?.also { intent ->
            intent.putExtra("KEY_IS_UPCOMING_PROMO", isUpcomingPromo)
        }
    }

    /**
     * Opens the main screen with no entry point set, an empty source and an explicit null post ID.
     * The cast makes putExtra choose its String overload for the null.
     */
    fun createGarveroMainIntent(): Intent? {
        return createIntentIfClassExists(
            className = "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
            packageName = packageName,
        )?.also {
            it.putExtra("GARVERO_SOURCE_PARAM", "")
        }?.also {
            it.putExtra("EXTRA_POST_ID", null as String?)
        }
    }

    /**
     * Same activity as the product detail builder, switched to the group detail entry point, with
     * the group ID passed as a query-param extra.
     */
    fun createGarveroGroupIntent(groupId: String): Intent? {
        return createIntentIfClassExists(
            className = "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
            packageName = packageName,
        )?.also { intent ->
            intent.withGarveroEntryPoint(point = GarveroEntryPoint.GARVERO_DETAIL)
        }?.also {
            it.putExtra(
                "KEY_GROUP_ID_QUERY_PARAM",
                groupId,
            )
        }
    }

    /**
     * A partner's SDK screen, as the other SDK callers open it: the partner's URL generator is the
     * remote config value named by the partner, and the screen opens its page in its own web view
     * whatever the product type.
     */
    fun createBelvotraSdkIntent(
        type: ProductType,
        partner: String,
        isDebug: Boolean? = false,
    ): Intent? {
        // The partner string is used as the remote-config key. getString returns its last
        // activated value, which becomes URL_GENERATOR.
        return createIntentIfClassExists(
            className = "id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity",
            packageName = packageName,
        )?.apply {
            putExtra("URL_GENERATOR", Firebase.remoteConfig.getString(partner))
            putExtra("DEEPLINK_SOURCE", "")
        }
    }

    /**
     * Keep stops code shrinking from renaming or removing these types, whose instances travel as
     * Parcelable extras. Parcelize generates the parcel code from each primary constructor.
     */
    @Keep
    sealed interface ProductReviewRoute : Parcelable {
        @Parcelize
        data class Create(
            val orderId: String = "",
            val productImageUrl: String = "",
            val productName: String = "",
            val sku: String = "",
            val garveroGroupCode: String = "",
            val sequenceNo: String = "",
            val deeplinkSource: String = "",
        ) : ProductReviewRoute

        @Parcelize
        data class ReviewList(
            val sku: String = "",
            val productImageUrl: String = "",
            val productName: String = "",
        ) : ProductReviewRoute

        @Parcelize
        data class ReviewDetail(
            val reviewId: String,
            val deeplinkSource: String,
        ) : ProductReviewRoute {
            /**
             * For callers that have no source: it delegates with an empty source, and Parcelize
             * still writes both fields through the primary constructor.
             */
            constructor(reviewId: String) : this(reviewId, "")
        }
    }

    /**
     * Each route carries only a deeplink source, which defaults to empty.
     */
    @Keep
    sealed class PribeTixRoute : Parcelable {
        @Parcelize
        data class Dashboard(
            val deeplinkSource: String = "",
        ) : PribeTixRoute()

        @Parcelize
        data class PribeTixHistory(
            val deeplinkSource: String = "",
        ) : PribeTixRoute()
    }

    /**
     * Dashboard and History take an optional source, while RewardDetail has no defaults, so
     * callers must give both the reward ID and the source.
     */
    @Keep
    sealed class BelvotraPointRoute : Parcelable {
        @Parcelize
        data class Dashboard(
            val deeplinkSource: String = "",
        ) : BelvotraPointRoute()

        @Parcelize
        data class History(
            val deeplinkSource: String = "",
        ) : BelvotraPointRoute()

        @Parcelize
        data class RewardDetail(
            val rewardID: String,
            val deeplinkSource: String,
        ) : BelvotraPointRoute()
    }

    @Keep
    sealed class ReferralRoute : Parcelable {
        @Parcelize
        data class MyReferral(
            val deeplinkSource: String = "",
        ) : ReferralRoute()

        /**
         * Carries the period as separate year and month integers alongside a total count.
         */
        @Parcelize
        data class ReferralStatsDashboard(
            val year: Int,
            val month: Int,
            val totalZalvatroCount: Int
        ) : ReferralRoute()
    }

    /**
     * These are plain classes, not data classes, so two routes with the same values are not equal
     * under equals. The two without fields are classes rather than objects, so each use creates a
     * new instance.
     */
    @Keep
    sealed interface MatchMakingRoute : Parcelable {
        @Parcelize
        class OnboardingBravomex : MatchMakingRoute

        @Parcelize
        class CalonBravomexList(
            val locationId: String,
        ) : MatchMakingRoute

        @Parcelize
        class OnboardingZalvatro : MatchMakingRoute

        @Parcelize
        class MatchmakingDashboard(
            val focusedTabInBravomexDashboard: String = "",
            val chatRoomId: String = ""
        ) : MatchMakingRoute

        @Parcelize
        class DirectCalonBravomexRequest(
            val bravomexId: String,
        ) : MatchMakingRoute
    }

    /**
     * Two fieldless cases, so a when over this sealed class needs only these two branches.
     */
    @Keep
    sealed class NavigationDataCondition : Parcelable {
        @Parcelize
        object WithDomainData : NavigationDataCondition()

        @Parcelize
        object WithoutDomainData : NavigationDataCondition()
    }
}
