/*
 * Full-screen overlay container for tooltips. addDismissView makes it match its parent and paints
 * the tooltips background color. It then adds a horizontally centered dismiss hint near the top or
 * bottom edge.
 */
package com.ixtefen.ruma.common.tooltips;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixtefen.ruma.common.R;

public class RTTooltipsView extends RelativeLayout {

    public RTTooltipsView(Context context) {
        super(context);
    }

    public RTTooltipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTTooltipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Any rule other than RelativeLayout.ALIGN_PARENT_BOTTOM puts the hint at the top, so
     * ALIGN_PARENT_TOP and 0 both give top alignment with the top margin. Each call adds another
     * hint view, and the method returns this for chaining.
     */
    public RTTooltipsView addDismissView(int rule) {
        Context context = getContext();

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Resources r = context.getResources();
        // Same API 23 split as the tooltip text color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setBackgroundColor(r.getColor(R.color.tooltips_bg));
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.tooltips_bg));
        }

        LayoutParams dismissParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (rule == RelativeLayout.ALIGN_PARENT_BOTTOM) {
            dismissParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            dismissParams.bottomMargin = r.getDimensionPixelSize(R.dimen.tooltips_dismiss_bottom_margin);
        } else {
            dismissParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            dismissParams.topMargin = r.getDimensionPixelSize(R.dimen.tooltips_dismiss_top_margin);
        }
        dismissParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The params passed here replace the wrap-content params that setTooltipText assigned, so
        // the hint takes the chosen edge rule, its margin and horizontal centering.
        addView(new RTTooltipsTextView(context).setTooltipText(context.getString(R.string.rt_tooltips_dismiss)), dismissParams);

        return this;
    }

}
