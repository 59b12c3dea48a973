/*
 * Displays the chosen winner's avatar, name, goal and total amount, and commits the choice through
 * a background task whose outcome arrives as a broadcast. The receiver is registered in onCreate
 * and unregistered in onDestroy, and it routes success to finishing with RESULT_OK and failure to
 * an error display that keeps the screen open. Back, from the screen's button or the system, asks
 * for confirmation before cancelling. winner, turn and garveroId are read here but not assigned in
 * this class, so they must be set before onPostCreate and onSaveClicked run.
 */
package com.ixtefen.ruma.garvero.setwinner;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.logging.core.Logger;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.util.ViewUtils;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.broadcast.ActionFilter;
import com.ixtefen.ruma.framework.broadcast.ActionReceiver;
import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;
import com.ixtefen.ruma.framework.broadcast.BroadcastManager;
import com.ixtefen.ruma.protocol.data.GarveroMemberInfo;
import com.ixtefen.ruma.widget.RTRoundImageView;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;
import com.ixtefen.ruma.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chosen winner for one turn. Save starts a StartGarveroSequenceTask. Success finishes
 * with RESULT_OK, and a confirmed cancel finishes with RESULT_CANCELED.
 */
public class RTCongratulateWinnerActivity extends BaseActionActivity {
    RTRoundImageView avatarImage;
    RTTextView nameText;
    RTTextView goalText;
    RTTextView amountText;

    String garveroName;
    int turn;
    /**
     * Must be non-null by onPostCreate, since setupShadow reads its fields without a check.
     */
    GarveroMemberInfo winner;
    double saving;
    long garveroId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered during creation, before any Save tap can start the task, so neither result
        // broadcast is missed.
        registerResultReceiver();
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return LayoutInflater.from(this).inflate(R.layout.rt_activity_winner_congratulation, null);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setupShadow();
    }

    private void setupShadow() {
        Analytics.trackGarveroWinnerCongratulation();

        AvatarUriHelper.loadImage(AvatarUriHelper.getAvatarUri(winner.avatarUrl),
                R.drawable.rumatalk_default_profile_icon_80x80, avatarImage, false);

        String name = winner.name;
        nameText.setText(name);

        goalText.setText(winner.goal);

        // The amount is formatted for the locale supplied by localeProvider.
        amountText.setText(ViewUtils.formatAmount(this, winner.amountTotal,
                localeProvider.getLocale()).toString());
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        // turn fills the title's format argument; a turn of 3 is inserted as "3".
        toolbar.setTitle(String.format(getString(R.string.rt_garvero_turn_winner), turn));
    }

    public void onSaveClicked(View view) {
        // The loading indicator stays up until the receiver handles success or failure.
        showLoading();
        // The task takes a list of user IDs; here it holds only the one chosen winner.
        List<Long> userIds = new ArrayList<>();
        userIds.add(Long.valueOf(winner.userId));
        this.taskExecutor.execute(new StartGarveroSequenceTask(garveroId, turn, userIds), resultReceiver.getTag());
    }

    public void onBackClicked(View view) {
        new ConfirmDialog.DialogBuilder(this)
                .setTitle(R.string.rt_choose_again)
                .setMessage(R.string.rt_garvero_cancel_winner)
                .setPositiveButton(R.string.rt_ok)
                .setNegativeButton(R.string.rt_cancel)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        cancelWinner();
                    }
                }).show();
    }

    private void cancelWinner() {
        // RESULT_CANCELED tells the receiving screen that no winner was saved.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void registerResultReceiver() {
        ActionFilter actionFilter=new ActionFilter();
        actionFilter.addAction("StartGarveroSequenceTask.ACTION_SUCCESS");
        actionFilter.addAction("StartGarveroSequenceTask.ACTION_FAILED");
        BroadcastManager.getInstance(getApplicationContext()).register(resultReceiver, actionFilter);
    }

    /**
     * Created with the activity, so it already exists when onCreate registers it; only the two
     * task actions are handled.
     */
    ActionReceiver resultReceiver =new ActionReceiver() {
        @Override
        protected void onReceive(Context context, BroadcastEvent event) {
            switch (event.getAction()) {
                case "StartGarveroSequenceTask.ACTION_SUCCESS":
                    onSaveSucceeded();
                    break;

                case "StartGarveroSequenceTask.ACTION_FAILED":
                    // The error code is logged and passed to showError unchanged, and the screen
                    // stays open so Save can be tapped again.
                    String errCode=event.getParam("PARAM_ERROR_CODE");
                    onSaveFailed(errCode);
                    break;
            }
        }
    };

    private void onSaveSucceeded() {
        hideLoading();

        // Because the choose-winner screen forwards results, this RESULT_OK reaches the screen
        // that opened the choose-winner screen.
        setResult(RESULT_OK);
        finish();
    }

    private void onSaveFailed(String errCode) {
        hideLoading();

        Logger.log(errCode);

        showError(errCode);
    }

    @Override
    protected String getScreenName() {
        return "GarveroWinner";
    }

    @Override
    public void onBackPressed() {
        new ConfirmDialog.DialogBuilder(this)
                .setTitle(R.string.rt_garvero_warning_winner_not_saved)
                .setMessage(R.string.rt_garvero_winner_not_saved)
                .setPositiveButton(R.string.rt_ok)
                .setNegativeButton(R.string.rt_cancel)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        cancelWinner();
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no later broadcast reaches a destroyed activity.
        BroadcastManager.getInstance(this).unregister(resultReceiver);
        super.onDestroy();
    }
}
