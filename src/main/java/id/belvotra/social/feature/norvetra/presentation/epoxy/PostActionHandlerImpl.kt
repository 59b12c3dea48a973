/*
 * Turns feed post actions into screen navigation, starting each screen from an Activity held only
 * through a weak reference. attach must run first: it stores the Activity and registers this
 * object as an observer of the given Lifecycle. Until then the activity getter returns null, so no
 * screen is started. On ON_DESTROY the observer unregisters itself and clears both references, so
 * later actions start nothing again. More-menu and post-viewed events are forwarded to two
 * replaceable lambda fields, and product taps try a deeplink before falling back to the product
 * detail screen.
 */
package id.belvotra.social.feature.norvetra.presentation.epoxy

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.social.feed.PostActionListener
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.ui.EmbeddedProductCardView
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.social.view.detail_post.DetailedPostActivity
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity
import id.belvotra.social_api.domain.model.FeedModel
import app.navigation2.createIntentIfClassExists
import java.lang.ref.WeakReference

/**
 * Implementasi konkret untuk menangani semua aksi dari PostActionListener.
 * Juga mengimplementasikan LifecycleEventObserver untuk melepas referensi saat siklus hidup dihancurkan.
 */
class PostActionHandlerImpl(
) : PostActionListener, LifecycleEventObserver {

    // Gunakan WeakReference untuk menghindari memory leak
    var activityRef: WeakReference<Activity?>? = null
    /**
     * Kept so that onStateChanged can remove this observer from the same Lifecycle it was added
     * to; it is cleared together with activityRef on destroy.
     */
    var lifecycleRef: WeakReference<Lifecycle?>? = null

    /**
     * Defaults to a no-op, so onMoreMenuClick has no effect until a caller assigns a handler;
     * postViewedListener works the same way for onPostViewed.
     */
    var moreMenuClickListener: (FeedModel) -> Unit = {}

    // Listener untuk menangani post viewed event
    var postViewedListener: (String) -> Unit = {}

    /**
     * Safe accessor untuk activity - mencegah memory leak dan crash
     */
    val activity: Activity?
        get() = activityRef?.get()

    /**
     * Membuka halaman detail post.
     */
    override fun openDetailedPost(postId: String, actorId: String, includeIndicator: Boolean, post: FeedModel) {
        // Returns silently when attach was never called, when the Activity was collected, or when
        // ON_DESTROY has already cleared the reference.
        activity?.let {
            val intent = Intent(activity, DetailedPostActivity::class.java)

            intent.putExtra("EXTRA_ACTIVITY_ID", postId)
            intent.putExtra("EXTRA_ACTIVITY_USER_ID", actorId)
            intent.putExtra("EXTRA_ACTION_ORIGIN_SCREEN", postId)
            intent.putExtra("EXTRA_FEED_MODEL", post)

            // Any result is delivered to the Activity itself, because this class has no result
            // callback of its own.
            it.startActivityForResult(intent, 17415)
        }
    }

    fun attach(activity: Activity, lifecycle: Lifecycle) {
        // Simpan referensi dengan WeakReference dan daftarkan sebagai observer siklus hidup
        this.activityRef = WeakReference(activity)
        lifecycle.addObserver(this)
        // The Lifecycle is held weakly as well, so this handler keeps neither the screen nor its
        // lifecycle alive.
        this.lifecycleRef = WeakReference(lifecycle)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Lepaskan referensi saat siklus hidup dihancurkan untuk mencegah memory leak
        if (event == Lifecycle.Event.ON_DESTROY) {
            // If the Lifecycle is already gone, nothing is removed, but both fields are still
            // cleared on the next lines.
            lifecycleRef?.get()?.removeObserver(this)
            activityRef = null
            lifecycleRef = null
        }
    }

    override fun onMoreMenuClick(post: FeedModel) {
        moreMenuClickListener(post)
    }

    override fun onPostViewed(postId: String) {
        postViewedListener(postId)
    }

    override fun openActorProfile(actorId: String) {
        // Prevent recursive navigation ke profil yang sama
        if (activity is OtherBriteRiaActivity) {
            val currentLeaderId = activity?.intent?.getStringExtra("EXTRA_OTHER_LEADER_ID") ?: ""
            if (actorId == currentLeaderId) {
                return
            }
        }

        // If MsaNavigation returns no intent, or no activity is attached, nothing is started.
        val intent = MsaNavigation.createBriteRiaIntent(actorId, "")
        intent?.let { activity?.startActivity(it) }
    }

    override fun openCommunityProfile(communityId: String, communityName: String) {
        // The screen is resolved by class name within the MsaNavigation package, and extras are
        // added only when an intent comes back; a null intent means the tap is ignored.
        val intent = createIntentIfClassExists(
            "id.belvotra.social.view.community_profile.CommunityProfileActivity",
            MsaNavigation.packageName
        )
            ?.also { intent ->
                intent.putExtra("EXTRA_COMMUNITY_ID", communityId)
                intent.putExtra("DEEPLINK_SOURCE", "")
            }
        intent?.let {
            activity?.startActivityForResult(it, 87613)
        }
    }

    override fun openGarveroMain(postId: String, source: String) {
        activity?.let { act ->
            val intent =
                createIntentIfClassExists(
                    "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                    MsaNavigation.packageName
                )?.also {
                    // Both extras are set only on a non-null intent, and the two chained also
                    // blocks act like one.
                    it.putExtra("GARVERO_SOURCE_PARAM", source)
                }?.also {
                    it.putExtra("EXTRA_POST_ID", postId)
                }

            intent?.let {
                act.startActivity(it)
            }
        }
    }

    override fun openPostActionUrl(postActionUrl: String) {
        activity?.let { act ->
            // Gunakan DeepLinkHandler untuk menangani URL
            DeepLinkHandler.handleDeeplink(
                deeplinkUrl = postActionUrl,
                context = act,
                callbackIfNoDynamicLink = {
                    // Fallback - buka WebView jika DeepLinkHandler gagal memproses
                    val intent = createIntentIfClassExists(
                        "id.belvotra.mapansdk.WebViewActivity",
                        MsaNavigation.packageName
                    )?.apply {
                        // This WebView fallback runs only when DeepLinkHandler invokes
                        // callbackIfNoDynamicLink, and it receives the unchanged URL.
                        putExtra("ParamUrl", postActionUrl)
                    }
                    intent?.let { act.startActivity(it) }
                }
            )
        }
    }

    override fun onEmbeddedProductClicked(post: FeedModel, data: EmbeddedProductCardView.EmbeddedProductData) {
        activity?.let { act ->
            // Jika ada deeplink, coba gunakan dulu
            if (data.deeplink.isNotEmpty()) {
                DeepLinkHandler.handleDeeplink(
                    deeplinkUrl = data.deeplink,
                    context = act,
                    callbackIfNoDynamicLink = {
                        // Fallback ke openProductDetail jika deeplink gagal
                        openProductDetail(post = post, sku = data.sku)
                    }
                )
            } else {
                // Jika tidak ada deeplink, gunakan openProductDetail
                openProductDetail(post = post, sku = data.sku)
            }
        }
    }

    override fun openProductDetail(post: FeedModel, sku: String) {
        activity?.let { act: Activity ->

            // 1️⃣ Tentukan AutoPostEvent
            val eventName = post.event ?: ""
            // Compares post.event with each AutoPostEvent value; a null or unmatched event becomes
            // UNKNOWN.
            val postEvent = AutoPostEvent.values().find { it.value == eventName }
                ?: AutoPostEvent.UNKNOWN

            // 2️⃣ Tentukan PdpNavigationSource berdasarkan AutoPostEvent
            val navigationSource = when (postEvent) {
                // Only four events get a specific source, and every other event, UNKNOWN included,
                // maps to NOT_DEFINED. For example, a GROUP_FINISHED post opens the PDP with
                // KISAHKU_GROUP_FINISHED.
                AutoPostEvent.GROUP_ACTIVATED -> PdpNavigationSource.KISAHKU_GROUP_ACTIVATED
                AutoPostEvent.GROUP_FINISHED -> PdpNavigationSource.KISAHKU_GROUP_FINISHED
                AutoPostEvent.PRODUCT_REVIEW_CREATED -> PdpNavigationSource.ULASAN_NEWS_FEED
                AutoPostEvent.PRODUCT_DISCUSSION_CREATED -> PdpNavigationSource.DISCUSSION_NEWS_FEED
                else -> PdpNavigationSource.NOT_DEFINED
            }

            // 3️⃣ Buat intent PDP dengan source dinamis
            val intent = MsaNavigation.createGarveroPdpIntent(
                sku,
                navigationSource,
                "",
                "",
                "",
                post.postId
            )

            // 4️⃣ Navigasi
            intent?.let { act.startActivity(it) }
        }
    }
}
