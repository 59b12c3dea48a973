package app.social.feeds;

import com.google.android.material.tabs.TabLayout;

import id.belvotra.social.feature.norvetra.presentation.NorveTraActivity;

public final class TabSelectionListener implements TabLayout.d_2 {
    public final NorveTraActivity activity;

    public TabSelectionListener(NorveTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        // A null tab is still tracked, with a null position, rather than skipped.
        Integer position = tab != null ? Integer.valueOf(tab.d) : null;
        NorveTraActivity.trackTabSelected(activity, position);
        // Refresh runs only when a feed fragment is current; otherwise only tracking happens.
        TabActions fragment = activity.getCurrentFeedFragment();
        if (fragment != null) {
            fragment.refreshTab();
        }
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        Integer position = tab != null ? Integer.valueOf(tab.d) : null;
        NorveTraActivity.trackTabSelected(activity, position);
    }

    @Override
    public void c(TabLayout.g_2 tab) {
    }
}
