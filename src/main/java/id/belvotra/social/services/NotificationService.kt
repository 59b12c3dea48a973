/*
 * Turns incoming Firebase data messages into system notifications and records each one for
 * analytics. Messages whose "source" is "Insider" go to that SDK and stop there, and messages
 * without a DESCRIPTION are reported to Crashlytics and dropped. For every other message,
 * onMessageReceived sets channel values on NotificationUtil and creates the channel on API 26 and
 * above. It then builds and posts a notification from the TITLE, DESCRIPTION, IMAGE_URL and
 * DEEP_LINK keys and logs a RECEIVED event. onCreate must fill the injected fields before any
 * message arrives, and image loading blocks the calling thread.
 */
package id.belvotra.social.services

import analytics2.AnalyticsTracker
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.useinsider.insider.b_2
import com.useinsider.insider.o0_2
import id.belvotra.social.R
import id.belvotra.social.util.NotificationUtil
import id.belvotra.social.view.track_notification.TrackNotificationReceiver
import javax.inject.Inject
import app.prefs.PreferenceStore
import app.support.AppUtils
import app.ui.support.InAppMessagingHelper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dagger.android.AndroidInjection
import com.bumptech.glide.request.RequestOptions

class NotificationService : FirebaseMessagingService() {

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    @Inject
    lateinit var msaPreferenceManager: PreferenceStore

    /**
     * Reassigned from the system service on each message. If the result is null, the safe calls
     * silently skip channel creation and notify.
     */
    var notificationManager: NotificationManager? = null

    override fun onCreate() {
        // Injection runs before super.onCreate so both @Inject fields are set before Firebase can
        // deliver a message. Reading a lateinit field before that throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // The match is exact and case-sensitive. A missing "source" gives null, which equals
        // treats as not matching.
        if (message.data.containsKey("source") && message.data["source"].equals("Insider")) {
            // Notifications sent by Insider are handed over to the Insider SDK.
            val insider = b_2.c
            // If the inner call throws, the exception goes to b_2.c.g. If that throws in turn, the
            // outer catch passes it to insider.a.k, so neither exception escapes
            // onMessageReceived.
            try {
                try {
                    o0_2.q(applicationContext, message.data, false)
                } catch (e: Exception) {
                    b_2.c.g(e)
                }
            } catch (e: Exception) {
                insider.a.k(e)
            }
            // Because of this return, Insider messages get no notification from this service and
            // no MobilePushNotification event.
            return
        }
        // Null and empty DESCRIPTION are handled the same way. Since this branch returns, bodyText
        // below is always a non-empty string.
        if (message.data["DESCRIPTION"].isNullOrEmpty()) {
            FirebaseCrashlytics.getInstance().log("Empty Notification content")
            // A missing phone number becomes an empty string, and that string is then set as the
            // Crashlytics user id.
            val phoneNumber = msaPreferenceManager.getPhoneNumber()?.let { phoneNumber ->
                phoneNumber
            } ?: ""
            // The whole message is written into one custom key, so the exception recorded below
            // carries its contents.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "notification",
                "from-${message.from}\nto-${message.to}\ndata-${message.data}\ncollapseKey-${message.collapseKey}\nmessageId-${message.messageId}" +
                        "\nmessageType-${message.messageType}\nsentTime-${message.sentTime}\nttl-${message.ttl}\noriginalPriority-${message.originalPriority}" +
                        "\npriority-${message.priority}\nnotification-${message.notification}"
            )
            AppUtils.setCrashlyticsUserId(phoneNumber)
            FirebaseCrashlytics.getInstance().recordException(Exception("EmptyNotificationContent"))
            return
        }
        //set notification vars
        NotificationUtil.pendingNotificationId =
            getString(R.string.notification_channel_name_social)
        NotificationUtil.pendingNotificationType =
            getString(R.string.notification_channel_description_social)
        NotificationUtil.pendingNotificationTitle =
            getString(R.string.notification_channel_id_social)

        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Create or update.
            // The constructor takes id, name and importance, so pendingNotificationTitle becomes
            // the channel id and pendingNotificationId its visible name. The builder below must
            // pass the same pendingNotificationTitle to post into this channel.
            val channel = NotificationChannel(
                NotificationUtil.pendingNotificationTitle,
                NotificationUtil.pendingNotificationId,
                NotificationManager.IMPORTANCE_HIGH
            )
            // Lights and vibration set here take effect only when the channel is first created.
            // Later calls with the same id do not change them.
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.description = NotificationUtil.pendingNotificationType
            notificationManager?.createNotificationChannel(channel)
        }
        val data = message.data
        // toInt keeps only the low 32 bits of the millisecond clock, so the id can be negative. It
        // is also the request code for both pending intents.
        val notificationId = System.currentTimeMillis().toInt()
        // Each of these values may be null. A null title leaves the notification without one, and
        // a blank IMAGE_URL or DEEP_LINK means the default icon is used and no click handling is
        // set.
        val title: String? = data["TITLE"]
        val bodyText: String? = data["DESCRIPTION"]
        val icon: String? = data["IMAGE_URL"]
        val deepLink: String? = data["DEEP_LINK"]
        val notificationBuilder =
            NotificationCompat.Builder(this@NotificationService, NotificationUtil.pendingNotificationTitle)
        notificationBuilder.setContentTitle(title) //set notification title
        notificationBuilder.setContentText(bodyText) //set notification body  text
        notificationBuilder.color = ContextCompat.getColor(applicationContext, R.color.colorPrimary)
        // Despite the variable name this is a BigTextStyle, so the expanded notification shows the
        // full body instead of one truncated line.
        val bigPictureStyle = NotificationCompat.BigTextStyle()
        //set notification body  text
        bigPictureStyle.bigText(bodyText)
        notificationBuilder.setStyle(bigPictureStyle)
        // Sets the small icon for the ticker
        notificationBuilder.setSmallIcon(R.drawable.ic_belvotra_notification_logo)
        // The if expression yields a bitmap on every path. It is the circle-cropped remote image,
        // or loadDefaultIcon's result when the URL is blank or the load throws.
        val iconBitmap: Bitmap = if (!icon.isNullOrEmpty()) {
            try {
                // submit().get() blocks until the image is decoded. This works because Firebase
                // calls onMessageReceived on a background thread, and Glide rejects get on the
                // main thread.
                val requestBuilder = Glide.with(this)
                    .asBitmap()
                    .load(icon)
                // The shared request options are created once and then reused.
                requestBuilder
                    .apply(RequestOptions.circleCropTransform())
                    .submit()
                    .get()
            } catch (e: Exception) {
                // The failed URL and the exception message are reported, but the notification is
                // still shown with the default icon.
                val phoneNumber = msaPreferenceManager.getPhoneNumber()?.let { phoneNumber ->
                    phoneNumber
                } ?: ""
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "LoadNotificationIconFail",
                    "Icon Url: $icon, Exception message: ${e.localizedMessage}"
                )
                AppUtils.setCrashlyticsUserId(phoneNumber)
                FirebaseCrashlytics.getInstance().recordException(Exception("LoadNotificationIconFail"))
                loadDefaultIcon()
            }
        } else {
            loadDefaultIcon()
        }
        // This sets the icon to be displayed in a large format.
        notificationBuilder.setLargeIcon(iconBitmap)
        notificationBuilder.setAutoCancel(true)
        // 1 is NotificationCompat.PRIORITY_HIGH, and -0x1 is DEFAULT_ALL, which turns on default
        // sound, vibration and lights. Both matter only below API 26, where there are no channels.
        notificationBuilder.priority = 1
        notificationBuilder.setDefaults(-0x1)
        // Without a deep link, neither a content intent nor a delete intent is set, so tapping or
        // swiping the notification sends nothing to TrackNotificationReceiver.
        if (deepLink != null && !deepLink.isEmpty()) {
            //intent for clicking on the notification body
            val clickIntent: Intent = TrackNotificationReceiver.IntentFactory.createIntent(
                this@NotificationService,
                data
            )
                .setAction("msa.notification.click")
            // From API 31 a mutability flag is required. Click and dismiss share the notification id
            // as request code but differ by action, so they resolve to separate PendingIntents.
            val clickPendingIntent = PendingIntent.getBroadcast(
                this@NotificationService,
                notificationId,
                clickIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
            )
            //intent for dismissing the notification.
            val dismissIntent: Intent = TrackNotificationReceiver.IntentFactory.createIntent(
                this@NotificationService,
                data
            )
                .setAction("msa.notification.dismiss")
            // Below API 31, FLAG_ONE_SHOT allows each of these PendingIntents to fire only once.
            val dismissPendingIntent = PendingIntent.getBroadcast(
                this@NotificationService,
                notificationId,
                dismissIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
            )
            notificationBuilder.setContentIntent(clickPendingIntent)
            notificationBuilder.setDeleteIntent(dismissPendingIntent)
        }

        // Posts under the time-based id. A later notify with the same id replaces this
        // notification.
        notificationManager?.notify(
            notificationId,
            notificationBuilder.build()
        )
        val belvotraEvent = message.data
        // A missing TITLE or DEEP_LINK is sent as an empty string instead of being left out of the
        // attributes.
        val belvotraEventTitle = belvotraEvent["TITLE"] ?: ""
        val belvotraEventDeepLink = belvotraEvent["DEEP_LINK"] ?: ""
        val belvotraEventStateValue = "RECEIVED"


        val belvotraEventMapAttributes = mapOf(
            "notification_title" to belvotraEventTitle,
            "notification_deeplink" to belvotraEventDeepLink,
            "notification_state" to belvotraEventStateValue
        )

        // This runs only after notify, so Insider messages and empty messages never reach the
        // tracker.
        InAppMessagingHelper.logAnalyticsEvent(
            "MobilePushNotification",
            belvotraEventMapAttributes,
            belvotraEventAnalytics
        )
    }

    /**
     * Loads the bundled drawable synchronously, without the circle crop used for remote images.
     * Like the remote load, it blocks and must run off the main thread.
     */
    fun loadDefaultIcon(): Bitmap {
        return Glide.with(this)
            .asBitmap().load(R.drawable.ic_woman_silhouette_notification_logo)
            .submit().get()
    }

}
