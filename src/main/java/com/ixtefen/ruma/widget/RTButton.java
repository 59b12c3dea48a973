/*
 * A button type for the app's screens, such as the quick sign-up screen's continue button, that
 * adds nothing to GButton.
 */
package com.ixtefen.ruma.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixtefen.android.fontkit.widgets.GButton;

public class RTButton extends GButton {

    public RTButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form with the XML attributes.
     */
    public RTButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
