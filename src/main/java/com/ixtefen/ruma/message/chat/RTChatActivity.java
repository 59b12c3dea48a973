/*
 * onCreate reads the session type, id and name from the intent before super.onCreate, so they are
 * set before the base class runs its setup, and then loads the stored messages as a local task.
 * That task's broadcast puts the stored texts at the top of the list. The send button runs
 * SendChatMessageTask, whose success appends the sent text and clears the box. The receivers for
 * all three actions are registered in registerKickListener, and the send button stays disabled
 * while a send is pending.
 */
package com.ixtefen.ruma.message.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.db.DbHelper;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.model.BuddyChatMessage;
import com.ixtefen.ruma.model.ChatMessage;
import com.ixtefen.ruma.model.GroupChatMessage;
import com.ixtefen.ruma.widget.RTToolbar;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A chat with a user or a group, as Navigator opens it: the chat's name as title, the messages the
 * local database holds for the chat (oldest first), and a text box whose text is sent to the Ruma
 * server and, once accepted, shown below them.
 */
public class RTChatActivity extends BaseActionActivity {

    static final String ACTION_MESSAGES_LOADED = "RTChatActivity.ACTION_MESSAGES_LOADED";

    /** Reads the chat's stored messages: the text of each that has content. */
    static class LoadStoredMessagesTask extends BaseTask {
        private final int sessionType;
        private final long sessionId;

        LoadStoredMessagesTask(int sessionType, long sessionId) {
            this.sessionType = sessionType;
            this.sessionId = sessionId;
        }

        @Override
        protected void execute() throws Exception {
            DbHelper db = DbHelper.getInstance(getContext());
            List<? extends ChatMessage> messages;
            // Type 2 reads group messages; any other value, including the default 1, reads the
            // user chat table.
            if (sessionType == 2) {
                Dao<GroupChatMessage, ?> dao = db.getDao(GroupChatMessage.class);
                // Oldest first; SelectArg binds the session id as a query argument.
                messages = dao.queryBuilder().orderBy("timestamp", true).where()
                        .eq("session_id", new SelectArg(sessionId)).query();
            } else {
                Dao<BuddyChatMessage, ?> dao = db.getDao(BuddyChatMessage.class);
                messages = dao.queryBuilder().orderBy("timestamp", true).where()
                        .eq("session_id", new SelectArg(sessionId)).query();
            }
            ArrayList<String> texts = new ArrayList<>();
            for (ChatMessage message : messages) {
                // Messages without content are skipped, and content is decoded as UTF-8, the
                // encoding SendChatMessageTask uses.
                if (message.content != null) {
                    texts.add(new String(message.content, StandardCharsets.UTF_8));
                }
            }
            broadcast(new Intent(ACTION_MESSAGES_LOADED).putStringArrayListExtra("PARAM_MESSAGES", texts));
        }
    }

    int sessionType;
    long sessionId;
    String name;

    ListView messageList;
    EditText inputView;
    Button sendButton;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing extras fall back to a user chat (type 1) with session id 0.
        sessionType = intent.getIntExtra("PARAM_SESSION_TYPE", 1);
        sessionId = intent.getLongExtra("PARAM_SESSION_ID", 0);
        name = intent.getStringExtra("PARAM_NAME");
        super.onCreate(savedInstanceState);
        executeLocalTask(new LoadStoredMessagesTask(sessionType, sessionId));
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        messageList = new ListView(this);
        messageList.setId(R.id.rt_chat_message_list);
        messageList.setAdapter(adapter);
        // Height 0 with weight 1 gives the list all the height the input row leaves.
        content.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(this);
        inputView = new EditText(this);
        inputView.setId(R.id.rt_chat_input);
        // Likewise the text box takes the width left beside the send button.
        inputRow.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(this);
        sendButton.setId(R.id.rt_chat_send);
        sendButton.setText(R.string.rt_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        inputRow.addView(sendButton);
        content.addView(inputRow);
        return content;
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        super.setupToolbar(toolbar);
        toolbar.setTitle(name);
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Added to the base class's receivers; handleBroadcast below handles these three actions.
        registerReceiver(ACTION_MESSAGES_LOADED);
        registerReceiver(SendChatMessageTask.ACTION_SEND_MESSAGE_SUCCESS);
        registerReceiver(SendChatMessageTask.ACTION_SEND_MESSAGE_FAILED);
    }

    void send() {
        String text = inputView.getText().toString().trim();
        // Empty or whitespace-only input sends nothing, e.g. "  " trims to "".
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Re-enabled by the success or failure broadcast, so only one message is in flight at a
        // time.
        sendButton.setEnabled(false);
        executeTask(new SendChatMessageTask(sessionType, sessionId, text));
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        String action = intent.getAction();
        if (ACTION_MESSAGES_LOADED.equals(action)) {
            // Stored messages go before any sent while they loaded.
            ArrayList<String> stored = intent.getStringArrayListExtra("PARAM_MESSAGES");
            // E.g. stored ["a", "b"] with ["x"] already shown gives ["a", "b", "x"].
            for (int i = 0; i < stored.size(); i++) {
                adapter.insert(stored.get(i), i);
            }
        } else if (SendChatMessageTask.ACTION_SEND_MESSAGE_SUCCESS.equals(action)) {
            sendButton.setEnabled(true);
            // The text comes back from the task, so it is the trimmed text that was sent. The box
            // is cleared only here, so after a failure the text stays for another try.
            adapter.add(intent.getStringExtra(SendChatMessageTask.PARAM_TEXT));
            inputView.setText("");
        } else if (SendChatMessageTask.ACTION_SEND_MESSAGE_FAILED.equals(action)) {
            sendButton.setEnabled(true);
            showError(intent.getStringExtra(SendChatMessageTask.PARAM_ERROR_MSG));
        }
    }
}
