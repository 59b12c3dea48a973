/*
 * Updates the garvero text in the home adapter from a State value: an Error shows the reload
 * string, a GarveroCount shows its number, and each of these redraws position 1, which several
 * sibling observers also redraw.
 */
package app.home;

import androidx.lifecycle.Observer;

import id.belvotra.social.R;
import id.belvotra.social.models.State;
import id.belvotra.social.view.home.HomeActivity;
import id.belvotra.social.view.home.HomeAdapter;

public final class GarveroCountObserver<T> implements Observer {

    public final HomeActivity activity;

    public GarveroCountObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            // A non-null value that isn't a State throws ClassCastException here.
            State state = (State) t;

            HomeActivity homeActivity = activity;
            // Only Error and GarveroCount change anything; ZalvatroCount and VoucherCount are
            // handled by sibling observers, and the remaining kinds, Init and Loading among them,
            // leave the adapter alone.
            if (state instanceof State.Error) {
                HomeAdapter adapter = homeActivity.getAdapter();
                // An error shows the reload text in place of the garvero count.
                adapter.setGarveroValue(adapter.getContext().getString(R.string.points_reload));
                adapter.notifyItemChanged(1);
            } else if (state instanceof State.Success.GarveroCount) {
                // A count of 42 becomes the text "42".
                String garvero = String.valueOf(((State.Success.GarveroCount) state).getCount());
                HomeAdapter adapter = homeActivity.getAdapter();
                adapter.setGarveroValue(garvero == null ? "0" : garvero);
                adapter.notifyItemChanged(1);
            } else if (state instanceof State.Init
                    || state instanceof State.Loading) { // do nothing
            } else if (state instanceof State.Success.ZalvatroCount) { // do nothing
            } else if (state instanceof State.Success.VoucherCount) { // do nothing
            } else if (state instanceof State.Success.PaylaterInfo) { // do nothing
            } else if (state instanceof State.Success.DrawerOnboardingResult) { // do nothing
            }
        }
    }

}
