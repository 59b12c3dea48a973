package com.ixtefen.ruma.model;

import com.ixtefen.ruma.model.dao.ChatMessageDao;
import com.j256.ormlite.table.DatabaseTable;

/** A message of a chat with a user (major type 512), as the local database keeps it. */
@DatabaseTable(tableName = "buddy_chat_message", daoClass = ChatMessageDao.class)
public class BuddyChatMessage extends ChatMessage {
}
