package feed;

import matchmaking.chatroom.ChatRoomModel;

import viewholder.DiscussionViewHolderFactory;

/**
 * Adds chat room change handling on top of DiscussionViewHolderFactory.
 */
public interface ChangeHandler  extends DiscussionViewHolderFactory {
    void handle(ChatRoomModel chatRoomModel);
}
