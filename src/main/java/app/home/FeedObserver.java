package app.home;

import androidx.lifecycle.Observer;

import id.belvotra.social.view.home.HomeActivity;
import id.belvotra.social.view.home.HomeAdapter;

import app.zenmero.ZenmeroResult;

public final class FeedObserver<T> implements Observer {

    public final HomeActivity activity;

    public FeedObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            ZenmeroResult result = (ZenmeroResult) t;
            HomeActivity homeActivity = activity;
            HomeAdapter adapter = homeActivity.getAdapter();
            // Every ZenmeroResult is stored as it arrives, without filtering by subtype, and
            // position 1 is then redrawn.
            adapter.setZenmeroResult(result);
            adapter.notifyItemChanged(1);
        }
    }

}
