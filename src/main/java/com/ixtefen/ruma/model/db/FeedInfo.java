package com.ixtefen.ruma.model.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A group feed post as the local database keeps it (table group_feed; RTUpgradeHelper adds its
 * is_sticky column to databases made before it).
 */
@DatabaseTable(tableName = "group_feed")
public class FeedInfo {

    @DatabaseField(columnName = "feed_id", id = true)
    public long feedId;

    @DatabaseField(columnName = "group_id", index = true)
    public long groupId;

    @DatabaseField(columnName = "user_id")
    public long userId;

    @DatabaseField(columnName = "content")
    public String content;

    @DatabaseField(columnName = "timestamp")
    public long timestamp;
}
