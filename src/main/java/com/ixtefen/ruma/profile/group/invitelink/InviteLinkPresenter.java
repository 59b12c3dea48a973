/*
 * Drives the invite link screen. attach() registers a receiver on the activity, and loadLink or
 * revokeLink queue an InviteLinkTask that asks the server for the group's link and broadcasts
 * either the link or an error text. The receiver passes whichever arrives to the attached view.
 * copyLink and shareLink act on a link string the caller already has, through the clipboard or a
 * send chooser. The view field is the shared state: attach must come before any other call because
 * each one uses view, and detach unregisters the receiver and clears it.
 */
package com.ixtefen.ruma.profile.group.invitelink;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.framework.task.TaskExecutor;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * The invite link screen's logic: loads the group's invite link from the Ruma server (revoking
 * gives a new one) and shows it, copies it to the clipboard, and shares it through the chooser.
 * A failed load or revoke shows the error.
 */
public class InviteLinkPresenter {

    static final String ACTION_LINK = "InviteLinkPresenter.ACTION_LINK";
    static final String ACTION_LINK_FAILED = "InviteLinkPresenter.ACTION_LINK_FAILED";
    static final String PARAM_LINK = "PARAM_LINK";

    public static class InviteLinkRequest extends BaseRequest {
        public long userId;
        public long groupId;
        /** True asks for a new link in place of the current one. */
        public boolean revoke;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return InviteLinkResponse.class;
        }
    }

    public static class InviteLinkResponse extends BaseResponse {
        public String link;
    }

    /**
     * A static class, so it holds no reference to the presenter or its view; results reach the
     * screen only by broadcast.
     */
    static class InviteLinkTask extends BaseTask {
        private final long groupId;
        private final boolean revoke;

        InviteLinkTask(long groupId, boolean revoke) {
            this.groupId = groupId;
            this.revoke = revoke;
        }

        @Override
        protected void execute() {
            InviteLinkRequest request = new InviteLinkRequest();
            request.userId = getSession().getUserId();
            request.groupId = groupId;
            request.revoke = revoke;
            InviteLinkResponse response = (InviteLinkResponse) send(request);
            // A successful answer without a link is handled as a failure, so ACTION_LINK from this
            // task always carries a non-null link.
            if (response.isSuccess() && response.link != null) {
                broadcast(new Intent(ACTION_LINK).putExtra(PARAM_LINK, response.link));
            } else {
                // Only the response is passed here; onFailure below passes only the exception.
                broadcast(new Intent(ACTION_LINK_FAILED).putExtra(PARAM_ERROR_MSG, getErrorMessage(null, response)));
            }
        }

        @Override
        protected void onFailure(Exception e) {
            broadcast(new Intent(ACTION_LINK_FAILED).putExtra(PARAM_ERROR_MSG, getErrorMessage(e, null)));
        }
    }

    private RTInviteLinkActivity view;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast can still be delivered after detach has cleared the view; it is dropped
            // here.
            if (view == null) {
                return;
            }
            if (ACTION_LINK.equals(intent.getAction())) {
                view.setLinkText(intent.getStringExtra(PARAM_LINK));
            } else {
                view.showErrorMessage(intent.getStringExtra(BaseTask.PARAM_ERROR_MSG));
            }
        }
    };

    public void attach(RTInviteLinkActivity view) {
        this.view = view;
        IntentFilter filter = new IntentFilter(ACTION_LINK);
        filter.addAction(ACTION_LINK_FAILED);
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out. The receiver is registered on
        // the activity's context, so detach unregisters it through the same view.
        ContextCompat.registerReceiver(view, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void detach() {
        // A second detach, or one without attach, finds view null and does nothing.
        if (view != null) {
            view.unregisterReceiver(receiver);
            view = null;
        }
    }

    public void loadLink(long groupId) {
        // Each call starts a separate task. With several in flight, the text shown comes from
        // whichever broadcast arrives last.
        TaskExecutor.getInstance(view).execute(new InviteLinkTask(groupId, false));
    }

    public void revokeLink(long groupId) {
        TaskExecutor.getInstance(view).execute(new InviteLinkTask(groupId, true));
    }

    public void copyLink(String link) {
        ClipboardManager clipboard = (ClipboardManager) view.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the localized invite link string; the copied text is the link exactly
        // as passed in.
        clipboard.setPrimaryClip(ClipData.newPlainText(view.getString(R.string.rt_invite_link), link));
        Toast.makeText(view, R.string.rt_copy_success_tips, Toast.LENGTH_SHORT).show();
    }

    public void shareLink(String link) {
        // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app each
        // time.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        view.startActivity(Intent.createChooser(send, view.getString(R.string.rt_share)));
    }
}
