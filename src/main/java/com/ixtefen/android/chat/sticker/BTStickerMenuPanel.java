/*
 * A bare View with no drawing or input handling of its own. setDefaultBackground paints it with
 * the bg_gray resource color, and reset has no effect.
 */
package com.ixtefen.android.chat.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixtefen.ruma.R;

public class BTStickerMenuPanel extends View {

    public BTStickerMenuPanel(Context context) {
        super(context);
    }

    public BTStickerMenuPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BTStickerMenuPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDefaultBackground() {
        setBackgroundColor(getResources().getColor(R.color.bg_gray));
    }

    public void reset() {
        // Placeholder, intentionally left empty.
    }
}
