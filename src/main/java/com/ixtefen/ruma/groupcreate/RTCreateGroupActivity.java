/*
 * Lets the user name a new group and create it either as a plain group or, when isGarvero is set,
 * as a group with a garvero attached. The plain path hands a CreateNormalGroupRequest to
 * executeLocalTask, and handleBroadcast reacts to the CreateGroupTask actions. The garvero path
 * runs a CreateGarveroRequest and follows the CreateGroupAndGarveroTask events in
 * groupActionReceiver, which is registered in onCreate and unregistered in onDestroy. Both paths
 * open the invite screen with request code 100, and onInviteResult then opens the group chat or
 * returns the garvero info to the caller. groupId, groupName and createdGarvero survive recreation
 * through the saved instance state.
 */
package com.ixtefen.ruma.groupcreate;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.logging.core.Logger;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.garvero.CreateGarveroRequest;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.util.ViewUtils;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.framework.broadcast.ActionFilter;
import com.ixtefen.ruma.framework.broadcast.ActionReceiver;
import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;
import com.ixtefen.ruma.framework.broadcast.BroadcastManager;
import com.ixtefen.ruma.protocol.data.GarveroInfo;
import com.ixtefen.ruma.select.RTGroupInviteActivity_;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTFontSupplier;
import com.ixtefen.ruma.widget.RTPrefixEditText;
import com.ixtefen.ruma.widget.RTTextInputLayout;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.ArrayList;

/**
 * Screen for naming and creating a group. When isGarvero is set, the name carries a fixed prefix,
 * and creation goes through the garvero request and its broadcasts instead of the plain group task.
 */
public class RTCreateGroupActivity extends BaseActionActivity {

    /**
     * Read from the "createGarvero" extra. It picks the toolbar title, the prefixed name input,
     * the keyboard layout listener, the validity rule and which request createGroup runs.
     */
    boolean isGarvero;

    String garveroPurpose;

    ArrayList<Long> members;

    double garveroAmount;

    String goalPicture;

    String garveroType;

    /**
     * The view fields below are bound by id in the subclass's onViewChanged once the content view
     * is set, so they are null before that.
     */
    RTTextInputLayout inputLayout;

    RTPrefixEditText nameInput;

    RTTextView descriptionView;

    RTButton createButton;

    RTTextView nameCounter;

    LinearLayout createGroupLayout;

    /**
     * Stays 0 until a create-group success event supplies an id. onInviteResult and
     * onSaveInstanceState act on it only when it is above 0.
     */
    private long groupId;
    private String groupName;
    /**
     * Set only by the garvero-success event and returned to the caller as EXTRA_GARVERO_INFO.
     */
    private GarveroInfo createdGarvero;

    /**
     * Lets the layout listener handle one layout change, then makes it skip the next one, which
     * only sets this back to true.
     */
    private boolean shouldAdjustLayout = true;

    private final TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deleting into the prefix restores the prefix in full. The watcher is removed around
            // setText so the replacement does not re-enter afterTextChanged.
            if (s.length() < nameInput.getPrefix().length()) {
                nameInput.removeTextChangedListener(this);
                nameInput.setText(nameInput.getPrefix(), TextView.BufferType.EDITABLE);
                nameInput.addTextChangedListener(this);
            }
            updateNameCounter();
            // Keeps the button state in step with isNameValid on every edit. onCreateButtonClick
            // still checks validity again before creating.
            createButton.setEnabled(isNameValid());
        }
    };

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.rt_activity_create_group, null);
        ViewUtils.setupView(this, root);
        if (isGarvero) {
            // Toggles the bottom layout when the layout height changes by more than 200 px.
            root.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(final View view, int left, int top, int right, int bottom, int oldLeft,
                                           int oldTop, int oldRight, int oldBottom) {
                    // After a handled change sets the flag to false, the next layout change, such
                    // as the one the visibility change causes, only resets it. This way the
                    // listener does not react to its own toggle.
                    if (shouldAdjustLayout) {
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        if (viewTreeObserver.isAlive()) {
                            // The global layout listener removes itself on its first call, so each
                            // accepted layout change is checked once. Older devices use the
                            // pre-Jelly Bean removal method.
                            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    ViewTreeObserver viewTreeObserver1 = view.getViewTreeObserver();
                                    if (viewTreeObserver1.isAlive()) {
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                            viewTreeObserver1.removeGlobalOnLayoutListener(this);
                                        } else {
                                            viewTreeObserver1.removeOnGlobalLayoutListener(this);
                                        }
                                        // Compares heights before and after. A drop from 1800 to
                                        // 1000 px is 800, over the 200 limit, and hides the
                                        // layout; a rise from 1000 to 1800 shows it. A change of
                                        // 150 px either way does nothing and leaves the flag false
                                        // until the next layout change resets it.
                                        if ((oldBottom - oldTop) - (bottom - top) > 200) {
                                            shouldAdjustLayout = false;
                                            //Keyboard show
                                            createGroupLayout.setVisibility(View.GONE);
                                        } else if ((bottom - top) - (oldBottom - oldTop) > 200) {
                                            shouldAdjustLayout = false;
                                            //Keyboard hide
                                            createGroupLayout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        shouldAdjustLayout = true;
                    }
                }
            });
        }
        return root;
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.setTitle(isGarvero ? R.string.rt_create_garvero_group : R.string.rt_create_group);
    }

    void onCreateButtonClick() {
        if (isNameValid()) {
            createGroup();
        }
    }

    private boolean isNameValid() {
        if (isGarvero) {
            // The trimmed text must be longer than the prefix. With an 8-character prefix, 10
            // characters in total is valid and the bare prefix is not. Plain groups only need one
            // non-space character.
            return nameInput.getText().toString().trim().length() > getString(R.string.rt_garvero_prefix).length();
        } else {
            return nameInput.getText().toString().trim().length() > 0;
        }
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        registerAction("CreateGroupTask.ACTION_SUCCESS");
        registerAction("CreateGroupTask.ACTION_FAILURE");
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        switch (intent.getAction()) {
            case "CreateGroupTask.ACTION_SUCCESS": {
                hideLoading();
                // Stores the id and name before opening the invite screen, so onInviteResult can
                // open the chat and onSaveInstanceState can keep them.
                groupId = intent.getLongExtra("PARAM_GROUP_ID", 0);
                groupName = intent.getStringExtra("PARAM_GROUP_NAME");
                showInviteScreen();
                break;
            }
            case "CreateGroupTask.ACTION_FAILURE": {
                hideLoading();
                showError(intent.getStringExtra("PARAM_ERR_MSG"));
                break;
            }
        }
    }

    void onInviteResult(int resultCode) {
        // With no created group, both paths just finish. For a garvero, the caller receives
        // RESULT_OK with the created garvero info. For a plain group, the group chat is opened
        // before this screen closes.
        if (groupId > 0) {
            if (isGarvero) {
                setResult(RESULT_OK, new Intent().putExtra("EXTRA_GARVERO_INFO", createdGarvero));
                finish();
            } else {
                Navigator.ChatNavigator.openGroupChat(this, groupId, groupName);
            }
        }
        finish();
    }

    private void createGroup() {
        showLoading();
        String groupName = nameInput.getText().toString().trim();
        if (isGarvero) {
            analytics.trackEvent("GroupChat", "CreateGroup", "GarveroUangGroup", 0L);
            Analytics.logEvent("New Group");
            showLoading();
            // The request gets only the typed part of the name, with the first match of the prefix
            // removed, plus the amount, picture, purpose and type from the extras.
            CreateGarveroRequest createGarveroRequest = new CreateGarveroRequest(garveroAmount, goalPicture, garveroPurpose, groupName.replaceFirst(nameInput.getPrefix(), ""), garveroType);
            // The task is tagged with groupActionReceiver's tag, and that receiver handles the
            // CreateGroupAndGarveroTask events.
            taskExecutor.execute(createGarveroRequest, groupActionReceiver.getTag());
        } else {
            analytics.trackEvent("GroupChat", "CreateGroup", "NormalGroup", 0L);
            executeLocalTask(new CreateNormalGroupRequest(groupName));
        }
    }

    private void showInviteScreen() {
        // Request code 100 routes the invite screen's result to onInviteResult through the
        // subclass's onActivityResult.
        RTGroupInviteActivity_.intentBuilder(this).groupId(groupId).startForResult(100);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only set values are saved. onCreate restores a missing id as 0 and a missing name or
        // garvero as null.
        if (groupId > 0) {
            outState.putLong("GROUP_ID", groupId);
        }
        if (!TextUtils.isEmpty(groupName)) {
            outState.putString("GROUP_NAME", groupName);
        }
        if (createdGarvero != null) {
            outState.putParcelable("GARVERO_INFO", createdGarvero);
        }
    }

    void finishOnResultOk(int resultCode) {
        // Used for request code 99: closes this screen only when that activity returned RESULT_OK.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the receiver active for the whole
        // life of the activity, including while the invite screen is on top.
        registerGroupActionReceiver();
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getLong("GROUP_ID", 0);
            groupName = savedInstanceState.getString("GROUP_NAME");
            createdGarvero = savedInstanceState.getParcelable("GARVERO_INFO");
        }
    }

    @Override
    protected void onDestroy() {
        unregisterGroupActionReceiver();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The limit applies to the part after the prefix. For garvero groups the filter allows the
        // max plus the prefix length, while the counter shows only the typed part against the max.
        int maxNameLength = getResources().getInteger(R.integer.rt_group_name_max_length);
        RTFontSupplier rtFontSupplier = new RTFontSupplier();
        inputLayout.setTypefaces(rtFontSupplier.getTypeface(this, 1), rtFontSupplier.getTypeface(this, 4));

        if (isGarvero) {
            String garveroPrefix = getString(R.string.rt_garvero_prefix);
            // Example: a max of 20 and an 8-character prefix give a filter limit of 28.
            maxNameLength += garveroPrefix.length();
            nameInput.setPrefix(garveroPrefix);
            descriptionView.setVisibility(View.VISIBLE);
            inputLayout.setHint(getString(R.string.rt_your_garvero_group_name));
            createButton.setText(R.string.rt_next);
        } else {
            descriptionView.setVisibility(View.GONE);
            inputLayout.setHint(getString(R.string.rt_input_group_name));
            createButton.setText(R.string.rt_create_group);
        }
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNameLength)});
        nameInput.addTextChangedListener(nameWatcher);
        updateNameCounter();
    }

    private void registerGroupActionReceiver() {
        ActionFilter filter = new ActionFilter();
        filter.addAction("CreateGroupAndGarveroTask.ACTION_CREATE_GARVERO_FAILED");
        filter.addAction("CreateGroupAndGarveroTask.ACTION_CREATE_GARVERO_SUCCESS");
        filter.addAction("CreateGroupAndGarveroTask.ACTION_CREATE_GROUP_FAILED");
        filter.addAction("CreateGroupAndGarveroTask.ACTION_CREATE_GROUP_SUCCESS");
        BroadcastManager.getInstance(getApplicationContext()).register(groupActionReceiver, filter);
    }

    private void updateNameCounter() {
        // Shows the characters typed after the prefix against the unchanged max. With an
        // 8-character prefix and 12 characters in the field it reads 4 over the max, and a field
        // shorter than the prefix reads 0.
        nameCounter.setText((nameInput.length() < nameInput.getPrefix().length() ? 0 : nameInput.length() - nameInput.getPrefix().length()) +
                " / " + getResources().getInteger(R.integer.rt_group_name_max_length));
    }

    private void unregisterGroupActionReceiver() {
        BroadcastManager.getInstance(getApplicationContext()).unregister(groupActionReceiver);
    }

    private ActionReceiver groupActionReceiver = new ActionReceiver() {
        @Override
        protected void onReceive(Context context, BroadcastEvent broadcastEvent) {
            switch (broadcastEvent.getAction()) {
                case "CreateGroupAndGarveroTask.ACTION_CREATE_GROUP_SUCCESS": {
                    // Garvero path: the group id and name are only stored here. The invite screen
                    // waits for the garvero-success event.
                    groupId = broadcastEvent.getLong("PARAM_CREATE_GROUP_INFO", 0);
                    groupName = broadcastEvent.getString("PARAM_CREATE_GROUP_NAME");
                    break;
                }
                case "CreateGroupAndGarveroTask.ACTION_CREATE_GROUP_FAILED": {
                    // A failed group creation shows and logs the error and keeps this screen open.
                    String errMsg = broadcastEvent.getString("PARAM_CREATE_GROUP_ERROR");
                    showError(errMsg);
                    Logger.log(errMsg);
                    hideLoading();
                    break;
                }
                case "CreateGroupAndGarveroTask.ACTION_CREATE_GARVERO_SUCCESS": {
                    hideLoading();
                    createdGarvero = (GarveroInfo) broadcastEvent.getObject("PARAM_CREATE_GARVERO_INFO");
                    // onInviteResult returns this garvero only if the group-success event has
                    // already set groupId above 0.
                    showInviteScreen();
                    break;
                }
                case "CreateGroupAndGarveroTask.ACTION_CREATE_GARVERO_FAILED": {
                    hideLoading();
                    showMessage(R.string.rt_create_garvero_error);
                    Logger.log(broadcastEvent.getString("PARAM_CREATE_GARVERO_ERROR"));
                    // Returns RESULT_OK with whatever group id and name the group-success event
                    // stored, which are 0 and null if that event never arrived.
                    RTCreateGroupActivity.this.setResult(RESULT_OK, new Intent().putExtra("EXTRA_GROUP_ID", groupId).putExtra("EXTRA_GROUP_NAME", groupName));
                    finish();
                    break;
                }
            }
        }
    };
}
