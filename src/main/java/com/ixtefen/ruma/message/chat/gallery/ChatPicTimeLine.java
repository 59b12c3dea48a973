/*
 * createIntent packs the title, chat type and session id into extras that onCreate reads back
 * before super.onCreate, after which LoadChatPicturesTask runs. The task sends these values with
 * the session's user id. A success broadcasts the list of picture strings, and a refusal or
 * exception broadcasts an error message. handleBroadcast replaces the grid's items with the list
 * or shows the error, and the grid draws each string as a square picture, three to a row.
 */
package com.ixtefen.ruma.message.chat.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures sent in one chat, a user's (type 512) or a group's (1024), under the given title,
 * as the Ruma server lists them; a failed load shows the error.
 */
public class ChatPicTimeLine extends BaseActionActivity {

    /**
     * These values are sent as the request's type; TYPE_BUDDY is also the default when the extra
     * is missing.
     */
    public static final int TYPE_BUDDY = 512;
    public static final int TYPE_GROUP = 1024;

    static final String ACTION_LOADED = "ChatPicTimeLine.ACTION_LOADED";
    static final String ACTION_LOAD_FAILED = "ChatPicTimeLine.ACTION_LOAD_FAILED";

    public static class ChatPicturesRequest extends BaseRequest {
        public long userId;
        public int type;
        public long sessionId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            // The task casts send's answer to this class.
            return ChatPicturesResponse.class;
        }
    }

    public static class ChatPicturesResponse extends BaseResponse {
        public List<String> pictures;
    }

    static class LoadChatPicturesTask extends BaseTask {
        private final int type;
        private final long sessionId;

        LoadChatPicturesTask(int type, long sessionId) {
            this.type = type;
            this.sessionId = sessionId;
        }

        @Override
        protected void execute() {
            ChatPicturesRequest request = new ChatPicturesRequest();
            request.userId = getSession().getUserId();
            request.type = type;
            request.sessionId = sessionId;
            ChatPicturesResponse response = (ChatPicturesResponse) send(request);
            if (response.isSuccess()) {
                // A missing list becomes an empty one, and the copy gives the ArrayList that
                // putStringArrayListExtra needs.
                ArrayList<String> pictures = response.pictures == null ? new ArrayList<String>() : new ArrayList<>(response.pictures);
                broadcast(new Intent(ACTION_LOADED).putStringArrayListExtra("PARAM_PICTURES", pictures));
            } else {
                // Only the response is known here; onFailure below passes only the exception.
                broadcast(new Intent(ACTION_LOAD_FAILED).putExtra(PARAM_ERROR_MSG, getErrorMessage(null, response)));
            }
        }

        @Override
        protected void onFailure(Exception e) {
            broadcast(new Intent(ACTION_LOAD_FAILED).putExtra(PARAM_ERROR_MSG, getErrorMessage(e, null)));
        }
    }

    int type;
    long sessionId;
    String title;
    GridView pictureGrid;
    ArrayAdapter<String> adapter;

    /**
     * The extra keys must match those read in onCreate.
     */
    public static Intent createIntent(Context context, String title, int type, long sessionId) {
        return new Intent(context, ChatPicTimeLine.class)
                .putExtra("PARAM_TITLE", title)
                .putExtra("PARAM_TYPE", type)
                .putExtra("PARAM_SESSION_ID", sessionId);
    }

    public static void start(Context context, String title, int type, long sessionId) {
        context.startActivity(createIntent(context, title, type, sessionId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("PARAM_TITLE");
        // Missing extras fall back to a user chat with session id 0.
        type = getIntent().getIntExtra("PARAM_TYPE", TYPE_BUDDY);
        sessionId = getIntent().getLongExtra("PARAM_SESSION_ID", 0);
        super.onCreate(savedInstanceState);
        executeTask(new LoadChatPicturesTask(type, sessionId));
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        // A third of the screen width in pixels, rounded down, so 1080 gives 360 and 1081 also
        // gives 360; it matches the three columns set below.
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        // Resource 0 is never inflated because getView builds every cell itself.
        adapter = new ArrayAdapter<String>(this, 0, new ArrayList<String>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled ImageView is reused, and anything else gets a new one.
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                // Set on every bind so each cell is size by size, cropped to fill it.
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each item string is turned into a Uri and loaded into the cell, with
                // R.drawable.image_error passed along.
                AvatarUriHelper.loadImage(AvatarUriHelper.toUri(getItem(position)), R.drawable.image_error, image);
                return image;
            }
        };
        pictureGrid = new GridView(this);
        pictureGrid.setId(R.id.rt_chat_pic_grid);
        pictureGrid.setNumColumns(3);
        pictureGrid.setAdapter(adapter);
        return pictureGrid;
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        super.setupToolbar(toolbar);
        toolbar.setTitle(title);
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        registerReceiver(ACTION_LOADED);
        registerReceiver(ACTION_LOAD_FAILED);
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        if (ACTION_LOADED.equals(intent.getAction())) {
            // Clearing first makes a repeated load replace the pictures instead of appending them.
            adapter.clear();
            adapter.addAll(intent.getStringArrayListExtra("PARAM_PICTURES"));
        } else if (ACTION_LOAD_FAILED.equals(intent.getAction())) {
            // Pictures already shown stay.
            showError(intent.getStringExtra(BaseTask.PARAM_ERROR_MSG));
        }
    }
}
