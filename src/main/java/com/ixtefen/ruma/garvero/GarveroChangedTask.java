package com.ixtefen.ruma.garvero;

import com.ixtefen.ruma.common.taskcommon.DashboardTaskCommon;
import com.ixtefen.ruma.framework.db.DbHelper;
import com.ixtefen.ruma.model.GarveroCardTable;
import com.ixtefen.ruma.protocol.data.GarveroVersion;

import java.util.ArrayList;
import java.util.List;

/**
 * A garvero changed (ACTION_GARVERO_CHANGED): its card is fetched again when the local one is
 * older than the new version, the other cards stay, and the group's cards are answered as
 * LoadGroupGarveroCardsTask does.
 */
public class GarveroChangedTask extends LoadGroupGarveroCardsTask {

    private final long groupId;
    private final long garveroId;
    private final long garveroVersion;

    public GarveroChangedTask(long groupId, long garveroId, long garveroVersion) {
        super(groupId);
        this.groupId = groupId;
        this.garveroId = garveroId;
        this.garveroVersion = garveroVersion;
    }

    @Override
    protected void execute() throws Exception {
        DbHelper helper = DbHelper.getInstance(getContext());
        List<GarveroVersion> versions = new ArrayList<>();
        GarveroVersion changed = new GarveroVersion();
        changed.garveroId = garveroId;
        changed.version = garveroVersion;
        versions.add(changed);
        for (GarveroCardTable card : DashboardTaskCommon.getAllArisans(helper)) {
            if (card.garveroId != garveroId) {
                GarveroVersion kept = new GarveroVersion();
                kept.garveroId = card.garveroId;
                kept.version = card.localVersion;
                versions.add(kept);
            }
        }
        DashboardTaskCommon.syncArisans(helper, getNetworkClient(), versions);
        broadcastCards(groupId);
    }
}
