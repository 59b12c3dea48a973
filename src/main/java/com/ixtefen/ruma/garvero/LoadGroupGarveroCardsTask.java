package com.ixtefen.ruma.garvero;

import android.content.Intent;

import com.ixtefen.ruma.common.taskcommon.DashboardTaskCommon;
import com.ixtefen.ruma.framework.db.DbHelper;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.model.GarveroCardTable;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;
import com.ixtefen.ruma.protocol.data.GarveroVersion;

import java.util.ArrayList;
import java.util.List;

/**
 * Brings the local garvero cards up to the versions the server lists for the user, then answers
 * LoadGroupGarveroCardTask.ACTION_SUCCESS with the group's cards (PARAM_DASHBOARD_CARDS), or
 * ACTION_FAILED with the error text (PARAM_ERROR_CODE).
 */
public class LoadGroupGarveroCardsTask extends BaseTask {

    public static final String ACTION_SUCCESS = "LoadGroupGarveroCardTask.ACTION_SUCCESS";
    public static final String ACTION_FAILED = "LoadGroupGarveroCardTask.ACTION_FAILED";
    public static final String PARAM_DASHBOARD_CARDS = "PARAM_DASHBOARD_CARDS";
    public static final String PARAM_ERROR_CODE = "PARAM_ERROR_CODE";

    /** The versions of every garvero the user takes part in. */
    public static class GarveroVersionRequest extends BaseRequest {
        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return GarveroVersionResponse.class;
        }
    }

    public static class GarveroVersionResponse extends BaseResponse {
        public List<GarveroVersion> versions = new ArrayList<>();
    }

    private final long groupId;

    public LoadGroupGarveroCardsTask(long groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void execute() throws Exception {
        GarveroVersionResponse response = (GarveroVersionResponse) send(new GarveroVersionRequest());
        if (!response.isSuccess()) {
            broadcast(new Intent(ACTION_FAILED).putExtra(PARAM_ERROR_CODE, getErrorMessage(null, response)));
            return;
        }
        DashboardTaskCommon.syncArisans(DbHelper.getInstance(getContext()), getNetworkClient(), response.versions);
        broadcastCards(groupId);
    }

    /** Answers ACTION_SUCCESS with the group's cards as the local database holds them. */
    protected void broadcastCards(long groupId) {
        ArrayList<GarveroCardData> cards = new ArrayList<>();
        for (GarveroCardTable card : DashboardTaskCommon.getAllArisans(DbHelper.getInstance(getContext()))) {
            if (card.groupId == groupId) {
                cards.add(GarveroCardData.from(card));
            }
        }
        broadcast(new Intent(ACTION_SUCCESS).putExtra(PARAM_DASHBOARD_CARDS, cards));
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(ACTION_FAILED).putExtra(PARAM_ERROR_CODE, getErrorMessage(e, null)));
    }
}
