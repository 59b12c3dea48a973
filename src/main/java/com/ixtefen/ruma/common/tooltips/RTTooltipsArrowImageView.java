/*
 * Image view for a tooltip arrow. It picks one of two arrow drawables by type, applies a rotation,
 * and stores a pointing value and an x offset for whatever code lays it out.
 */
package com.ixtefen.ruma.common.tooltips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixtefen.ruma.common.R;

public class RTTooltipsArrowImageView extends ImageView {
    private int type;
    private int pointing;
    private int pointingXOffside;

    public RTTooltipsArrowImageView(Context context) {
        super(context);
    }

    public RTTooltipsArrowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTTooltipsArrowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RTTooltipsArrowImageView setTypeAndRotation(int type, float rotation) {
        // Setting the type resets pointing to 0 but leaves pointingXOffside unchanged. Type 0
        // selects the counter-clockwise drawable; any other value selects the clockwise one.
        pointing = 0;
        this.type = type;
        setImageResource(this.type == 0 ? R.drawable.rumatalk_tooltips_arrow_90_ccw : R.drawable.rumatalk_tooltips_arrow_90_cw);
        setRotation(rotation);
        return this;
    }

    public int getPointing() {
        return pointing;
    }

    public int getPointingXOffside() {
        return pointingXOffside;
    }

    /**
     * Both setters return this so calls can be chained, e.g. setTypeAndRotation(0,
     * 90f).setPointing(p, x). Call setPointing after setTypeAndRotation, because the latter clears
     * pointing.
     */
    public RTTooltipsArrowImageView setPointing(int pointing, int pointingXOffside) {
        this.pointing = pointing;
        this.pointingXOffside = pointingXOffside;
        return this;
    }

    public int getType() {
        return type;
    }
}
