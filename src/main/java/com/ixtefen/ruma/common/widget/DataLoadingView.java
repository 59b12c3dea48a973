/*
 * Inflates one layout into this FrameLayout and switches among three panels: a loading panel with
 * a spinning wheel, an empty-state message and a failure message. Each show method hides the other
 * two panels before revealing its own, so at most one is visible after any call. hide turns all
 * three off and stops the wheel. Every constructor runs init, because the show methods rely on the
 * fields it fills.
 */
package com.ixtefen.ruma.common.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTTextView;

/**
 * Reusable layout for loading data
 */
public class DataLoadingView extends FrameLayout {
    private View loadingLayout;
    private View loadingWheel;
    /**
     * Loaded once in init and restarted on the wheel each time showLoading runs.
     */
    private Animation loadingAnimation;

    private View emptyLayout;
    private RTTextView emptyText;

    private View failedLayout;
    private RTTextView failedText;

    public DataLoadingView(Context context) {
        super(context);
        init(context);
    }

    public DataLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DataLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The inflated layout is attached to this view, so the findViewById calls below search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.data_loading_layout,  this, true);
        loadingLayout = findViewById(R.id.data_loading_layout);
        loadingWheel = findViewById(R.id.loading_wheel);
        loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rt_rotate_cw_infinite);

        emptyLayout = findViewById(R.id.empty_layout);
        // The cast requires the layout to declare this id as an RTTextView; any other type throws
        // ClassCastException during construction.
        emptyText = (RTTextView) findViewById(R.id.empty_text);
        disableHorizontalScroll(emptyText);

        failedLayout = findViewById(R.id.failed_layout);
        failedText = (RTTextView) findViewById(R.id.failed_text);
        disableHorizontalScroll(failedText);
    }

    private void disableHorizontalScroll(TextView textView) {
        // setHorizontallyScrolling(false) is only called on Ice Cream Sandwich and later; older
        // versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            textView.setHorizontallyScrolling(false);
        }
    }

    public void showLoading() {
        emptyLayout.setVisibility(View.GONE);
        failedLayout.setVisibility(View.GONE);

        loadingLayout.setVisibility(View.VISIBLE);
        // Clearing first makes the rotation restart from its beginning even if the wheel is
        // already spinning.
        loadingWheel.clearAnimation();
        loadingWheel.startAnimation(loadingAnimation);
    }

    public void showEmpty(int stringResId) {
        loadingLayout.setVisibility(View.GONE);
        failedLayout.setVisibility(View.GONE);

        emptyLayout.setVisibility(View.VISIBLE);
        // setText(int) treats the value as a string resource id, so it must be a valid id.
        emptyText.setText(stringResId);
    }

    public void showFailed(int stringResId) {
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        failedLayout.setVisibility(View.VISIBLE);
        failedText.setText(stringResId);
    }

    /**
     * Overload for a message that is already text rather than a resource id.
     */
    public void showFailed(String string) {
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        failedLayout.setVisibility(View.VISIBLE);
        failedText.setText(string);
    }

    public void hide() {
        // Stops the rotation so the hidden wheel does not keep animating.
        loadingWheel.clearAnimation();
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        failedLayout.setVisibility(View.GONE);
    }
}
