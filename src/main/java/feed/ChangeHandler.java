/*
 * Extends DiscussionViewHolderFactory with a callback that handles one RoomModel.
 */
package feed;

import matchmaking.chatroom.RoomModel;

import viewholder.DiscussionViewHolderFactory;

public interface ChangeHandler  extends DiscussionViewHolderFactory {
    void handle(RoomModel chatRoomModel);
}
