package app.analytics

import analytics2.AnalyticsTracker

/** The chat room screen's analytics. */
interface ChatRoomAnalytics

/** Sends the chat room screen's events to the app's tracker. */
class ChatRoomAnalyticsImpl(val analytics: AnalyticsTracker) : ChatRoomAnalytics
