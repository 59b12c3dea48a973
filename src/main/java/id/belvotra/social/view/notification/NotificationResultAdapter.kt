/*
 * Binds notification inbox rows. Each row shows a profile image, a badge, text, the elapsed time
 * and a background colour. Tapping a row hands its deeplink to the shared deep link helper, marks
 * the row read, and logs analytics and marketing events. A secondary button is set up per event
 * type and either reports to secondaryActionListener or opens the deeplink directly. The load-more
 * row passes its page identifier to pageListener. A row click stores the item in
 * currentNotification, so the helper's fallback can open that same item's deeplink.
 */
package id.belvotra.social.view.notification

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.EventAndMoshiHelpers

import com.bumptech.glide.RequestManager

import com.squareup.moshi.JsonClass

import app.notification.NotificationReadHandler
import app.notification.NotificationLoadMoreListener
import callbacks.SecondaryActionListener

import id.belvotra.analytic.model.MarketingChannel
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import id.belvotra.social.R
import id.belvotra.social.database.notification.NotificationResultsRepository
import app.binding4.EmptyViewLayoutBinding as EmptyNotificationItemViewBinding
import id.belvotra.social.databinding.MoreNotificationViewBinding
import id.belvotra.social.databinding.NotificationItemViewBinding
import id.belvotra.social.models.NotificationResult
import id.belvotra.social.models.notification.NotificationEventType
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.ui.utils.setDebouncedClickListener as setOnDebouncedClickListener

import app.ui.listener.ResultListAdapter
import analytics2.AnalyticsTracker
import app.network.api.PostApi
import app.support.AppUtils
import config.RemoteConfig
import listing.ListItem
import app.prefs.PreferenceStore
import app.ui.support.InAppMessagingHelper

/**
 * Context and requestManager go to the base ResultListAdapter. The other dependencies serve read
 * marking and analytics. remoteConfig is read once, here, and not kept.
 */
class NotificationResultAdapter(
    context: Context,
    requestManager: RequestManager,
    private val msaPreferenceManager: PreferenceStore,
    private val serviceWrapper: ServiceWrapper,
    private val contentService: PostApi,
    private val notificationResultsRepository: NotificationResultsRepository,
    remoteConfig: RemoteConfig,
    private val belvotraEventAnalytics: AnalyticsTracker,
) :
    ResultListAdapter<NotificationResult>(context, requestManager) {

    /**
     * While this is null, load-more taps do nothing.
     */
    var pageListener: NotificationLoadMoreListener? = null
    /**
     * Holds the row clicked most recently, not the row bound most recently.
     * handleWhenNoDynamicLink reads it.
     */
    var currentNotification: NotificationResult? = null
    /**
     * Receives the tapped result and its event for GroupActivated, GroupFinished and
     * PointRedemptionSucceed buttons. While it is null, those taps are ignored.
     */
    var secondaryActionListener: SecondaryActionListener? =  null
    /**
     * Read once per adapter instance, so later remote config changes do not show until a new
     * adapter is built.
     */
    private val isProductReviewEnabled = remoteConfig.getBoolean("create_product_review_eligibility")

    /**
     * openDeeplink compares the name of this constant ("Tagging") with the NOTIFICATION_TYPE
     * extra, and the match is case-sensitive.
     */
    @JsonClass(generateAdapter = false)
    enum class NotificationType {
        Tagging
    }

    /**
     * Sent unchanged as an analytics parameter and uppercased in the read update. It starts empty
     * until a caller sets it.
     */
    var notificationType = ""

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NotificationItemViewBinding
        get() = NotificationItemViewBinding::inflate

    /**
     * Runs on every bind, including bindings of recycled views. The item view and the secondary
     * action are both fully reassigned, so nothing carries over from the row last shown in this
     * view.
     */
    override fun bindItem(itemView: View, item: NotificationResult) {
        val result = item as NotificationResult
        val binding = NotificationItemViewBinding.bind(itemView)
        setUpItemView(binding, result)
        setupSecondaryAction(binding, result)
    }

    private fun setUpItemView(binding: NotificationItemViewBinding, result: NotificationResult) {
        // The silhouette placeholder stays in place until the profile bitmap loads.
        android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(requestManager.asBitmap())
            .placeholder(R.drawable.ic_profile_silhouette)
            .load(result.imageUrl)
            .into(binding.imageProfile)
        android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(requestManager.asBitmap())
            .load(result.getBadgeUrl())
            .into(binding.imageBadge)
        binding.textTitle.text = result.title
        binding.textBody.text = result.body
        binding.textTime.text = result.postedSince(context)
        // getBackgroundColor yields a colour resource id, which is resolved against the context
        // here.
        binding.container.setBackgroundColor(ContextCompat.getColor(context, result.getBackgroundColor()))

        // The one-second debounce keeps a double tap from opening the link twice or sending two
        // read updates. currentNotification is set first because the fallback lambda below reads
        // it.
        binding.container.setOnDebouncedClickListener(1000L) { view ->
            currentNotification = result
            // A null deeplink becomes an empty string before it reaches the helper.
            val deeplinkUrl = result.deeplinkUrl ?: ""
            // If no helper is registered, nothing opens, but the row is still marked read and the
            // analytics below still fire.
            DeepLinkHandler.deepLinkHelper?.let {
                (it as MsaDeepLinkHelperImpl).handleDeeplink(
                    deeplinkUrl,
                    view.context,
                    true,
                    false
                ) { handleWhenNoDynamicLink(deeplinkUrl) }
            }

            // This runs whether or not navigation succeeded.
            markNotificationAsRead(binding, result)

            // Null deeplink and title values become empty strings so every parameter has a value.
            InAppMessagingHelper.logAnalyticsEvent(
                "NotificationInInboxClicked",
                mapOf(
                    "current_page" to "Notification inbox page",
                    "notification_inbox_id" to result.id,
                    "notification_deeplink" to (result.deeplinkUrl ?: ""),
                    "notification_title" to (result.title ?: ""),
                    "notification_type" to notificationType
                ),
                belvotraEventAnalytics
            )

            // If marketingComponent is null, the marketing event is skipped.
            AppUtils.marketingComponent?.track(MarketingChannel.InboxNotification(result.id))
        }
    }

    /**
     * Does nothing when the stored user id is null or blank. Otherwise, the first block sends the
     * server update and the second block marks the item read in the local repository.
     */
    private fun markNotificationAsRead(binding: NotificationItemViewBinding, result: NotificationResult) {
        val userId = msaPreferenceManager.getUserId()
        if (!userId.isNullOrBlank()) {
            serviceWrapper.invokeServiceWithNoReturn(
                {
                    contentService.updateNotification(
                        userId,
                        result.id,
                        notificationType.uppercase()
                    )
                },
                {
                    notificationResultsRepository.markAsRead(
                        result.id,
                        NotificationReadHandler(binding, result, this)
                    )
                    // The block returns Unit explicitly so it ends with Unit rather than the value
                    // of markAsRead.
                    Unit
                }
            )
        }
    }

    /**
     * Every branch sets visibility because views are recycled. The two group branches are
     * identical, and the point redemption branch differs from them only in its text.
     */
    private fun setupSecondaryAction(binding: NotificationItemViewBinding, result: NotificationResult) {
        val notificationEvent = result.getNotificationEvent()
        // Event types not listed fall to the else branch, which hides the button so a recycled
        // view does not show the button from the item last bound to it.
        when (notificationEvent) {
            is NotificationEventType.NoEvent -> {
                binding.buttonSecondaryAction.visibility = View.GONE
            }

            is NotificationEventType.GroupActivated -> {
                binding.buttonSecondaryAction.visibility = View.VISIBLE
                binding.buttonSecondaryAction.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(context, R.drawable.ic_share_white), null, null, null
                )
                binding.buttonSecondaryAction.compoundDrawablePadding =
                    context.resources.getDimensionPixelSize(id.belvotra.ui.R.dimen._6sdp)
                binding.buttonSecondaryAction.text =
                    context.getString(R.string.app_autopost_garvero_notification_button_text)
                // Each bind replaces the listener, so the lambda captures this row's result and
                // event rather than those of an earlier binding.
                binding.buttonSecondaryAction.setOnDebouncedClickListener(600L) {
                    secondaryActionListener?.onClick(result, notificationEvent)
                }
            }

            is NotificationEventType.GroupFinished -> {
                binding.buttonSecondaryAction.visibility = View.VISIBLE
                binding.buttonSecondaryAction.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(context, R.drawable.ic_share_white), null, null, null
                )
                binding.buttonSecondaryAction.compoundDrawablePadding =
                    context.resources.getDimensionPixelSize(id.belvotra.ui.R.dimen._6sdp)
                binding.buttonSecondaryAction.text =
                    context.getString(R.string.app_autopost_garvero_notification_button_text)
                binding.buttonSecondaryAction.setOnDebouncedClickListener(600L) {
                    secondaryActionListener?.onClick(result, notificationEvent)
                }
            }

            is NotificationEventType.ShipmentDelivered -> {
                // With product review disabled, the button is hidden and its listener is left
                // untouched, so a stale listener cannot be reached.
                binding.buttonSecondaryAction.visibility =
                    if (isProductReviewEnabled) View.VISIBLE else View.GONE
                if (isProductReviewEnabled) {
                    // Removes any share icon left by a share-type row bound to this view earlier.
                    binding.buttonSecondaryAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.buttonSecondaryAction.text =
                        context.getString(R.string.product_review_give_review)
                    binding.buttonSecondaryAction.setOnDebouncedClickListener(600L) {
                        // Opens the item's deeplink directly instead of going through
                        // secondaryActionListener.
                        openDeeplink(result)
                    }
                }
            }

            is NotificationEventType.PointRedemptionSucceed -> {
                binding.buttonSecondaryAction.visibility = View.VISIBLE
                binding.buttonSecondaryAction.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(context, R.drawable.ic_share_white), null, null, null
                )
                binding.buttonSecondaryAction.compoundDrawablePadding =
                    context.resources.getDimensionPixelSize(id.belvotra.ui.R.dimen._6sdp)
                binding.buttonSecondaryAction.text =
                    context.getString(R.string.app_autopost_point_redemption_notification_button_text)
                binding.buttonSecondaryAction.setOnDebouncedClickListener(600L) {
                    secondaryActionListener?.onClick(result, notificationEvent)
                }
            }

            else -> {
                binding.buttonSecondaryAction.visibility = View.GONE
            }
        }
    }

    /**
     * The click listener is not debounced, so repeated taps each call onLoadMore with the same
     * identifier.
     */
    override fun bindLoadMore(itemView: View, nextPageIdentifier: String) {
        val binding = MoreNotificationViewBinding.bind(itemView)
        binding.buttonLoadMore.setOnClickListener {
            pageListener?.onLoadMore(nextPageIdentifier)
        }
    }

    override val viewMoreViewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MoreNotificationViewBinding
        get() = MoreNotificationViewBinding::inflate

    override val viewEmptyViewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EmptyNotificationItemViewBinding
        get() = EmptyNotificationItemViewBinding::inflate

    // Used when the short link is not a dynamic link: opens the clicked notification's own deeplink.
    private fun handleWhenNoDynamicLink(shortLink: String) {
        // Ignores the short link it is given and opens the stored item's deeplink. If no item is
        // stored, nothing happens.
        currentNotification?.let { openDeeplink(it) }
    }

    /**
     * A null or empty deeplink does nothing at all: no intent, no analytics. Otherwise, every
     * extraData entry is copied into the intent as an extra before launch.
     */
    fun openDeeplink(result: NotificationResult) {
        if (!result.deeplinkUrl.isNullOrEmpty()) {

            val deeplinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(result.deeplinkUrl))

            result.extraData?.keys?.let { keySet ->
                for (key in keySet) {
                    // Values are copied under their original keys, so the target screen reads the
                    // same names, for example NOTIFICATION_TYPE.
                    deeplinkIntent.putExtra(key, result.extraData?.get(key))
                }
            }
            if (result.extraData?.get("NOTIFICATION_TYPE") == NotificationType.Tagging.toString()) {
                EventAndMoshiHelpers.trackEvent("TagInboxNotificationClicked", null, 2, null, belvotraEventAnalytics)
            }

            // The event fires only when the mission code equals "daily-content-share" exactly.
            if (result.extraData?.get("DAILY_MISSION_CODE") == "daily-content-share") {
                EventAndMoshiHelpers.trackEvent("DailyContentMissionCompletedInboxClicked", null, 2, null, belvotraEventAnalytics)
            }
            try {
                // The application context may not be an Activity, and starting an activity from a
                // non-Activity context needs NEW_TASK. Assigning the flags here replaces any flags
                // set earlier.
                deeplinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ContextCompat.startActivity(
                    context,
                    deeplinkIntent,
                    null
                )
            } catch (activity: ActivityNotFoundException) {
                // Shown when no installed activity can handle the parsed URI.
                Toast.makeText(
                    context,
                    context.getString(R.string.page_not_available),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
