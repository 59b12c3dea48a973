/*
 * Applies each ApiResult carrying a PointBalance to the home screen's adapter and its
 * isPointsEnabled flag. A Success shows the balance, a connection failure clears it, a 403 failure
 * both clears it and turns points off, and Loading, other failures and null values change nothing.
 */
package app.home;

import androidx.lifecycle.Observer;

import id.belvotra.social.view.home.HomeActivity;

import java.net.ConnectException;
import java.net.UnknownHostException;

import app.mapping.ApiResult;
import points.PointBalance;

public final class ConnectionStateObserver<T> implements Observer {

    public final HomeActivity activity;

    public ConnectionStateObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            // Any non-null value that isn't an ApiResult makes this cast throw ClassCastException.
            ApiResult apiResult = (ApiResult) t;

            HomeActivity homeActivity = activity;
            if (apiResult instanceof ApiResult.Success) {
                // A Success here must carry a PointBalance, otherwise the cast throws. Success is
                // the only path that sets isPointsEnabled to true.
                PointBalance pointBalance = (PointBalance) ((ApiResult.Success) apiResult).getData();
                homeActivity.getAdapter().setPointsBalance(pointBalance, false);
                homeActivity.getHomeDataObserver().isPointsEnabled.setValue(true);
            } else if (apiResult instanceof ApiResult.Failure) {
                ApiResult.Failure failure = (ApiResult.Failure) apiResult;
                // The throwable is tested before the response code, so a ConnectException that
                // also has a 403 code only clears the balance and leaves the flag as it was.
                Throwable throwable = failure.getThrowable();
                // Connection failures and unresolved hosts clear the balance, but
                // isPointsEnabled keeps its previous value.
                if (throwable instanceof ConnectException
                        || throwable instanceof UnknownHostException) {
                    homeActivity.getAdapter().setPointsBalance(null, true);
                } else {
                    // Reached for every other failure; a null code or any code but 403, say 500,
                    // leaves both balance and flag untouched.
                    Integer code = failure.getResponseCode();
                    if (code != null && code == 403) {
                        code = failure.getResponseCode();
                        if (code != null && code == 403) {
                            code = failure.getResponseCode();
                            if (code != null && code == 403) {
                                homeActivity.getHomeDataObserver().isPointsEnabled.setValue(false);
                                homeActivity.getAdapter().setPointsBalance(null, true);
                            }
                        }
                    }
                }
            } else if (apiResult instanceof ApiResult.Loading) { // do nothing
            }
        }
    }

}
