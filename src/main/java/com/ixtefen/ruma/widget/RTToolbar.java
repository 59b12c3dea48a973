/*
 * A Toolbar that shows its title in an added single-line RTTextView child and keeps the built-in
 * title empty. Each constructor runs setupTitleView after super. That method reads
 * titleTextAppearance, builds and styles the view, adds it, copies the current title into it, and
 * then blanks the superclass title. The title setters send text to this view.
 * setTitle(CharSequence) hands the title to the superclass while titleView is still null, and
 * setupTitleView later copies it across.
 */
package com.ixtefen.ruma.widget;

import android.content.Context;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Toolbar that shows its title in its own single-line RTTextView.
 */
public class RTToolbar extends Toolbar {

    private RTTextView titleView;


    public RTToolbar(Context context) {
        super(context);

        // The one- and two-argument constructors resolve attributes against R.attr.toolbarStyle,
        // while the three-argument form uses the caller's defStyleAttr.
        setupTitleView(null, R.attr.toolbarStyle);
    }

    public RTToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupTitleView(attrs, R.attr.toolbarStyle);
    }

    public RTToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupTitleView(attrs, defStyleAttr);
    }


    private void setupTitleView(AttributeSet attrs, int defStyleAttr) {

        TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs,
                R.styleable.Toolbar, defStyleAttr, 0);

        // A result of 0 means no appearance was set, so the title view keeps its default styling.
        final int titleTextAppearance = a.getResourceId(R.styleable.Toolbar_titleTextAppearance, 0);
        a.recycle();
        titleView = new RTTextView(getContext());
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setIncludeFontPadding(false);
        // Converts 4dp to whole pixels, so at density 2 this gives 8px between the title text and
        // any drawables set through setTitleDrawables.
        titleView.setCompoundDrawablePadding((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        if (titleTextAppearance != 0) {
            titleView.setTextAppearance(getContext(), titleTextAppearance);
        }

        LayoutParams lp = generateDefaultLayoutParams();
        addView(titleView, lp);
        titleView.setText(getTitle());

        // Blanking the superclass title keeps the Toolbar from drawing a second copy next to
        // titleView.
        super.setTitle("");
    }


    @Override
    public void setTitle(int resId) {
        // Unlike the CharSequence overload, this method expects setupTitleView to have already
        // created titleView.
        super.setTitle("");
        titleView.setText(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView == null) {
            super.setTitle(title);
            return;
        }
        super.setTitle("");
        titleView.setText(title);
    }

    /**
     * Each argument is a drawable resource id, and 0 leaves that side without a drawable.
     */
    public void setTitleDrawables(int left, int top, int right, int bottom) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    @Override
    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    @Override
    public void setTitleTextAppearance(Context context, int resId) {
        titleView.setTextAppearance(context, resId);
    }


}
