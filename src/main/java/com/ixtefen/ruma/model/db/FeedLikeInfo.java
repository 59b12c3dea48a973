package com.ixtefen.ruma.model.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A like on a group feed post, as the local database keeps it. */
@DatabaseTable(tableName = "group_feed_like")
public class FeedLikeInfo {

    @DatabaseField(columnName = "id", generatedId = true)
    public long id;

    @DatabaseField(columnName = "feed_id", index = true)
    public long feedId;

    @DatabaseField(columnName = "user_id")
    public long userId;

    @DatabaseField(columnName = "type")
    public int type;
}
