package com.ixtefen.ruma.model.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A comment on a group feed post, as the local database keeps it. */
@DatabaseTable(tableName = "group_feed_comment")
public class FeedCommentInfo {

    @DatabaseField(columnName = "comment_id", id = true)
    public long commentId;

    @DatabaseField(columnName = "feed_id", index = true)
    public long feedId;

    @DatabaseField(columnName = "user_id")
    public long userId;

    @DatabaseField(columnName = "content")
    public String content;

    @DatabaseField(columnName = "timestamp")
    public long timestamp;
}
