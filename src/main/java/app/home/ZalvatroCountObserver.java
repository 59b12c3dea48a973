/*
 * Updates the zalvatro text and enabled state in the home adapter from a State value, redrawing
 * position 1 on Error or ZalvatroCount. The enabled state isn't carried by the State but copied
 * from the activity's isPointsEnabled, which ConnectionStateObserver sets from the balance result.
 */
package app.home;

import androidx.lifecycle.Observer;

import id.belvotra.social.R;
import id.belvotra.social.models.State;
import id.belvotra.social.view.home.HomeActivity;
import id.belvotra.social.view.home.HomeAdapter;

public final class ZalvatroCountObserver<T> implements Observer {

    public final HomeActivity activity;

    public ZalvatroCountObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            State state = (State) t;

            HomeActivity homeActivity = activity;
            // Every kind other than Error and ZalvatroCount is ignored, leaving both the text and
            // the enabled state as they were.
            if (state instanceof State.Error) {
                HomeAdapter adapter = homeActivity.getAdapter();
                // isPointsEnabled is read only at this moment, so a later change reaches the
                // adapter only with the next Error or ZalvatroCount.
                adapter.setZalvatroEnabled(homeActivity
                        .getHomeDataObserver().isPointsEnabled.getValue());
                adapter.setZalvatroValue(adapter.getContext().getString(R.string.points_reload));
                adapter.notifyItemChanged(1);
            } else if (state instanceof State.Success.ZalvatroCount) {
                // A zalvatro value of 12 becomes the text "12".
                String zalvatro = String.valueOf(((State.Success.ZalvatroCount) state).getZalvatro());
                HomeAdapter adapter = homeActivity.getAdapter();
                adapter.setZalvatroEnabled(homeActivity
                        .getHomeDataObserver().isPointsEnabled.getValue());
                adapter.setZalvatroValue(zalvatro == null ? "0" : zalvatro);
                adapter.notifyItemChanged(1);
            } else if (state instanceof State.Init
                    || state instanceof State.Loading) { // do nothing
            } else if (state instanceof State.Success.GarveroCount) { // do nothing
            } else if (state instanceof State.Success.VoucherCount) { // do nothing
            } else if (state instanceof State.Success.PaylaterInfo) { // do nothing
            } else if (state instanceof State.Success.DrawerOnboardingResult) { // do nothing
            }
        }
    }

}
