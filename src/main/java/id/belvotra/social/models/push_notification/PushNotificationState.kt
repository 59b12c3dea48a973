/*
 * The three states a push notification can be in: received, dismissed, clicked.
 */
package id.belvotra.social.models.push_notification

enum class PushNotificationState {
    RECEIVED,
    DISMISSED,
    CLICKED
}
