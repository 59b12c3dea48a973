package com.ixtefen.ruma.model.dao;

import com.ixtefen.ruma.model.ChatMessage;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/** The messages of one chat table (users' chats or groups' chats), keyed by their client id. */
public class ChatMessageDao<T extends ChatMessage> extends BaseDaoImpl<T, Long> {

    public ChatMessageDao(ConnectionSource connectionSource, Class<T> table) throws SQLException {
        super(connectionSource, table);
    }
}
