/*
 * Shows one garvero, chosen by the id, status and type passed in the launching intent. onCreate
 * places a first fragment picked from the intent status alone. onPostCreate then shows loading and
 * starts LoadGarveroTask, whose result garveroReceiver hands to showGarvero or showError. A loaded
 * garvero replaces the fragment only while the activity is resumed; otherwise it is kept in
 * pendingGarvero and shown from onResume. Invalid results end in a dialog whose OK closes the
 * screen.
 */
package com.ixtefen.ruma.garvero;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActivity;
import com.ixtefen.ruma.framework.BaseFragment;
import com.ixtefen.ruma.framework.broadcast.ActionFilter;
import com.ixtefen.ruma.framework.broadcast.ActionReceiver;
import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;
import com.ixtefen.ruma.framework.broadcast.BroadcastManager;
import com.ixtefen.ruma.protocol.data.GarveroInfo;
import com.ixtefen.ruma.widget.ConfirmDialog;

public class RTGarveroViewActivity extends BaseActivity {

    ViewGroup fragmentContainer;

    long garveroId;
    /**
     * Not null after readIntentExtras: a missing extra becomes the empty string, which selects the
     * default fragment.
     */
    String garveroStatus = "";
    String garveroType;
    /**
     * True only between onResume and onPause. Fragment transactions for a loaded garvero are
     * deferred while it is false.
     */
    boolean resumed2;
    /**
     * Garvero waiting to be shown until the activity resumes; null when nothing is waiting.
     */
    GarveroInfo pendingGarvero;

    private ActionReceiver garveroReceiver = new ActionReceiver() {
        @Override
        protected void onEvent(Context context, BroadcastEvent event) {
            // Both cases pass the result straight on; showGarvero and showError each hide the
            // loading view first.
            switch (event.getAction()) {
                case "LoadGarveroTask.ACTION_SUCCESS":
                    GarveroInfo garveroInfo = (GarveroInfo) event.getExtra("LoadGarveroTask.PARAM_GARVERO_INFO");
                    showGarvero(garveroInfo);
                    break;

                case "LoadGarveroTask.ACTION_FAILED":
                    String error = event.getString("LoadGarveroTask.PARAM_LOAD_ERROR");
                    showError(error);
                    break;

                default:
                    break;
            }
        }
    };

    private void registerGarveroReceiver() {
        ActionFilter filter = new ActionFilter();
        filter.addAction("LoadGarveroTask.ACTION_SUCCESS");
        filter.addAction("LoadGarveroTask.ACTION_FAILED");
        BroadcastManager.getInstance(this).register(garveroReceiver, filter);
    }

    private void showGarvero(GarveroInfo garveroInfo) {
        hideLoading();

        // Shown only for the id this screen was opened with, when it has a member list and a known
        // status. Anything else, including a null result, ends in the invalid-garvero dialog.
        if (garveroInfo != null && garveroInfo.members != null && garveroId == garveroInfo.garveroId) {
            switch (garveroInfo.status) {
                case "OPEN":
                case "RUNNING":
                case "FINISHED":
                case "CANCELLED":
                    showGarveroFragment(garveroInfo, garveroInfo.status);
                    return;

                default:
                    break;
            }
        }

        showErrorDialog(getResources().getString(R.string.rt_garvero_common_error),
                getResources().getString(R.string.rt_garvero_error_invalid));

    }

    private void showGarveroFragment(GarveroInfo garveroInfo, String status) {
        // Stored before the resume check so that onResume can replay a result that arrives while
        // paused.
        pendingGarvero = garveroInfo;

        // A null garveroInfo skips this guard, so the placeholder from onCreate is committed even
        // before the first onResume.
        if (!resumed2 && garveroInfo != null) {
            return;
        }

        BaseFragment frag;
        String tag;

        // For example, OPEN gives the unstarted fragment and RUNNING or FINISHED the started one.
        // CANCELLED with sequence 2 gives the started one, but with sequence 0 or a null info it
        // gives the unstarted one.
        switch (status) {
            case "OPEN":
                frag = UnstartedGarveroFragmentFactory.builder().garveroInfo(garveroInfo).build();
                tag = "RTGarveroUnstarted";
                break;
            case "RUNNING":
            case "FINISHED":
                frag = StartedGarveroFragmentFactory.builder().garveroInfo(garveroInfo).build();
                tag = "RTGarveroStarted";
                break;

            case "CANCELLED":
                // cancelled after at least one sequence: show as started
                if (garveroInfo != null && garveroInfo.sequence > 0) {
                    frag = StartedGarveroFragmentFactory.builder().garveroInfo(garveroInfo).build();
                    tag = "RTGarveroStarted";
                } else {
                    frag = UnstartedGarveroFragmentFactory.builder().garveroInfo(garveroInfo).build();
                    tag = "RTGarveroUnstarted";
                }
                break;

            // Reached only for the intent status in onCreate, when it matches none of the four,
            // including the empty string. The type extra is passed only when present.
            default:
                DefaultFragmentFactory.DefaultFragmentBuilder builder = DefaultFragmentFactory.builder();
                if (garveroType != null) {
                    builder.garveroType(garveroType);
                }
                frag = builder.build();
                tag = "RTDefault";
                break;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Replace rather than add, so the loaded fragment takes the placeholder's place in the
        // same container.
        fragmentTransaction.replace(R.id.fragment_container, frag, tag);
        fragmentTransaction.commit();

        // Cleared only after a commit, so onResume does not show the same garvero again.
        pendingGarvero = null;
    }

    private void showError(String error) {
        hideLoading();

        showErrorMessage(error);
    }

    /**
     * Confirming the dialog finishes the activity; the dialog has no other button.
     */
    private void showErrorDialog(String title, String message) {
        new ConfirmDialog.DialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.rt_ok)
                .setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        setContentView(R.layout.rt_garvero_view_activity);

        // Runs before the receiver is registered and before any load, while resumed2 is still
        // false; see the null check in showGarveroFragment.
        showGarveroFragment((GarveroInfo) null, garveroStatus);

        registerGarveroReceiver();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // A missing id reads as 0, and showGarvero then accepts only a result whose garveroId is
        // also 0.
        garveroId = intent.getLongExtra("PARAM_GARVERO_ID", 0);
        garveroStatus = getIntent().getStringExtra("PARAM_GARVERO_STATUS");
        if (garveroStatus == null) {
            garveroStatus = "";
        }
        garveroType = getIntent().getStringExtra("PARAM_GARVERO_TYPE");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading stays shown until showGarvero or showError calls hideLoading.
        showLoading();

        taskExecutor.execute(new LoadGarveroTask(garveroId), garveroReceiver.getTag());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered only on destroy, so results that arrive while paused are still received and
        // held in pendingGarvero.
        BroadcastManager.getInstance(this).unregister(garveroReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed2 = true;

        if (pendingGarvero != null) {
            // Replays a result that arrived while paused. It goes through showGarvero again, so the
            // id and status checks repeat.
            showGarvero(pendingGarvero);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until the next onResume, loaded garveros are held instead of committed.
        resumed2 = false;
    }
}
