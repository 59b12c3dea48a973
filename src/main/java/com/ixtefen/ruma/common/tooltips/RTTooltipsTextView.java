/*
 * Text view styled for tooltips. Every constructor applies white 14sp text and a typeface from
 * RTFontSupplier. setTooltipText sets wrap-content RelativeLayout params, horizontal centering,
 * side padding from dimension resources, and the text itself.
 */
package com.ixtefen.ruma.common.tooltips;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.ixtefen.ruma.common.R;
import com.ixtefen.ruma.widget.RTFontSupplier;
import com.ixtefen.ruma.widget.RTTextView;

public class RTTooltipsTextView extends RTTextView {

    public RTTooltipsTextView(Context context) {
        super(context);
        initStyle(context);
    }

    public RTTooltipsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context);
    }

    public RTTooltipsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context);
    }

    public RTTooltipsTextView setTooltipText(String tooltips) {
        // Replaces any existing layout params with RelativeLayout ones; params that a caller later
        // passes to addView override these.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER_HORIZONTAL);

        Resources r = getResources();
        setPadding(
                r.getDimensionPixelSize(R.dimen.tooltips_casual_text_left_padding),
                0,
                r.getDimensionPixelSize(R.dimen.tooltips_casual_text_right_padding),
                0);

        setText(tooltips);
        return this;
    }

    private void initStyle(Context context) {
        // Below API 23 the color is read through the older Resources.getColor; from API 23 on,
        // ContextCompat resolves it using the context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setTextColor(getResources().getColor(R.color.text_white));
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.text_white));
        }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        setTypeface(new RTFontSupplier().getTypeface(context, 5));
    }
}
