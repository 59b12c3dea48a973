package com.ixtefen.ruma.model;

import com.ixtefen.ruma.model.dao.GroupChatMessageDao;
import com.j256.ormlite.table.DatabaseTable;

/** A message of a group chat (major type 1024), as the local database keeps it. */
@DatabaseTable(tableName = "group_chat_message", daoClass = GroupChatMessageDao.class)
public class GroupChatMessage extends ChatMessage {
}
