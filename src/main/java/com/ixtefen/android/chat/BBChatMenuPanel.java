/*
 * Shows a horizontally paged menu of items, four per page, with a circle page indicator pinned
 * below the pager. Callers add items, then call refreshIndicator so the adapter re-reads the page
 * count and the indicator is shown only when there is more than one page. A single shared click
 * listener gets every item tap: it cancels the pending tip fade-out, hides the tip, passes the
 * tapped view's tag to the weakly held callback, and hides the panel. showPage selects a page and
 * fades the panel in if it was not already visible.
 */
package com.ixtefen.android.chat;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.logging.core.Logger;
import com.ixtefen.ruma.R;
import com.ixtefen.android.chat.util.UiHandler;
import com.ixtefen.android.chat.widget.BBCirclePageIndicator;
import com.ixtefen.android.chat.widget.ChatMenuData;
import com.ixtefen.ruma.common.util.Dimens;
import com.ixtefen.ruma.widget.RTTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BBChatMenuPanel extends RelativeLayout {
    /**
     * Receives the tag of the tapped item view; the panel holds it only weakly, so the caller must
     * keep its own reference for it to stay reachable.
     */
    public interface ItemCallback {
        void onItemSelected(Object data);
    }

    private ViewPager viewPager;
    private BBCirclePageIndicator pageIndicator;
    private PagerAdapter pagerAdapter;
    /**
     * Weak so the panel does not keep the listener's owner alive; a cleared reference makes a tap
     * log and hide without delivering.
     */
    private WeakReference<ItemCallback> callbackRef;
    private RTTextView tipView;

    public BBChatMenuPanel(Context context) {
        this(context, null);
    }

    public BBChatMenuPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BBChatMenuPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews();
    }

    /**
     * Runs from the constructor and builds both children; the pager is positioned relative to the
     * indicator through their ids.
     */
    public void setupViews() {
        setGravity(Gravity.CENTER_HORIZONTAL);
        setFocusableInTouchMode(false);

        viewPager = new ViewPager(getContext());

        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Ceiling of size/4: 9 items give 2 + 1 = 3 pages, 8 give 2 + 0 = 2, and an empty
                // list gives 0 pages.
                int pages = menuItems.size() / 4;
                int eps = menuItems.size() % 4 == 0 ? 0 : 1;
                return pages + eps;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ChatMenuData menuView = new ChatMenuData(getContext());
                menuView.setRowCellCount(4);
                menuView.setGravity(Gravity.CENTER_VERTICAL);
                // each page shows at most 4 items
                int endIdx = (position + 1) * 4;
                if (endIdx > menuItems.size()) {
                    endIdx = menuItems.size();
                }
                int startIdx = position * 4;
                for (int i = startIdx; i < endIdx; i++) {
                    menuView.addItem(menuItems.get(i));
                }

                // Every page shares the same listener, so the tap handling lives in one place.
                menuView.setClickProxy(itemClickListener);
                menuView.build();

                container.addView(menuView);
                return menuView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key returned by instantiateItem is the view itself, so matching is a
                // direct comparison.
                return view.equals(object);
            }
        };
        viewPager.setBackgroundColor(getResources().getColor(R.color.bg_chat_menu_panel));
        viewPager.setAdapter(pagerAdapter);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, Dimens.dpToPx(70.0F));
        // RelativeLayout resolves rules at layout time, so this can name the indicator's id before
        // the indicator is added below.
        lp.addRule(ABOVE, R.id.indicatorID);
        viewPager.setId(R.id.pagerID);
        lp.addRule(CENTER_HORIZONTAL);
        addView(viewPager, lp);

        //add pager indicator
        pageIndicator = new BBCirclePageIndicator(getContext(), null, R.style.circle_pager_indicator);
        pageIndicator.bindViewPager(viewPager, 0);
        pageIndicator.setFillColor(getResources().getColor(R.color.indicator_dark));
        pageIndicator.setStrokeColor(getResources().getColor(R.color.indicator_light));
        pageIndicator.setBackgroundColor(getResources().getColor(R.color.chat_menu_indicator_bg));
        pageIndicator.setCentered(true);
        pageIndicator.setSnap(false);
        pageIndicator.setClickable(true);
        pageIndicator.setRadius(Dimens.GridSpacing.circleRadius);
        LayoutParams indicatorLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, Dimens.GridSpacing.barHeight);
        pageIndicator.setPadding(0, Dimens.GridSpacing.topPadding, 0, 0);
        indicatorLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorLayoutParams.addRule(CENTER_HORIZONTAL);
        pageIndicator.setId(R.id.indicatorID);
        addView(pageIndicator, indicatorLayoutParams);
    }


    public void showPage(int page) {
        viewPager.setCurrentItem(page);
        // Fades in only from a hidden state, so repeated calls just switch pages without
        // restarting the animation.
        if (!isPanelVisible()) {
            setVisibility(VISIBLE);
            // Stops any animation still running on the panel so the fade-in starts cleanly.
            clearAnimation();
            Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_in);
            startAnimation(fadeInAnimation);
        }
    }

    public boolean isPanelVisible() {
        return getVisibility() == VISIBLE;
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Fades the tip from opaque to transparent over 500 ms, then sets it to GONE when the
     * animation ends; a tap removes it from UiHandler first.
     */
    private Runnable fadeOutTask = new Runnable() {
        @Override
        public void run() {
            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setDuration(500);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (tipView != null) {
                        tipView.setVisibility(GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            tipView.startAnimation(fadeOut);
        }
    };

    /**
     * Field initializers run after the super constructor and before setupViews, so the adapter and
     * the click listener find these fields set.
     */
    private ArrayList<ChatMenuData.MenuItem> menuItems = new ArrayList<>();

    /**
     * Appends one item; pages update only after refreshIndicator notifies the adapter.
     */
    public void addMenuItem(String title, int id, Object data) {
        ChatMenuData.MenuItem item = new ChatMenuData.MenuItem();
        item.resId = id;
        item.title = title;
        item.data = data;
        menuItems.add(item);
    }

    /**
     * Appends every item of the given list in its order, after any already added.
     */
    public void addMenuItems(List<ChatMenuData.MenuItem> menuItems) {
        this.menuItems.addAll(menuItems);
    }

    private View.OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemCallback callback = callbackRef.get();
            // Drops a queued fade-out so it cannot animate the tip after it is hidden here.
            UiHandler.getInstance().removeCallbacks(fadeOutTask);
            if (tipView != null) {
                tipView.setVisibility(View.GONE);
            }
            if (callback != null) {
                callback.onItemSelected(v.getTag());
            } else {
                Logger.log("callback expired.");
            }
            // The panel hides after every tap, whether or not the callback was still alive.
            hide();

        }
    };

    public void setCallback(ItemCallback callback) {
        callbackRef = new WeakReference<ItemCallback>(callback);
    }

    public void refreshIndicator() {
        // Makes the pager re-read getCount after items changed.
        pagerAdapter.notifyDataSetChanged();
        // With 4 items getCount is 1, so the indicator turns INVISIBLE, keeping its space so the
        // pager's position above it is unchanged.
        if (pagerAdapter.getCount() <= 1) {
            pageIndicator.setVisibility(INVISIBLE);
        } else {
            pageIndicator.setVisibility(VISIBLE);
        }
    }
}
