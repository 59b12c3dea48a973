package com.ixtefen.ruma.model;

import com.ixtefen.ruma.model.dao.GarveroCardDao;
import com.ixtefen.ruma.protocol.data.GarveroCardInfo;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A garvero card as the local database keeps it: the server's card info, and localVersion, the
 * server version the row was saved from.
 */
@DatabaseTable(tableName = "garvero_card", daoClass = GarveroCardDao.class)
public class GarveroCardTable {

    @DatabaseField(columnName = "garvero_id", id = true)
    public long garveroId;

    @DatabaseField(columnName = "group_id", index = true)
    public long groupId;

    @DatabaseField(columnName = "creator")
    public long creator;

    @DatabaseField(columnName = "local_version")
    public long localVersion;

    @DatabaseField(columnName = "name")
    public String name;

    @DatabaseField(columnName = "period")
    public String period;

    @DatabaseField(columnName = "status")
    public String status;

    @DatabaseField(columnName = "last_update")
    public long lastUpdate;

    @DatabaseField(columnName = "goal_amount")
    public double goalAmount;

    @DatabaseField(columnName = "current_sequence")
    public int currentSequence;

    @DatabaseField(columnName = "participant_count")
    public int participantCount;

    @DatabaseField(columnName = "cover_id")
    public String coverId;

    @DatabaseField(columnName = "type")
    public String type;

    public GarveroCardTable() {
    }

    public GarveroCardTable fromCardInfo(GarveroCardInfo info) {
        garveroId = info.garveroId;
        groupId = info.groupId;
        creator = info.creator;
        localVersion = info.version;
        name = info.name;
        period = info.period;
        status = info.status;
        lastUpdate = info.lastUpdate;
        goalAmount = info.goalAmount;
        currentSequence = info.currentSequence;
        participantCount = info.participantCount;
        coverId = info.coverId;
        type = info.type;
        return this;
    }
}
