package id.belvotra.social.view.notification.interfaces

/**
 * The notification screen that hosts the tab fragments: shows a tab's unread count as a badge.
 */
interface OnNotificationDataLoaded {
    fun updateBadge(index: Int, count: Int)
}
