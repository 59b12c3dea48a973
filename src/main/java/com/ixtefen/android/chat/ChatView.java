/*
 * Builds a chat screen from an inflated layout: a message list, a text input with a send button,
 * and a media button that toggles a menu panel of items. Typing enables the send button and
 * resizes the input panel, which grows with the line count between a minimum and a maximum height.
 * The menu panel is created lazily on the first media-button click and added to this view's parent
 * FrameLayout, and items added before then are queued. Sent text and selected menu items go to the
 * MessageSender. Size changes of this view become height deltas for InputHelper and a
 * keyboard-state callback.
 */
package com.ixtefen.android.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixtefen.android.chat.util.KeyboardUtil;
import com.ixtefen.ruma.R;
import com.ixtefen.android.chat.widget.AnimateMediaButton;
import com.ixtefen.android.chat.widget.BBRefreshableChatListView;
import com.ixtefen.android.chat.widget.BTEmojiEditText;
import com.ixtefen.android.chat.widget.ChatMenuData;

import java.util.ArrayList;
import java.util.List;

/**
 * Complete chat view.
 * 
 * Provide input panel, menu panel, and input helper.
 * Embed BBRefreshableChatListView as message list.
 *
 */

public class ChatView extends RelativeLayout {

    /**
     * Panel holding the input. adjustInputHeight sets its height, and that height is also the
     * bottom offset the menu panel is lifted above.
     */
    private View sendPanel;
    /**
     * Its measured height is added to the menu panel's bottom margin only while it is VISIBLE.
     */
    private View emoticonHelper;

    public BBRefreshableChatListView chatList;
    private InputHelper inputHelper;
    private AnimateMediaButton mediaButton;
    BTEmojiEditText contentInput;
    private ImageButton sendButton;

    private BBChatMenuPanel menuPanel;
    private MessageSender messageSender;
    private BBChatMenuPanel.ItemCallback menuCallback;
    /**
     * Items added through addMenuItem before the menu panel exists; showMenuPanel hands them to
     * the panel when it creates it.
     */
    private List<ChatMenuData.MenuItem> pendingItems = new ArrayList<>();

    private KeyboardChangeListener keyboardChangeListener;

    /**
     * Callbacks from InputHelper: one re-aligns the menu panel over the input area, and the other
     * passes height changes back to the helper.
     */
    private InputHelper.InputHelperListener inputHelperListener = new InputHelper.InputHelperListener() {
        @Override
        public void updateMenuMargin() {
            // Runs only while the panel is shown. The margin is the send panel height plus the
            // helper height when the helper is visible, e.g. 96 + 48 = 144 pixels.
            if (menuPanel != null && menuPanel.isPanelVisible()) {
                int margin = sendPanel.getHeight();
                int helperHeight = emoticonHelper.getVisibility() == VISIBLE ? emoticonHelper.getMeasuredHeight() : 0;
                margin = margin + helperHeight;
                // showMenuPanel added the panel to a FrameLayout, so its params are
                // FrameLayout.LayoutParams.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) menuPanel.getLayoutParams();
                if (params != null) {
                    params.bottomMargin = margin;
                }
            }
        }

        @Override
        public void onHeightChanged(int dy) {
            inputHelper.onHeightChanged(dy);
        }
    };

    /**
     * -1 means no size has been seen yet. The first onSizeChanged stores the height that all later
     * deltas are measured against.
     */
    private int initialHeight = -1;

    public ChatView(Context context) {
        super(context);
        init(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout and attaches it to this view, so the findViewById calls below find
        // its children. The next statement requires the context to be an Activity, or the cast
        // throws ClassCastException; it keeps the soft keyboard hidden when the window appears.
        LayoutInflater.from(context).inflate(R.layout.chat_view, this, true);
        ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Order matters: setupButtons creates sendButton before setupInput registers the text
        // watcher whose updateSendButton dereferences it. refreshState runs last, so the button
        // starts disabled for empty input.
        setupChatList();
        setupButtons();
        setupInput();

        refreshState();
    }

    private void setupChatList() {
        chatList = (BBRefreshableChatListView) findViewById(R.id.chat_list);
        // Touching the message list closes an open menu panel, resets the media icon, drops input
        // focus and asks to hide the keyboard.
        chatList.setOnTouchDownListener(new BBRefreshableChatListView.TouchDownListener() {
            @Override
            public void onTouchDown() {
                if (menuPanel != null && menuPanel.isPanelVisible()) {
                    animateMediaButton(true);
                    menuPanel.hide();
                }
                if (inputHelper != null) {
                    inputHelper.onLayoutChanged();
                }
                if (contentInput != null) {
                    contentInput.clearFocus();
                }
                hideKeyboard();
            }
        });
    }

    private void setupButtons() {
        // InputHelper receives this view and inputHelperListener so it can call updateMenuMargin
        // and onHeightChanged back.
        inputHelper = new InputHelper(getContext(), this, inputHelperListener);

        sendPanel = this.findViewById(R.id.send_message_panel);
        emoticonHelper = this.findViewById(R.id.emoticon_helper);

        mediaButton = (AnimateMediaButton) findViewById(R.id.chat_btn_media);
        mediaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is created on the first click, so menuPanel is non-null for the checks
                // below.
                if (menuPanel == null) {
                    showMenuPanel();
                }
                // A shown panel is hidden and the icon rotates back. Otherwise the icon rotates to
                // its other state and the panel opens at page 0.
                if (menuPanel.isPanelVisible()) {
                    animateMediaButton(true);
                    openMenuPanel();
                } else {
                    animateMediaButton(false);
                    showMenuPanelAt(0);
                }
            }
        });

        sendButton = (ImageButton) findViewById(R.id.chat_btn_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is ignored. Otherwise the field is cleared and the trimmed
                // text goes to the sender, if one is set.
                String message = contentInput.getText().toString().trim();
                if (message.isEmpty()) return;
                contentInput.setText("");
                updateSendButton();
                if (messageSender != null) messageSender.sendMessage(message);
            }
        });
    }

    private void setupInput() {
        contentInput = (BTEmojiEditText) findViewById(R.id.chat_content);
        // Focusing the input closes an open menu panel, resets the icon and lets InputHelper
        // recompute its layout.
        contentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && menuPanel != null && menuPanel.isPanelVisible()) {
                    menuPanel.hide();
                    animateMediaButton(true);
                }
                if (hasFocus && inputHelper != null) {
                    inputHelper.onLayoutChanged();
                }
            }
        });
        contentInput.addTextChangedListener(new TextWatcher() {
            // Line count captured before each edit, so afterTextChanged can detect a wrap or
            // unwrap.
            private int previousLineCount;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLineCount = contentInput.getLineCount();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // getLineCount returns 0 before the input has a layout. The one-shot layout
                // listener below handles that first sizing.
                if (previousLineCount <= 0) return;

                int currentLineCount = contentInput.getLineCount();
                // Resizes only when the count changed, e.g. going from 2 lines to 3.
                if (previousLineCount != currentLineCount) {
                    adjustInputHeight(currentLineCount);
                }
            }
        });
        ViewTreeObserver input_view_observer = contentInput.getViewTreeObserver();
        if(input_view_observer.isAlive()) {
            // One-shot listener: it unregisters itself on the first global layout, when
            // getLineCount is valid, and sizes the panel once. Older APIs only offer
            // removeGlobalOnLayoutListener, hence the version check.
            input_view_observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewTreeObserver input_view_observer = contentInput.getViewTreeObserver();
                    if(input_view_observer.isAlive()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            input_view_observer.removeGlobalOnLayoutListener(this);
                        } else {
                            input_view_observer.removeOnGlobalLayoutListener(this);
                        }
                    }
                    adjustInputHeight(contentInput.getLineCount());
                }
            });
        }
        // Starts unfocused, so the focus listener fires only when the input gains focus later.
        contentInput.clearFocus();
    }

    private void refreshState() {
        updateSendButton();
    }

    private void updateSendButton() {
        if (contentInput == null) return;
        // Enabled only when the trimmed text is non-empty. The isEnabled check skips a redundant
        // setEnabled call.
        if (contentInput.getText() == null || contentInput.getText().toString().trim().isEmpty()) {
            sendButton.setEnabled(false);
        } else {
            if (!sendButton.isEnabled()) sendButton.setEnabled(true);
        }
    }

    /**
     * Height is lineHeight * lineCount, clamped between chat_edit_panel_height and chat_edit_panel_max_lines *
     * lineHeight. With lineHeight 40, a minimum of 96 and 4 max lines: 1 line gives 96, 3 lines
     * give 120, 6 lines give 160.
     */
    private void adjustInputHeight(int lineCount) {
        int lineHeight = contentInput.getLineHeight();
        int contentHeight = lineHeight * lineCount;
        int minHeight = getResources().getDimensionPixelSize(R.dimen.chat_edit_panel_height);
        if (contentHeight < minHeight) {
            contentHeight = minHeight;
        } else {
            int maxHeight = getResources().getInteger(R.integer.chat_edit_panel_max_lines) * lineHeight;
            contentHeight = maxHeight < contentHeight ? maxHeight : contentHeight;
        }
        // The cast requires sendPanel's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sendPanel.getLayoutParams();
        params.height = contentHeight;
        sendPanel.setLayoutParams(params);
    }

    /**
     * Get the container of this view.
     *
     * Because the menu panel is added to the parent of current view rather than to this view,
     * call this method to get the real container.
     */
    public RelativeLayout getContainer(){
        return (RelativeLayout)findViewById(R.id.chat_view_container);
    }

    public void setMessageSender(MessageSender sender) {
        messageSender = sender;
    }

    protected void showMenuPanel() {
        // The callback is built once and reused by every panel this method creates.
        if (menuCallback == null) {
            menuCallback = new BBChatMenuPanel.ItemCallback() {
                @Override
                public void onItemSelected(Object data) {
                    animateMediaButton(true);
                    KeyboardUtil.hide(getContext());
                    // The selected item's data is cast to int before it reaches sendMenuItem.
                    if (messageSender != null) messageSender.sendMenuItem((int) data);
                }
            };
        }

        // Queued items are copied into the new panel. It starts GONE at the bottom of the parent,
        // and showMenuPanelAt later sets its bottom margin.
        menuPanel = new BBChatMenuPanel(getContext());
        menuPanel.addMenuItems(pendingItems);
        menuPanel.refreshIndicator();
        menuPanel.setCallback(menuCallback);
        menuPanel.setVisibility(GONE);
        // The parent is cast to FrameLayout, so this view must sit directly in a FrameLayout for
        // the panel to be added.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        ((FrameLayout)getParent()).addView(menuPanel, layoutParams);
    }

    /**
     * Add menu items.
     *
     * @param label Label being shown under the menu item.
     * @param type The menu item type.
     * @param data The data that will be return back later. NULL if nothing is needed.
     */
    public void addMenuItem(String label, int type, Object data) {
        // Before the panel exists, items are queued in pendingItems. Afterwards they go straight
        // to the panel and its indicator is refreshed.
        if (menuPanel == null) {
            ChatMenuData.MenuItem item = new ChatMenuData.MenuItem();
            // The type value is stored in resId.
            item.resId = type;
            item.title = label;
            item.data = data;
            pendingItems.add(item);
        } else {
            menuPanel.addMenuItem(label, type, data);
            menuPanel.refreshIndicator();
        }
    }

    private void openMenuPanel() {
        hideKeyboard();
        menuPanel.hide();
    }

    /**
     * Requires the menuPanel created by showMenuPanel. The bottom margin lifts the panel above the
     * input area, e.g. a send panel of 120 plus 0 for a hidden helper gives 120.
     */
    protected void showMenuPanelAt(int page) {
        hideKeyboard();

        int sendPanelHeight = sendPanel.getHeight();
        // emoticonHelper is looked up again if setupButtons did not find it.
        if (emoticonHelper == null) emoticonHelper = findViewById(R.id.emoticon_helper);
        int extraMargin = emoticonHelper.getVisibility() == View.VISIBLE ? emoticonHelper.getMeasuredHeight() : 0;

        int totalMargin = sendPanelHeight + extraMargin;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) menuPanel.getLayoutParams();
        layoutParams.bottomMargin = totalMargin;

        menuPanel.showPage(page);

        hideEmoticons();
    }

    private void animateMediaButton(boolean reset) {
        if (mediaButton != null) {
            mediaButton.clearAnimation();
            // clearAnimation first stops any rotation still running. The reset flag is set before
            // the animation starts, so AnimateMediaButton picks the right icon when it ends.
            mediaButton.setReset(reset);
            if (reset) {
                // true rotates back toward the add icon; false rotates toward the cross icon.
                Animation rotation = AnimationUtils.loadAnimation(getContext(),
                        R.anim.chatview_media_btn_rotation_back);
                mediaButton.startAnimation(rotation);
            } else {
                Animation rotation = AnimationUtils.loadAnimation(getContext(),
                        R.anim.chatview_media_btn_rotation_right);
                mediaButton.startAnimation(rotation);
            }
        }
    }

    public void reset() {
        // Intentionally left empty.
    }

    private void hideKeyboard() {
        // Intentionally left empty.
    }

    private void hideEmoticons() {
        // Intentionally left empty.
    }

    public AnimateMediaButton getBtnMedia() {
        return mediaButton;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        // The first call records the starting height. The delta is positive when the view has
        // shrunk, e.g. going from 1800 to 1000 gives 800.
        initialHeight = initialHeight == -1 ? height : initialHeight;
        inputHelperListener.onHeightChanged(initialHeight - height);

        // Any size change while the panel is shown closes it.
        if (menuPanel != null && menuPanel.isPanelVisible()) {
            animateMediaButton(true);
            menuPanel.hide();
        }
        if (keyboardChangeListener != null) {
            // Reports true when the view has shrunk by more than 210 pixels from its first height,
            // e.g. the 800 in the example above.
            keyboardChangeListener.onKeyboardStateChanged((initialHeight - height) > 210);
        }
    }

    public void setKeyboardChangeListener(KeyboardChangeListener listener) {
        keyboardChangeListener = listener;
    }

}
