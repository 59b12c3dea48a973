/*
 * Collects the goal for a money garvero, then offers an optional goal picture before opening the
 * creation screen with request code 1. Picking a photo queues an upload task, and uploadReceiver
 * gets its progress, success and failure broadcasts. On success it stores the server file name as
 * the goal picture and moves on, while skipping the picture goes straight to creation. Typing in
 * the goal field re-checks it and restyles the Next button, and a layout listener hides the goal
 * container while the screen is shrunk. The receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.ixtefen.ruma.garvero;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.ixtefen.android.gallery.AlbumCallbacks;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.broadcast.ActionFilter;
import com.ixtefen.ruma.framework.broadcast.ActionReceiver;
import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;
import com.ixtefen.ruma.framework.broadcast.BroadcastManager;
import com.ixtefen.ruma.protocol.data.GarveroMemberInfo;
import com.ixtefen.ruma.util.ViewUtils;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTEditText;
import com.ixtefen.ruma.widget.RTFontSupplier;
import com.ixtefen.ruma.widget.RTTextInputLayout;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

import net.upload.client.files.UploadFile;

/**
 * Screen asking for the garvero goal and an optional goal picture before the creation screen; it
 * finishes with RESULT_OK only when that screen returns RESULT_OK.
 */
public class RTCreateMoneyGarveroGoalActivity extends GarveroBaseActivity {

    LinearLayout goalContainer;
    RTTextView titleView;
    RTTextView descriptionView;
    RTEditText goalEditText;
    RTButton nextButton;
    RTTextInputLayout goalInputLayout;
    /**
     * Set to false right after the goal container is shown or hidden so the next layout change
     * only re-arms the check instead of measuring; starts true so the first change is measured.
     */
    boolean layoutListening = true;

    /**
     * The case strings in onAction must match the actions added in registerUploadReceiver, or the
     * broadcast never arrives.
     */
    private ActionReceiver uploadReceiver = new ActionReceiver() {
        @Override
        protected void onAction(Context context, BroadcastEvent event) {
            switch (event.getAction()) {
                case "ACTION_COVER_UPLOAD_SUCCESS":
                    hideLoading();
                    // currentMemberInfo is null when no extra carried it.
                    if (currentMemberInfo == null) {
                        currentMemberInfo = new GarveroMemberInfo();
                    }
                    // Stores the server-side file name, not the local URI, so the creation screen
                    // receives the uploaded picture's name.
                    currentMemberInfo.goalPicture = event.getString("PARAM_SERVER_FILENAME");
                    goToGarveroCreation();
                    break;

                case "ACTION_COVER_UPLOAD_PROGRESS":
                    // A missing progress value shows "0%"; a value of 42 shows "42%".
                    String progress = event.getInt("PARAM_PROGRESS", 0) + "%";
                    showProgressText(progress);
                    break;

                case "ACTION_COVER_UPLOAD_FAILED":
                    // On failure the loading view goes away and the user stays here, able to pick
                    // again or skip.
                    hideLoading();
                    RTCreateMoneyGarveroGoalActivity.this.showToast(R.string.rt_network_error);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Both dialog buttons lead on: negative skips the picture and opens creation directly,
     * positive opens the gallery, whose result comes back to onActivityResult as request code
     * 1000.
     */
    void showPhotoOptions() {
        new ConfirmDialog.DialogBuilder(this)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onNegative() {
                        goToGarveroCreation();
                    }

                    @Override
                    public void onPositive() {
                        AlbumCallbacks.GalleryLauncher.launch(RTCreateMoneyGarveroGoalActivity.this);
                    }
                })
                .setNegativeText(R.string.rt_pass)
                .setPositiveText(R.string.rt_photo_album)
                .setMessage(R.string.rt_add_garvero_goal_picture_more_fun)
                .setTitle(R.string.rt_add_garvero_goal_picture)
                .show();
    }

    private void goToGarveroCreation() {
        if (currentMemberInfo == null) {
            currentMemberInfo = new GarveroMemberInfo();
        }
        // The goal is trimmed, e.g. "  Trip  " becomes "Trip"; validateGoalInput already keeps the
        // button disabled for an all-space goal.
        currentMemberInfo.goal = goalEditText.getText().toString().trim();
        // Request code 1 is what onActivityResult routes to handleCreateResult; the member info
        // passed on carries the goal and any uploaded goal picture.
        RTCreateMoneyGarveroActivity_.intent(RTCreateMoneyGarveroGoalActivity.this)
                .setGarveroId(garveroId)
                .setCurrentMemberInfo(currentMemberInfo)
                .setGroupId(groupId)
                .setGroupName(groupName)
                .setType(type)
                .setUserAs(userAs)
                .startForResult(1);
    }

    /**
     * resultCode is not checked; a null intent or a missing "PARAM_SELECTED_AVATAR" returns
     * without uploading.
     */
    void handleSelectedPhoto(int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        Uri uriToUpload = data.getParcelableExtra("PARAM_SELECTED_AVATAR");
        if (uriToUpload != null) {

            // The timestamp suffix gives each upload its own name, e.g.
            // "garvero_goal_1700000000000".
            UploadFile.UploadFileParams params = new UploadFile.UploadFileParams(uriToUpload, "garvero_goal_" + System.currentTimeMillis());
            CoverUploadTask task = new CoverUploadTask.Builder()
                    .setFile(params)
                    .build();
            // The loading view shown next stays until uploadReceiver sees success or failure.
            taskExecutor.execute(task, uploadReceiver.getTag());
            showLoading();
        }
    }

    /**
     * Only RESULT_OK is forwarded, with the creation screen's data unchanged; any other result
     * leaves this screen open so the goal can be edited.
     */
    void handleCreateResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        // The title depends on type, so type must already be set from the extras.
        toolbar.setTitle(GarveroTypeData.forType(stringProvider, type).typeName);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so broadcasts reach the
        // receiver only during this activity's lifetime.
        registerUploadReceiver();
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.rt_activity_create_money_garvero_goal, null);
        ViewUtils.setupView(this, view);
        // Hides the goal container when the layout shrinks (keyboard shown) and shows it again when it grows back.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Each layout change while listening schedules a one-shot global layout listener;
                // it compares the heights captured by this call, not fresh bounds.
                if (layoutListening) {
                    final ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
                                if (viewTreeObserver.isAlive()) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        // Removes itself first so it runs once per layout change;
                                        // removeOnGlobalLayoutListener exists from JELLY_BEAN,
                                        // older versions only have removeGlobalOnLayoutListener.
                                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                                    } else {
                                        viewTreeObserver.removeGlobalOnLayoutListener(this);
                                    }
                                    int newHeight = bottom - top;
                                    // Heights are in pixels: going from 1800 to 1000 shrinks by
                                    // 800, over 200, so the container hides; 1000 back to 1800
                                    // grows by 800 and shows it; a change of 200 or less does
                                    // nothing and leaves listening on.
                                    if (oldBottom - oldTop - newHeight > 200) {
                                        layoutListening = false;
                                        goalContainer.setVisibility(View.GONE);
                                    } else if (newHeight - (oldBottom - oldTop) > 200) {
                                        layoutListening = false;
                                        goalContainer.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // The change that follows a toggle only re-arms listening, so the relayout
                    // caused by hiding or showing the container is not itself measured.
                    layoutListening = true;
                }
            }
        });
        return view;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in onCreate.
        unregisterUploadReceiver();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        GarveroTypeUIData uiData = GarveroTypeData.forType(stringProvider, type);
        RTFontSupplier fs = new RTFontSupplier();
        goalInputLayout.setTypefaces(fs.getTypeface(this, 1), fs.getTypeface(this, 4));
        // The hint and the texts below come from the type's UI data, so they follow the type read
        // from the extras.
        goalInputLayout.setHint(uiData.goalHint);
        // userAs 1 shows the admin texts, 2 the invited-participant texts; any other value leaves
        // the layout's texts. With 2, currentMemberInfo must be non-null.
        if (userAs == 1) {
            descriptionView.setText(uiData.adminDescription);
            titleView.setText(uiData.adminTitle);
        } else if (userAs == 2) {
            descriptionView.setText(getString(R.string.rt_you_are_invited, uiData.typeName, garveroName));
            titleView.setText(getString(R.string.rt_hi_participant, currentMemberInfo.name));
        }
        // Returning true for every event bypasses the button's own touch handling: down draws the
        // pressed look, up restores the active look and calls performClick, which fires the click
        // listener. The active look must stay in step with updateNextButton's enabled branch.
        nextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    nextButton.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.text_white_pressed));
                    nextButton.setBackgroundDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.rt_bg_orange_round_corner));
                    nextButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rt_next_inactive, 0);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    nextButton.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.text_orange));
                    nextButton.setBackgroundDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.rt_bg_orange_stroke_round_corner));
                    nextButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rt_next_active, 0);
                    nextButton.performClick();
                }
                return true;
            }
        });
    }

    private void registerUploadReceiver() {
        // These three actions are the ones onAction handles; a new case there needs a matching
        // addAction here.
        ActionFilter filter = new ActionFilter();
        filter.addAction("ACTION_COVER_UPLOAD_FAILED");
        filter.addAction("ACTION_COVER_UPLOAD_PROGRESS");
        filter.addAction("ACTION_COVER_UPLOAD_SUCCESS");
        BroadcastManager.getInstance(getApplicationContext()).register(uploadReceiver, filter);
    }

    void validateGoalInput() {
        // "   " has length 3 but trims to empty, so it disables the button; "a" enables it.
        updateNextButton(goalEditText.length() > 0 && goalEditText.getText().toString().trim().length() > 0);
    }

    private void updateNextButton(boolean enabled) {
        // The enabled state and the styling change together, so the button's look tells whether a
        // click will be accepted.
        nextButton.setEnabled(enabled);
        if (enabled) {
            nextButton.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.text_orange));
            nextButton.setBackgroundDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.rt_bg_orange_stroke_round_corner));
            nextButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rt_next_active, 0);
        } else {
            nextButton.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.text_white_pressed));
            nextButton.setBackgroundDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.rt_bg_gray_stroke_round_corner));
            nextButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rt_next_inactive, 0);
        }
    }

    private void unregisterUploadReceiver() {
        BroadcastManager.getInstance(getApplicationContext()).unregister(uploadReceiver);
    }
}
