/*
 * Reacts to tab changes in a NorveTraActivity: selecting or reselecting a tab reports its position
 * through trackTabSelected, and reselecting also asks the current feed fragment to scroll to the
 * top. Unselection does nothing.
 */
package app.social.feeds;

import com.google.android.material.tabs.TabLayout;

import id.belvotra.social.feature.norvetra.presentation.NorveTraActivity;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final NorveTraActivity activity;

    public TabSelectionListener(NorveTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // A null tab is passed on as a null position instead of failing.
        Integer position = tab != null ? Integer.valueOf(tab.getPosition()) : null;
        NorveTraActivity.trackTabSelected(activity, position);
        TabActions fragment = activity.getCurrentFeedFragment();
        // getCurrentFeedFragment may return null; the scroll is then skipped.
        if (fragment != null) {
            fragment.scrollToTop();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Integer position = tab != null ? Integer.valueOf(tab.getPosition()) : null;
        NorveTraActivity.trackTabSelected(activity, position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
