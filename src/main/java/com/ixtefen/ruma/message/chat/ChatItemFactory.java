package com.ixtefen.ruma.message.chat;

import com.ixtefen.ruma.framework.db.DbHelper;
import com.ixtefen.ruma.framework.network.NetworkClient;
import com.ixtefen.ruma.model.User;
import com.ixtefen.ruma.model.card.ChatCardData;

/** What the chat list's rows show beside their messages, as the chat that builds them finds it. */
public interface ChatItemFactory {

    /** The card shown with the chat's card messages (minor type 2). */
    ChatCardData getCardData(DbHelper databaseHelper, NetworkClient networkClient);

    /** The sender shown with a message (minor type 1). */
    User getSenderInfo(DbHelper databaseHelper, NetworkClient networkClient, long userId);
}
