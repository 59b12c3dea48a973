/*
 * ImageView that blocks clicks while an animation runs and, when the animation ends, swaps its
 * image to the add or cross drawable according to the reset flag. Callers set the flag with
 * setReset before starting the animation.
 */
package com.ixtefen.android.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixtefen.ruma.R;

public class AnimateMediaButton extends ImageView {

    /**
     * true selects the add icon when the animation ends; false selects the cross icon.
     */
    private boolean reset;

    public AnimateMediaButton(Context context) {
        super(context);
    }

    public AnimateMediaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimateMediaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAnimationStart() {
        super.onAnimationStart();
        setClickable(false);
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
        // Clearing the animation and restoring clicks re-enable the button once the rotation
        // finishes.
        clearAnimation();
        setClickable(true);
        if (reset) {
            setImageDrawable(getContext().getResources().getDrawable(
                    R.drawable.rumatalk_compose_add));
        } else {
           setImageDrawable(
                   getContext().getResources().getDrawable(R.drawable.rumatalk_compose_cross));
        }
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
