/*
 * Shows a chat message's send state as one icon. Every constructor runs init, which adds a single
 * wrap-content ImageView as the only child. setState later swaps that child's drawable according
 * to an integer state code.
 */
package com.ixtefen.ruma.message.chat.item;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixtefen.ruma.R;

public class ChatSendStateView extends FrameLayout {

    private ImageView stateImage;

    public ChatSendStateView(Context context) {
        super(context);
        init(context);
    }

    public ChatSendStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatSendStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ChatSendStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Runs from each constructor, so stateImage is never null once the view exists. The image
     * stays empty until setState is called.
     */
    private void init(Context context) {
        stateImage = new ImageView(context);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        stateImage.setLayoutParams(params);
        addView(stateImage);
    }

    /**
     * Codes 1 to 3 each pick their own drawable, and 4 and 5 share one. Any other code, including
     * 0, clears the image, so no icon from an earlier call stays on screen.
     */
    public void setState(int state) {
        switch (state) {
            case 1:
                stateImage.setImageResource(R.drawable.rumatalk_msg_state_sending);
                break;
            case 2:
                stateImage.setImageResource(R.drawable.rumatalk_msg_state_arrival);
                break;
            case 3:
                stateImage.setImageResource(R.drawable.rumatalk_msg_state_read);
                break;
            case 4:
            case 5:
                stateImage.setImageResource(R.drawable.rumatalk_msg_state_unsent);
                break;
            default:
                stateImage.setImageDrawable(null);
        }
    }
}
