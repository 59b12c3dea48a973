/*
 * Turns stored chat messages into list rows and fills in missing message bodies. buildChatItems
 * walks a page of messages from the last index to the first and checks each one through
 * isMessageValid. That check can also mark an old sending message as state 4 and save it. The
 * surviving messages are wrapped into items, with unread and time dividers placed between them.
 * The returned timeBase carries the last divider time so a following call can continue the same
 * spacing. loadMessageContent fetches bodies for minor-type-1 messages that lack content; this
 * matters because buildChatItems drops such messages.
 */
package com.ixtefen.ruma.message.taskcommon;

import com.logging.core.Logger;
import com.ixtefen.android.chat.list.ChatListItem;
import com.ixtefen.ruma.common.util.DateUtils;
import com.ixtefen.ruma.framework.db.DbHelper;
import com.ixtefen.ruma.framework.network.NetworkClient;
import com.ixtefen.ruma.message.MessageListItem;
import com.ixtefen.ruma.message.chat.ChatItemFactory;
import com.ixtefen.ruma.message.chat.factory.ChatMessageFactory;
import com.ixtefen.ruma.message.chat.item.ChatItem;
import com.ixtefen.ruma.message.chat.task.result.ChatItemBundle;
import com.ixtefen.ruma.model.BuddyChatMessage;
import com.ixtefen.ruma.model.ChatMessage;
import com.ixtefen.ruma.model.GroupChatMessage;
import com.ixtefen.ruma.model.card.ChatCardData;
import com.ixtefen.ruma.model.dao.ChatMessageDao;
import com.ixtefen.ruma.model.dao.GroupChatMessageDao;
import com.ixtefen.ruma.protocol.MessageContentRequest;
import com.ixtefen.ruma.protocol.MessageContentResponse;
import com.ixtefen.ruma.protocol.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Some common logic for messages in chat list
 */
public class MessageTaskCommon {

    /**
     * Because the loop runs from the last index down to 0, the output order is the reverse of the
     * input list. It also means lastClientId and lastTimestamp come from the last element, which
     * is the first one handled.
     */
    public static ChatItemBundle buildChatItems(DbHelper databaseHelper,
                                                NetworkClient networkClient, List<ChatMessage> messages,
                                                long timeBase, ChatItemFactory delegate, long readClientId) {
        long lastTime = timeBase;
        ChatItemBundle bundle = new ChatItemBundle();
        bundle.items = new ArrayList<>();

        // A lastGroupKey of -1 means there is no grouping candidate. Every divider resets it, so a
        // message after a divider never joins the group above it.
        long lastGroupKey = -1;
        // Fetched once per call and shared by every minor-type-2 item.
        ChatCardData cardData = delegate.getCardData(databaseHelper, networkClient);

        final int count = messages.size();
        for (int i = count - 1; i >= 0; i--) {
            ChatMessage message = messages.get(i);
            // The unread divider is added before the validity check, so it still appears even when
            // the marked message itself is skipped. A readClientId of 0 or less disables it.
            if (readClientId > 0 && message.clientId == readClientId) {
                bundle.items.add(ChatMessageFactory.createUnreadDivider());
                bundle.hasReadMarker = true;
                lastGroupKey = -1;
            }
            if (!isMessageValid(message, databaseHelper)) {
                continue;
            }
            // insert a time divider when more than 300 seconds passed since the last one
            if (message.timestamp - lastTime > 300L) {
                bundle.items.add(ChatMessageFactory.createTimeDivider(message.timestamp));
                // lastTime moves only here, so spacing is measured from the previous divider, not
                // the previous message. With timeBase 1000 and timestamps 1200 then 1400, the
                // first gets no divider (gap 200) and the second gets one (gap 400), setting
                // lastTime to 1400.
                lastTime = message.timestamp;
                lastGroupKey = -1;
            }
            ChatItem item = new ChatItem();
            item.setMessage(message);
            switch (message.getMinorType()) {
                case 1:
                    item.setSenderInfo(delegate.getSenderInfo(databaseHelper, networkClient, message.fromUserId));
                    break;
                case 2:
                    item.setCardData(cardData);
                    break;
                default:
                    break;
            }
            // createItem may return null; then nothing is added and lastGroupKey keeps its
            // previous value.
            ChatListItem<ChatItem> content = ChatMessageFactory.createItem(message.tag, item);
            if (content != null) {
                if (content instanceof MessageListItem) {
                    // Only a positive group key equal to the previous row's key marks this row as
                    // grouped. A row that is not a MessageListItem breaks the run.
                    if (lastGroupKey > 0 && lastGroupKey == ((MessageListItem) content).getGroupKey()) {
                        ((MessageListItem) content).setGrouped(true);
                    }
                    lastGroupKey = ((MessageListItem) content).getGroupKey();
                } else {
                    lastGroupKey = -1;
                }
                bundle.items.add(content);
            }
        }

        // For an empty list, lastClientId and lastTimestamp keep ChatItemBundle's own values,
        // count is 0 and timeBase equals the input timeBase.
        if (count > 0) {
            bundle.lastClientId = messages.get(count - 1).clientId;
            bundle.lastTimestamp = messages.get(count - 1).timestamp;
        }
        bundle.count = messages.size();
        bundle.timeBase = lastTime;

        return bundle;
    }

    /**
     * Mutates the message as a side effect. A state-1 message whose timestamp is more than 180
     * behind DateUtils.now() becomes state 4. It is saved through the buddy DAO for major type 512
     * or the group DAO for major type 1024. For other major types the change stays in memory, and
     * a failed update is only logged.
     */
    private static boolean isMessageValid(ChatMessage message, DbHelper databaseHelper) {
        // a message still sending after 180 seconds is marked as unsent
        if (message.state == 1 && DateUtils.now() - message.timestamp > 180) {
            message.state = 4;
            ChatMessageDao chatDao = null;
            if (message.getMajorType() == 512) {
                chatDao = (ChatMessageDao) databaseHelper.getDao(BuddyChatMessage.class);
            } else if (message.getMajorType() == 1024) {
                chatDao = (ChatMessageDao) databaseHelper.getDao(GroupChatMessage.class);
            }
            if (chatDao != null) {
                try {
                    chatDao.update(message);
                } catch (Exception e) {
                    Logger.log(e);
                }
            }
        }
        // A minor-type-1 message without content is skipped by buildChatItems. loadMessageContent
        // fills these in.
        if (message.getMinorType() == 1 && message.content == null) {
            return false;
        }
        return true;
    }

    /**
     * Sends one request for all missing bodies in the list, or none when nothing is missing. A
     * non-zero result throws NetworkException before any message is changed. Each returned info is
     * matched to the first message with the same msgId, and null entries are ignored. Updated
     * messages are written through the group-message DAO, and a write failure is only logged.
     */
    public static void loadMessageContent(DbHelper databaseHelper, NetworkClient networkClient,
                                          long sessionId, List<ChatMessage> chatList) throws NetworkException {
        List<Long> messageId = new ArrayList<>();
        for (ChatMessage message : chatList) {
            if (message.getMinorType() == 1 && message.content == null) {
                messageId.add(message.msgId);
            }
        }
        if (messageId.size() > 0) {
            MessageContentRequest contentRequest = new MessageContentRequest(sessionId, messageId);
            MessageContentResponse contentResponse = (MessageContentResponse) networkClient.send(contentRequest);
            if (contentResponse.result != 0) {
                throw new NetworkException("network error when loading message content");
            }
            List<ChatMessage> updateList = new ArrayList<>(messageId.size());
            for (MessageInfo info : contentResponse.messageInfoList) {
                if (info != null) {
                    for (ChatMessage message : chatList) {
                        if (info.msgId == message.msgId) {
                            message.content = info.content;
                            updateList.add(message);
                            break;
                        }
                    }
                }
            }
            if (updateList.size() > 0) {
                GroupChatMessageDao groupMessageDao = (GroupChatMessageDao) databaseHelper.getDao(GroupChatMessage.class);
                try {
                    groupMessageDao.updateContent(updateList);
                } catch (Exception e) {
                    Logger.log(e);
                }
            }
        }
    }

    /**
     * Checked exception raised by loadMessageContent when the server reports a non-zero result.
     */
    public static class NetworkException extends Exception {

        public NetworkException(String detailMessage) {
            super(detailMessage);
        }
    }
}
