/*
 * A TextView built on GTextView that adds no behaviour of its own: each of its three constructors
 * passes its arguments unchanged to the matching GTextView constructor.
 */
package com.ixtefen.ruma.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixtefen.android.fontkit.widgets.GTextView;

public class RTTextView extends GTextView {

    public RTTextView(Context context) {
        super(context);
    }

    public RTTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
