/*
 * Declares the notification storage calls; the Continuation parameter and Object return on the
 * cleanup are how a Kotlin suspend function looks from Java.
 */
package app.notification.db;

import id.belvotra.social.models.NotificationResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotificationDao {
     void insertAll(List<NotificationResult> notifications);

     ArrayList<NotificationResult> getNotificationsByFilter(String notificationType, String notificationFilterKey);

     void markAsRead(String notificationId);

     Object deleteOldNotifications(Continuation<? super Unit> $completion);
}
