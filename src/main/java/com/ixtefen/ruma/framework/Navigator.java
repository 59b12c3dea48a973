package com.ixtefen.ruma.framework;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;

import com.ixtefen.ruma.feed.like.RTFeedLikeActivity;
import com.ixtefen.ruma.feed.mymessage.RTMyMessageActivity;
import com.ixtefen.ruma.feed.post.RTCreateTextImageFeedActivity;
import com.ixtefen.ruma.garvero.RTGarveroViewActivity_;
import com.ixtefen.ruma.message.chat.RTChatActivity;
import com.ixtefen.ruma.message.chat.gallery.ChatPicTimeLine;
import com.ixtefen.ruma.profile.group.RTGroupProfileActivity_;
import com.ixtefen.ruma.profile.user.RTProfileActivity_;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the Ruma screens: chats, user and group profiles, the group feed's screens, garvero cards,
 * web pages and hashtags. Members that build an Intent without a Context use the application
 * context that the first Ruma screen hands over (BaseActivity.onCreate calls attach).
 */
public final class Navigator {

    /** Session types the chat and feed screens read under PARAM_SESSION_TYPE. */
    public static final int SESSION_BUDDY = 1;
    public static final int SESSION_GROUP = 2;

    /** The profile opener, under the names its callers use. */
    public static final GroupNavigator groupNavigator = new GroupNavigator();
    public static final GroupNavigator profile = groupNavigator;
    public static final GroupNavigator group = groupNavigator;

    private static Context appContext;

    private Navigator() {
    }

    /** Keeps the application context for the members that build intents without one. */
    public static void attach(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static Context context() {
        if (appContext == null) {
            throw new IllegalStateException("Navigator used before a Ruma screen started");
        }
        return appContext;
    }

    /** User and group profiles. */
    public static final class GroupNavigator {

        /** Opens the user's profile; the role is not shown there, the source is. */
        public static void open(Context context, long userId, int role, int source) {
            openUserProfile(context, userId, source);
        }

        public static void openUserProfile(Context context, long userId, int source) {
            Intent intent = new Intent(context, RTProfileActivity_.class)
                    .putExtra("PARAM_USER_ID", userId)
                    .putExtra("PARAM_SOURCE", source);
            context.startActivity(intent);
        }

        public static void openUserProfile(Context context, long userId, int role, int source) {
            open(context, userId, role, source);
        }

        public static void openProfile(Context context, long userId, int mutualFriendCount, int source) {
            open(context, userId, 0, source);
        }

        public static void openProfile(Context context, long userId, String name, int source) {
            open(context, userId, 0, source);
        }

        public static void start(Context context, long userId, String name, int source) {
            open(context, userId, 0, source);
        }

        public static void openMemberDetail(Context context, long memberId, int role, int source) {
            open(context, memberId, role, source);
        }

        /** Opens the chat with the user, under the name given. */
        public static void openChat(Context context, long userId, String name, int source) {
            ChatNavigator.openChat(context, userId, name);
        }

        public static void openGroupDetail(Context context, long groupId) {
            context.startActivity(new Intent(context, RTGroupProfileActivity_.class)
                    .putExtra("PARAM_GROUP_ID", groupId));
        }
    }

    /** Chats with a user or a group. */
    public static final class ChatNavigator {

        public static void openChat(Context context, long userId, String name) {
            context.startActivity(MessageNavigator.ChatIntent.create(context, SESSION_BUDDY, userId, 0, name));
        }

        public static void startChat(Context context, long userId, String name) {
            openChat(context, userId, name);
        }

        public static void openGroupChat(Context context, long groupId, String groupName) {
            context.startActivity(MessageNavigator.ChatIntent.create(context, SESSION_GROUP, groupId, 0, groupName));
        }
    }

    public static final class MessageNavigator {

        /** The chat screen's intent: session type and id, the chat's name, the message to show. */
        public static final class ChatIntent {

            public static Intent create(Context context, int sessionType, long sessionId, long messageId, String name) {
                return new Intent(context, RTChatActivity.class)
                        .putExtra("PARAM_SESSION_TYPE", sessionType)
                        .putExtra("PARAM_SESSION_ID", sessionId)
                        .putExtra("PARAM_MESSAGE_ID", messageId)
                        .putExtra("PARAM_NAME", name);
            }

            /** A group's (isGroup) or a user's chat at the given message. */
            public static Intent create(long sessionId, long messageId, String name, boolean isGroup) {
                return create(context(), isGroup ? SESSION_GROUP : SESSION_BUDDY, sessionId, messageId, name);
            }
        }
    }

    public static final class GalleryNavigator {

        public static final class PickerIntents {

            /** The pictures sent in the group's chat. */
            public static Intent createGroupGalleryIntent(long groupId, String groupName) {
                return ChatPicTimeLine.createIntent(context(), groupName, ChatPicTimeLine.TYPE_GROUP, groupId);
            }
        }
    }

    /** The garvero card's screen. */
    public static final class GarveroCardIntents {

        public static Intent buildGarveroIntent(long garveroId, String status, String type) {
            return new Intent(context(), RTGarveroViewActivity_.class)
                    .putExtra("PARAM_GARVERO_ID", garveroId)
                    .putExtra("PARAM_GARVERO_STATUS", status)
                    .putExtra("PARAM_GARVERO_TYPE", type);
        }

        public static Intent createIntent(long garveroId) {
            return buildGarveroIntent(garveroId, null, null);
        }
    }

    /** The group feed's screens. */
    public static final class Feed {

        public static final class Post {

            public static final class Composer {

                public static Intent createIntent(int feedType, long groupId) {
                    return new Intent(context(), RTCreateTextImageFeedActivity.class)
                            .putExtra("PARAM_FEED_TYPE", feedType)
                            .putExtra("PARAM_SESSION_TYPE", SESSION_GROUP)
                            .putExtra("PARAM_GROUP_ID", groupId);
                }
            }
        }

        public static final class Messages {

            public static Intent createIntent(long groupId, boolean onlyUnread, String groupName) {
                return new Intent(context(), RTMyMessageActivity.class)
                        .putExtra("PARAM_SESSION_TYPE", SESSION_GROUP)
                        .putExtra("PARAM_GROUP_ID", groupId)
                        .putExtra("PARAM_ONLY_UNREAD", onlyUnread)
                        .putExtra("PARAM_GROUP_NAME", groupName);
            }
        }

        public static final class Likes {

            @SuppressWarnings("unchecked")
            public static Intent createIntent(long groupId, long feedId, List likeTypes) {
                return new Intent(context(), RTFeedLikeActivity.class)
                        .putExtra("PARAM_SESSION_TYPE", SESSION_GROUP)
                        .putExtra("PARAM_GROUP_ID", groupId)
                        .putExtra("PARAM_FEED_ID", feedId)
                        .putIntegerArrayListExtra("PARAM_LIKE_TYPES",
                                likeTypes == null ? null : new ArrayList<Integer>(likeTypes));
            }
        }

        /** A feed post is a message of the group's chat: its detail is the chat at that message. */
        public static final class Detail {

            public static Intent createIntent(long groupId, long feedId, String groupName) {
                return MessageNavigator.ChatIntent.create(groupId, feedId, groupName, true);
            }
        }
    }

    /** A link from a message or post, in the app's web page screen. */
    public static final class WebPage {

        public static void open(Context context, String url) {
            context.startActivity(new Intent(context, id.belvotra.mapansdk.WebViewActivity.class)
                    .putExtra(id.belvotra.mapansdk.WebViewActivity.PARAM_URL, url));
        }
    }

    /** A hashtag from a post: a web search for it, where the device has one. */
    public static final class Hashtag {

        public static void open(Context context, String tag) {
            Intent intent = new Intent(Intent.ACTION_WEB_SEARCH)
                    .putExtra(SearchManager.QUERY, tag.startsWith("#") ? tag : "#" + tag);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }
}
