/*
 * Updates the voucher text in the home adapter from a State value: an Error shows the reload
 * string and a VoucherCount shows its number, each followed by a redraw of position 1.
 */
package app.home;

import androidx.lifecycle.Observer;

import id.belvotra.social.R;
import id.belvotra.social.models.State;
import id.belvotra.social.view.home.HomeActivity;
import id.belvotra.social.view.home.HomeAdapter;

public final class PointsStateObserver<T> implements Observer {

    public final HomeActivity activity;

    public PointsStateObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            // A non-null value that isn't a State makes this cast throw ClassCastException.
            State state = (State) t;

            HomeActivity homeActivity = activity;
            // Garvero and zalvatro counts are consumed by their own observers; those kinds, with
            // Init, Loading and the rest, leave the voucher text and the row untouched.
            if (state instanceof State.Error) {
                HomeAdapter adapter = homeActivity.getAdapter();
                adapter.setVoucherValue(adapter.getContext().getString(R.string.points_reload));
                adapter.notifyItemChanged(1);
            } else if (state instanceof State.Success.VoucherCount) {
                // A voucher count of 5 becomes the text "5".
                String voucher = String.valueOf(((State.Success.VoucherCount) state).getVoucher());
                if (voucher == null) {
                    voucher = "0";
                }
                HomeAdapter adapter = homeActivity.getAdapter();
                adapter.setVoucherValue(voucher);
                adapter.notifyItemChanged(1);
            } else if (state instanceof State.Init
                    || state instanceof State.Loading) { // do nothing
            } else if (state instanceof State.Success.GarveroCount) { // do nothing
            } else if (state instanceof State.Success.ZalvatroCount) { // do nothing
            } else if (state instanceof State.Success.DrawerOnboardingResult) { // do nothing
            } else if (state instanceof State.Success.PaylaterInfo) { // do nothing
            }
        }
    }

}
