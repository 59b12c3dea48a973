/*
 * Binds the home screen's two profile headers, the expanded one in `binding` and the collapsed one
 * in `collapsedHeaderBinding`, from the same data, so both show the same name, avatar, badge and
 * buttons. Profile and search-bar setup are driven from outside through the public bind methods.
 * The help and recap buttons are wired once at construction. Navigation builds intents by class
 * name with `createIntentIfClassExists`, and when that returns null the tap does nothing. Profile,
 * referral and notification taps go to the optional `HomeView` listener.
 */
package id.belvotra.social.view.home.itemview

import analytics2.AnalyticsTracker
import android.content.Context
import android.os.Parcelable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.chip.Chip
import app.logging.visible as setVisible
import app.binding4.ProfileMenuBinding
import app.binding4.ProfileOverviewBinding
import app.home.HomeView
import id.belvotra.analytic.model.Event
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.R
import id.belvotra.social.models.NotificationResults
import id.belvotra.social.models.experiments.HomepageSearchBar
import id.belvotra.social.util.ImageUtil
import id.belvotra.ui.MsTextView
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import app.navigation2.createIntentIfClassExists

internal class UserItemView(
    internal val context: Context,
    private val binding: ProfileMenuBinding,
    private val collapsedHeaderBinding: ProfileOverviewBinding,
    internal val listener: HomeView?,
    internal val belvotraEventAnalytics: AnalyticsTracker
) {
    /**
     * Sent as the parameters of the help-click analytics event in `openHelpChatbot`.
     */
    internal val eventParams = mapOf("current_page" to "Home newsfeed page")

    /**
     * Runs once per instance, so the FAQ and recap buttons in both headers reach the same actions
     * without any later bind call.
     */
    init {
        binding.faqView.setDefaultDebouncedClickListener { openHelpChatbot() }
        collapsedHeaderBinding.faqView2.setDefaultDebouncedClickListener { openHelpChatbot() }
        binding.recapView.setDefaultDebouncedClickListener { openLeaderDashboard() }
        collapsedHeaderBinding.recapView2.setDefaultDebouncedClickListener { openLeaderDashboard() }
    }

    /**
     * The icon depends only on the unread count: 3 gives the unread drawable, while 0 or a
     * negative count gives the plain one. Each call replaces the click listener, and the view
     * arguments default to the expanded header's views.
     */
    fun bindNotificationIcon(notificationResults: NotificationResults, notificationImageView: AppCompatImageView = binding.notificationIcon, notificationTextView: ConstraintLayout = binding.notificationView) {
        notificationImageView.setImageResource(
            if (notificationResults.totalUnReadMessageCount > 0) {
                R.drawable.ic_with_unread_notification_white
            } else {
                R.drawable.ic_no_notification_white
            }
        )

        notificationTextView.setOnClickListener { listener?.showNotifications() }
    }

    /**
     * The same profile goes through one helper for both headers, so neither header can drift out
     * of step with the other.
     */
    fun bindBriteRia(profile: BriteRia?) {
        val usernameView = binding.usernameText
        val profileImage = binding.profileImage
        val profileBadgeImage = binding.profileBadgeImage
        val referralChip = binding.referralChip
        bindProfileViews(profile, usernameView, profileImage, profileBadgeImage, referralChip)

        val collapsedUsernameView = collapsedHeaderBinding.textUsername2
        val collapsedProfileImage = collapsedHeaderBinding.profileImage2
        val collapsedProfileBadgeImage = collapsedHeaderBinding.profileBadgeImage2
        val collapsedReferralChip = collapsedHeaderBinding.chipReferralCode2
        bindProfileViews(profile, collapsedUsernameView, collapsedProfileImage, collapsedProfileBadgeImage, collapsedReferralChip)
    }

    /**
     * A null profile still runs every step: a null name and null URLs are passed on, and Glide's
     * placeholder shows in the meantime. The avatar uses the MEDIUM image size and the badge uses
     * the SMALL size.
     */
    private fun bindProfileViews(profile: BriteRia?, usernameView: MsTextView, profileImage: ImageView, profileBadgeImage: ImageView, referralChip: Chip) {
        usernameView.setText(profile?.name)

        (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(
            Glide.with(context)
                .asBitmap()
                .placeholder(R.drawable.ic_profile_placeholder_women)
        ) as RequestBuilder<*>).apply {
            load(ImageUtil.getImageUrlForDimension(profile?.profileImageURL, ImageUtil.ImageDimension.MEDIUM)).into(profileImage)
        }

        (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(
            Glide.with(context)
                .asBitmap()
                .placeholder(R.drawable.ic_badgevector)
        ) as RequestBuilder<*>).apply {
            load(ImageUtil.getImageUrlForDimension(profile?.badgeImageURL, ImageUtil.ImageDimension.SMALL)).into(profileBadgeImage)
        }

        // The avatar and the name share the profile action, and every call replaces the earlier
        // listeners.
        profileImage.setOnClickListener { listener?.showBriteRia() }
        usernameView.setOnClickListener { listener?.showBriteRia() }
        referralChip.setOnClickListener { listener?.showReferralScreen() }
    }

    /**
     * The dashboard route is tagged with "Homepage" and passed as an extra; if the summary
     * activity class isn't found, the chain stops and nothing starts.
     */
    private fun openLeaderDashboard() {
        val dashboard = MsaNavigation.PribeTixRoute.Dashboard("Homepage")
        createIntentIfClassExists("id.belvotra.pribetix.presentation.summary.SummaryActivity", MsaNavigation.packageName)
            ?.apply {
                putExtra("EXTRA_LEADER_TRANSACTION_ROUTE", dashboard)
            }
            ?.let { context.startActivity(it) }
    }

    private fun openHelpChatbot() {
        createIntentIfClassExists("id.belvotra.help.page.chatbot.ChatBotActivity", MsaNavigation.packageName)
            ?.apply {
                // The slug extra is set on purpose as a null String.
                putExtra("KEY_CHAT_JOURNEY_SLUG", null as String?)
            }
            ?.apply {
                // The event is tracked only when the intent exists, and before the activity
                // starts, so missing-class taps are not counted.
                belvotraEventAnalytics.trackEvent(Event("HomeHelpPageClicked", eventParams))
                context.startActivity(this)
            }
    }

    /**
     * TOP hides the collapsed header's profile block and shows a search entry in both headers. Any
     * other value reverses this. Only the TOP branch sets listeners; the other branch just hides
     * the views and leaves their listeners in place.
     */
    fun setHomepageSearchBarTopVisibility(homepageSearchBar: HomepageSearchBar) {
        if (homepageSearchBar == HomepageSearchBar.TOP) {
            collapsedHeaderBinding.clProfileView.setVisible(false)
            collapsedHeaderBinding.tvSearchTopFull2.setVisible(true)
            collapsedHeaderBinding.tvSearchTopFull2.setOnClickListener(DebouncedClickListener(600L) { openGarveroSearch() })

            binding.searchTopText.run {
                setVisible(true)
                setOnClickListener(DebouncedClickListener(600L) { openGarveroSearch() })
            }
        } else {
            collapsedHeaderBinding.clProfileView.setVisible(true)
            collapsedHeaderBinding.tvSearchTopFull2.setVisible(false)
            binding.searchTopText.setVisible(false)
        }
    }

    private fun openGarveroSearch() {
        val intent = createIntentIfClassExists("id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity", MsaNavigation.packageName)

        // The entry point is passed as a Parcelable so the target screen opens in product-search
        // mode.
        intent?.putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.SEARCH_PRODUCT as Parcelable)

        if (intent != null) {
            context.startActivity(intent)
        }
    }
}
