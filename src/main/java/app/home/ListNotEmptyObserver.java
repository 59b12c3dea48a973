/*
 * Sets the activity's initialized flag from whether each arriving list is non-empty and saves it
 * in the preference manager.
 */
package app.home;

import androidx.lifecycle.Observer;

import id.belvotra.social.view.home.HomeActivity;

import java.util.List;

public final class ListNotEmptyObserver<T> implements Observer {

    public final HomeActivity activity;

    public ListNotEmptyObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            List list = (List) t;
            HomeActivity homeActivity = activity;
            // An empty list sets the flag back to false, so a later empty emission undoes an
            // earlier true.
            homeActivity.initialized = !list.isEmpty();
            homeActivity.getMsaPrefManager().setInitialized(homeActivity.initialized);
        }
    }

}
