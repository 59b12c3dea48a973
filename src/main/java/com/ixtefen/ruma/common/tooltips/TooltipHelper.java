package com.ixtefen.ruma.common.tooltips;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.ixtefen.ruma.framework.service.ServiceHandle;

/**
 * Shows a one-time hint over a screen: an RTTooltipsView laid over the window's content, with
 * arrows and texts placed next to the views they point at. Once shown, the hint's id is recorded
 * in the "tooltips" service so it does not come back; a tap on the overlay removes it.
 */
public class TooltipHelper {

    private final ServiceHandle service;
    private final String id;
    private RTTooltipsView root;

    public TooltipHelper(ServiceHandle service, String id) {
        this.service = service;
        this.id = id;
    }

    public boolean hasShown() {
        return service != null && service.hasShown(id);
    }

    /** Lays the overlay over the window's content, hidden until show. */
    public void attach(Window window, RTTooltipsView view) {
        root = view;
        root.setVisibility(View.GONE);
        ((ViewGroup) window.getDecorView()).addView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dismissOnTouch(window);
    }

    /**
     * Places the arrow beside the anchor (below it when the arrow points up, type 0, else above
     * it) and the text next to the arrow, shifted by the given offsets.
     */
    public void addTip(RTTooltipsArrowImageView arrow, String text, int textOffsetX, int textOffsetY, View anchor) {
        if (root == null || anchor == null) {
            return;
        }
        Rect anchorRect = new Rect();
        anchor.getGlobalVisibleRect(anchorRect);
        int arrowId = View.generateViewId();
        arrow.setId(arrowId);
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = anchorRect.centerX() + arrow.getPointingXOffside();
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        arrow.measure(unspecified, unspecified);
        arrowParams.topMargin = arrow.getType() == 0 ? anchorRect.bottom : Math.max(0, anchorRect.top - arrow.getMeasuredHeight());
        root.addView(arrow, arrowParams);

        RTTooltipsTextView textView = new RTTooltipsTextView(root.getContext()).setTooltipText(text);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(arrow.getType() == 0 ? RelativeLayout.BELOW : RelativeLayout.ABOVE, arrowId);
        textParams.leftMargin = Math.max(0, anchorRect.left + textOffsetX);
        textParams.topMargin = textOffsetY;
        root.addView(textView, textParams);
    }

    /** Shows the overlay and records the hint as seen. */
    public void show(Window window) {
        if (root == null) {
            return;
        }
        root.setVisibility(View.VISIBLE);
        root.bringToFront();
        if (service != null) {
            service.markShown(id);
        }
    }

    /** A single hint: the overlay with one text (setText) in its middle. */
    public void show(Window window, RTTooltipsView view) {
        attach(window, view);
        show(window);
    }

    public void setText(String text) {
        if (root == null) {
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(new RTTooltipsTextView(root.getContext()).setTooltipText(text), params);
    }

    /** A tap anywhere on the overlay removes it. */
    public void dismissOnTouch(final Window window) {
        if (root == null) {
            return;
        }
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) window.getDecorView()).removeView(root);
            }
        });
    }
}
