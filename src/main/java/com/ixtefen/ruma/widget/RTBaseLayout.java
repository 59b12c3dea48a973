/*
 * A plain FrameLayout subclass that passes all four standard constructors through, so subclasses
 * can be created in code, inflated from XML, or given a default style attribute and style
 * resource.
 */
package com.ixtefen.ruma.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the Ruma compound views, which inflate their content into themselves.
 */
public class RTBaseLayout extends FrameLayout {

    public RTBaseLayout(Context context) {
        super(context);
    }

    public RTBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RTBaseLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
