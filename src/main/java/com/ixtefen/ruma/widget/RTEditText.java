/*
 * A text field type for the app's screens that adds nothing to GEditText; each constructor passes
 * its arguments unchanged.
 */
package com.ixtefen.ruma.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixtefen.android.fontkit.widgets.GEditText;

public class RTEditText extends GEditText {

    public RTEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form with the XML attributes, so it must stay.
     */
    public RTEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
