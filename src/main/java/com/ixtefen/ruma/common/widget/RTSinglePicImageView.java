/*
 * ImageView with two sizing modes. setAspectWidth enables aspect mode and sets layout params to
 * WRAP_CONTENT, so the superclass measures the image at its own proportions; onMeasure then
 * rescales that height to targetWidth and caps it at maxHeight. setFixedSize disables aspect mode
 * and writes the exact size into the layout params. Both setters read getLayoutParams, so the view
 * must already have layout params when they are called.
 */
package com.ixtefen.ruma.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * ImageView that supports changing the width but change the height accordingly
 */
public class RTSinglePicImageView extends ImageView {
    private boolean keepAspectRatio;
    private int targetWidth;
    private int maxHeight;

    public RTSinglePicImageView(Context context) {
        super(context);
    }

    public RTSinglePicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTSinglePicImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RTSinglePicImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /*
     * Set the width, the height will be determined according to the original photo's aspect ratio
     */
    public void setAspectWidth(int targetWidth, int maxHeight) {
        this.keepAspectRatio = true;
        this.targetWidth = targetWidth;
        this.maxHeight = maxHeight;
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // Wrap content lets super.onMeasure report the drawable's natural proportions, which
        // onMeasure uses as the ratio.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.setLayoutParams(params);
    }

    /*
     * Set the fixed size, the original photo's aspect ratio will not be maintained
     */
    public void setFixedSize(int width, int height) {
        // maxHeight keeps its old value here; it is only read while keepAspectRatio is true.
        this.keepAspectRatio = false;
        this.targetWidth = width;
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // setLayoutParams requests a new layout, so it is skipped when the size is already the
        // requested one.
        if (params.width != width || params.height != height) {
            params.width = width;
            params.height = height;
            this.setLayoutParams(params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (keepAspectRatio) {
            int width = this.getMeasuredWidth();
            int height = this.getMeasuredHeight();

            // Guards the division below; with a zero dimension the superclass measurement is kept
            // unchanged.
            if (width != 0 && height != 0) {
                // Example: measured 400x300 with targetWidth 200 gives 300 * 200 / 400 = 150;
                // multiplying before dividing keeps the integer result exact here.
                int scaledHeight = height * this.targetWidth / width;

                // The cap breaks the aspect ratio: with maxHeight 100 the 150 above becomes 100
                // while the width stays 200.
                if (scaledHeight > maxHeight)
                    scaledHeight = maxHeight;

                setMeasuredDimension(this.targetWidth, scaledHeight);
            }
        }
    }
}
