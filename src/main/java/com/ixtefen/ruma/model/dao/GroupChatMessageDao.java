package com.ixtefen.ruma.model.dao;

import com.ixtefen.ruma.model.ChatMessage;
import com.ixtefen.ruma.model.GroupChatMessage;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/** The group chats' messages. */
public class GroupChatMessageDao extends ChatMessageDao<GroupChatMessage> {

    public GroupChatMessageDao(ConnectionSource connectionSource, Class<GroupChatMessage> table) throws SQLException {
        super(connectionSource, table);
    }

    /** Writes the messages' content (fetched after the message itself), in one transaction. */
    public void updateContent(final List<ChatMessage> messages) throws Exception {
        callBatchTasks(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                for (ChatMessage message : messages) {
                    UpdateBuilder<GroupChatMessage, Long> update = updateBuilder();
                    update.updateColumnValue("content", message.content);
                    update.where().eq("client_id", message.clientId);
                    update.update();
                }
                return null;
            }
        });
    }
}
