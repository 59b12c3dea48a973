/*
 * Base activity that turns feed interactions into screen changes: opening posts, profiles,
 * communities, like lists and post creation through intents, some with data passed through the
 * preference store instead of extras. onPostCreate builds the community bottom sheet and attaches
 * shareSocmedWrapper to the activity. onShareClick later shows a share dialog whose dismiss opens
 * profile post creation and whose confirm shows that sheet; picking a community there opens
 * community post creation. Every onResume fetches the referral code, which ReferralCodeObserver
 * stores in referralCode for onShareClick to append to shared text.
 */
package id.belvotra.social.view

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics2.AnalyticsTracker
import app.binding4.CommunitiesSheetBinding
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.prefs.PreferenceStore
import androidx.core.view.children
import app.community3.CommunityProfilesAdapter
import kotlinx.coroutines.launch
import app.ui.listener.ActivityCancelListener
import app.ui.listener.BottomSheetShowListener
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import id.belvotra.referral.R as referralR
import id.belvotra.social.R
import id.belvotra.social.models.feed.CommunityNewsFeed
import id.belvotra.social.models.feed.CommunityTimelineFeed
import id.belvotra.social.models.feed.NewsFeed
import id.belvotra.social.models.feed.ReportedPostsFeed
import id.belvotra.social.models.feed.UserWallFeed
import id.belvotra.social.models.post.Post
import id.belvotra.social.view.community.CommunityListShareDataObserver
import id.belvotra.social.view.community_profile.CommunityProfileActivity
import id.belvotra.social.view.detail_post.DetailedPostActivity
import id.belvotra.social.view.leader_list.LeaderListDisplayType
import id.belvotra.social.view.leader_list.BriteRiaListActivity
import id.belvotra.social.view.leader_profile.BriteRiaActivity
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity
import id.belvotra.social.view.post.CreatePostActivity
import id.belvotra.social.view.post.PostLiveData.PostDataViewModel
import id.belvotra.ui.widget.dialog.StateDialog
import app.jalvitor.FeedNavigation
import app.navigation2.createIntentIfClassExists
import javax.inject.Inject
import app.briteria.listeners.CommentActions
import app.briteria.listeners.ReactionListener
import app.mapping.Mapper
import app.contact.config.ReferralRepository
import androidx.lifecycle.lifecycleScope
import dialog2.StateDialogController
import share.ShareWatermarkUseCase

open class BaseNavigationActivity : DashboardNavigation(), CommentActions, ReactionListener,
    FeedNavigation {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var msaPrefManager: PreferenceStore

    @Inject
    lateinit var socialNavigator: ShareWatermarkUseCase

    @Inject
    lateinit var mapper_ProductRecommendationMediaDto_To_ProductRecommendationMediaUiModel: Mapper<ProductRecommendationMediaDto, ProductRecommendationMediaUiModel>

    @Inject
    lateinit var eventAnalytics: AnalyticsTracker

    @Inject
    lateinit var getReferralInfoUseCase: ReferralRepository

    /**
     * Built on first use, which is the first share dialog shown.
     */
    private val stateDialog by lazy { StateDialog.Builder(this).build() }

    /**
     * Assigned at the end of onPostCreate; the share confirm callback reads it, so it must not
     * fire before then.
     */
    lateinit var postDestinationSheetDialog: BottomSheetDialog
    /**
     * Filled by ReferralCodeObserver on a successful fetch and left empty until then; an empty or
     * blank code adds no referral text to shares.
     */
    var referralCode: String = ""

    lateinit var newsFeedViewModel: PostDataViewModel<NewsFeed>
    lateinit var communityNewsFeedViewModel: PostDataViewModel<CommunityNewsFeed>
    lateinit var communityTimelineViewModel: PostDataViewModel<CommunityTimelineFeed>
    lateinit var userWallViewModel: PostDataViewModel<UserWallFeed>
    lateinit var reportedPostsViewModel: PostDataViewModel<ReportedPostsFeed>
    /**
     * Never assigned in this class, but onPostCreate and onShareClick read it, so it must be set
     * before onPostCreate runs or lateinit throws.
     */
    lateinit var communityListShareDataObserver: CommunityListShareDataObserver

    /**
     * Like communityListShareDataObserver, this must be assigned before onPostCreate, which
     * attaches it to the activity.
     */
    lateinit var shareSocmedWrapper: StateDialogController

    final override fun getBottomNavigationView(): BottomNavigationView? = null

    final override fun getAnalytics(): AnalyticsTracker = eventAnalytics

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    /**
     * Returns true only when canChildScrollUp() is true and the layout has a RecyclerView child; otherwise
     * false.
     */
    final override fun handleRefreshBack(layout: SwipeRefreshLayout?): Boolean {
        return if (layout?.canChildScrollUp() == true) {
            val feeds = layout.children.firstOrNull { it is RecyclerView }
            if (feeds is RecyclerView) {
                // Assumes the RecyclerView uses a LinearLayoutManager, since the cast is
                // unchecked.
                val lm = feeds.layoutManager as LinearLayoutManager
                // Below or at 5 the direct smoothScrollToPosition(0) call is used; above it, the scroll
                // listeners are cleared and a ScrollClearListener is added before scrollToPosition(5).
                if (lm.findFirstVisibleItemPosition() > 5) {
                    // This removes every scroll listener on the list, not only an earlier
                    // ScrollClearListener.
                    feeds.clearOnScrollListeners()
                    feeds.addOnScrollListener(ScrollClearListener(feeds))
                    // A long list jumps to item 5 without animation, and the next scroll event
                    // lets ScrollClearListener animate the rest of the way to 0; for example, a
                    // first visible item of 40 skips straight to 5.
                    feeds.scrollToPosition(5)
                } else {
                    feeds.smoothScrollToPosition(0)
                }
                true
            } else false
        } else false
    }

    open fun openCreatePostInCommunity(communityUUID: String, communityName: String) {
        startActivity(
            CreatePostActivity.createIntent(
                applicationContext,
                communityUUID,
                communityName
            )
        )
    }

    open fun openCreatePostForProfile() {
        val intent = Intent(applicationContext, CreatePostActivity::class.java)
        // These extras fix the destination to the profile and lock the destination choice.
        intent.putExtra("EXTRA_POST_DESTINATION", "PROFILE")
        intent.putExtra("EXTRA_DISABLE_DESTINATION_DROPDOWN", true)
        startActivity(intent)
    }

    /**
     * If actorId matches the stored phone number, the user's own BriteRiaActivity opens; any other
     * id opens OtherBriteRiaActivity with that id as an extra.
     */
    final override fun showError(actorId: String) {
        actorId.takeUnless {
            it == msaPrefManager.getPhoneNumber().orEmpty()
        }?.apply {
            startActivity(
                Intent(applicationContext, OtherBriteRiaActivity::class.java).apply {
                    putExtra("EXTRA_OTHER_LEADER_ID", actorId)
                },
                null
            )
        } ?: startActivity(Intent(applicationContext, BriteRiaActivity::class.java))
    }

    override fun openCommunityProfile(communityUUID: String, communityName: String) {
        val intent = Intent(applicationContext, CommunityProfileActivity::class.java)
        // The community is passed through the preference store, not intent extras, so
        // CommunityProfileActivity reads whatever was saved last.
        msaPrefManager.saveString("COMMUNITY_ID", communityUUID)
        msaPrefManager.saveString("COMMUNITY_NAME", communityName)
        startActivity(intent)
    }

    final override fun onShareClick(originalPost: Post?, currentPost: Post?) {
        // Clears the previous pick so a new share starts with no community selected.
        communityListShareDataObserver.updateSelectedCommunity(null)
        var text = originalPost?.textContent ?: ""
        val images = mutableListOf<String>()
        val eventValue = originalPost?.event ?: ""
        // Matches the post's event string against each constant's value and falls back to UNKNOWN
        // when none matches.
        val eventType = AutoPostEvent::class.java.enumConstants?.find {
            it.value == eventValue
        } ?: AutoPostEvent.UNKNOWN
        // Each media item is mapped to its preview text, and that text is what gets shared as an
        // image entry.
        if (!originalPost?.media.isNullOrEmpty()) {
            val productRecommendationMedia = originalPost?.media?.map {
                mapper_ProductRecommendationMediaDto_To_ProductRecommendationMediaUiModel.map(it).getPreviewText()
            }
                ?: emptyList()
            // The first two event kinds share every product image, the others only the first one.
            when (eventType.ordinal) {
                0, 1 -> {
                    images.addAll(productRecommendationMedia)
                }
                else -> {
                    productRecommendationMedia.firstOrNull()?.let(images::add)
                }
            }
        }
        // Plain image URLs are appended after any product previews, so previews come first in the
        // list.
        originalPost?.imageURLInfo?.forEach {
            images.add(it.url)
        }

        // Reads the LiveData's current value once, so a list that is still loading (null) counts
        // as no communities.
        val hasCommunity = communityListShareDataObserver.getCommunities().value?.isNotEmpty() ?: false
        lifecycleScope.launch {
            // A post counts as the user's own when the stored phone number equals either the actor
            // id or the BriteRia id.
            val isOwnPost = msaPrefManager.getPhoneNumber() == originalPost?.actorId.orEmpty() ||
                    msaPrefManager.getPhoneNumber() == originalPost?.briteRia?.id.orEmpty()
            // The referral text is added only for group events or ACHIEVEMENT_SHARED, only on the
            // user's own post, and only with a non-blank code. For example, "Done!" with code
            // "AB12" becomes "Done!", a blank line, and then the referral string formatted with
            // "AB12".
            text = when {
                eventType.isGroup() || eventType == AutoPostEvent.ACHIEVEMENT_SHARED -> {
                    if (isOwnPost) {
                        val referralSuffix = buildString {
                            if (referralCode.isNotBlank()) {
                                append("\n\n")
                                append(resources.getString(referralR.string.referral_share_text, referralCode))
                            }
                        }
                        "$text$referralSuffix"
                    } else text
                }
                else -> text
            }
            shareSocmedWrapper.apply {
                // Both callbacks store the original and current post before navigating, so the
                // next screen can read them from the preference store.
                setOnDismiss {
                    msaPrefManager.putValue("ORIGINAL_POST_DATA", originalPost, Post::class)
                    msaPrefManager.putValue("CURRENT_POST_DATA", currentPost, Post::class)
                    openCreatePostForProfile()
                }
                setOnConfirm {
                    msaPrefManager.putValue("ORIGINAL_POST_DATA", originalPost, Post::class)
                    msaPrefManager.putValue("CURRENT_POST_DATA", currentPost, Post::class)
                    // The cancel listener is set anew on every confirm, just before the sheet is
                    // shown.
                    postDestinationSheetDialog.setOnCancelListener(ActivityCancelListener(this@BaseNavigationActivity))
                    postDestinationSheetDialog.show()
                }
                updateState(true, hasCommunity, false)
                showDialog(
                    text,
                    images,
                    null,
                    stateDialog
                )
            }
        }
    }

    fun onClickToViewDetailPost(
        activityId: String,
        activityPostedByUserId: String,
        actionOriginScreen: String,
        post: Post?
    ) {
        // Auto-posts resolve their action URL as a dynamic link and open the result in a web view
        // activity. Other posts open DetailedPostActivity.
        if (post?.isAutoPostFromSocialProduct() == true) {
            val postActionURL = post.postActionURL.orEmpty()
            (DeepLinkHandler.deepLinkHelper as MsaDeepLinkHelperImpl?)?.apply {
                resolveDynamicLink(
                    this@BaseNavigationActivity,
                    postActionURL,
                    {
                        // The activity is looked up by class name; when no intent comes back, the
                        // resolved link is dropped and nothing starts.
                        val intent = createIntentIfClassExists(
                            "id.belvotra.mapansdk.WebViewActivity",
                            MsaNavigation.packageName,
                        )
                        intent?.putExtra("ParamUrl", it)
                        if (intent != null) startActivity(intent)
                    },
                    false
                )
            }
        } else {
            val intent = Intent(applicationContext, DetailedPostActivity::class.java)
            intent.putExtra("EXTRA_ACTIVITY_ID", activityId)
            intent.putExtra("EXTRA_ACTIVITY_USER_ID", activityPostedByUserId)
            intent.putExtra("EXTRA_ACTION_ORIGIN_SCREEN", actionOriginScreen)
            startActivity(intent, null)
        }
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The sheet is inflated without a parent because the dialog, not this activity's layout,
        // hosts it.
        val binding = CommunitiesSheetBinding.bind(
            layoutInflater.inflate(
                R.layout.post_destination_context,
                null, false
            )
        )
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(binding.root)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 0))

        binding.communities.layoutManager = LinearLayoutManager(applicationContext)
        // A community tap closes the sheet before opening creation, so the sheet is gone when the
        // user returns.
        val communitiesAdapter = CommunityProfilesAdapter(requestManager, { uuid, name ->
            postDestinationSheetDialog.dismiss()
            openCreatePostInCommunity(uuid, name)
        })
        binding.communities.adapter = communitiesAdapter

        // Each emission replaces the whole list, and the empty-state message shows only when the
        // list is empty.
        communityListShareDataObserver.getCommunities().observe(
            this@BaseNavigationActivity
        ) { communities ->
            communitiesAdapter.profiles = communities
            communitiesAdapter.notifyDataSetChanged()
            binding.noCommunitiesMessage.isVisible = communities.isEmpty()
        }
        communityListShareDataObserver.getLeaderCommunities()
        // Assigned only after the sheet is fully set up.
        postDestinationSheetDialog = dialog
        shareSocmedWrapper.showInActivity(this, this.javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        getReferralCode()
    }

    /**
     * The Flow is converted to LiveData and observed with this activity as owner. The default
     * refetchOnError of true allows one retry, and ReferralCodeObserver passes false for that
     * retry.
     */
    internal fun getReferralCode(refetchOnError: Boolean = true) {
        lifecycleScope.launchWhenStarted {
            getReferralInfoUseCase
                .getReferralStatus()
                .asLiveData()
                .observe(this@BaseNavigationActivity, ReferralCodeObserver(this@BaseNavigationActivity, refetchOnError))
        }
    }

    final override fun openBriteRiaList(
        briteRiaListDisplayTypeIdentifier: String,
        originScreen: String,
        count: Int
    ) {
        val intent = Intent(applicationContext, BriteRiaListActivity::class.java)
        intent.putExtra(
            "EXTRA_LEADER_LIST_TYPE_IDENTIFIER",
            briteRiaListDisplayTypeIdentifier
        )
        intent.putExtra(
            "EXTRA_ACTION_ORIGIN_SCREEN",
            originScreen
        )
        // The list type extra is always Likes, whatever identifier is passed in.
        intent.putExtra(
            "EXTRA_ACTION_LEADER_LIST_TYPE",
            LeaderListDisplayType.Likes.name
        )
        intent.putExtra(
            "EXTRA_ACTION_LEADER_LIST_COUNT",
            count
        )
        startActivity(intent, null)
    }
}
