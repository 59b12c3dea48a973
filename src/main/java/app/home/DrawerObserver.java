/*
 * For each non-null ZenmeroResult, stores the binding when the result is Bound and then redraws
 * adapter position 1.
 */
package app.home;

import androidx.lifecycle.Observer;

import id.belvotra.social.view.home.HomeActivity;
import id.belvotra.social.view.home.HomeAdapter;

import app.zenmero.ZenmeroResult;

public final class DrawerObserver<T> implements Observer {

    public final HomeActivity activity;

    public DrawerObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            ZenmeroResult result = (ZenmeroResult) t;

            HomeActivity homeActivity = activity;
            HomeAdapter adapter = homeActivity.getAdapter();
            if (result instanceof ZenmeroResult.Binding.Bound) {
                adapter.zenmeroBinding = ((ZenmeroResult.Binding.Bound) result).binding;
            }
            // Runs for every result, so an unbound result still redraws position 1 with the
            // binding kept from before.
            adapter.notifyItemChanged(1);
        }
    }

}
