/*
 * Watches a LiveData stream of ApiResult values for DetailedPostActivity and reacts only to
 * ApiResult.Success, launching a coroutine in the activity's lifecycle scope with the activity and
 * that state. Null values and all other result types are ignored.
 */
package id.belvotra.social.view.detail_post;

import androidx.lifecycle.Observer;

import coroutine.CoroutineBuildersKt;

import app.mapping.ApiResult;

import app.util.AppUtils;

public final class BriteRiaStateObserver<T> implements Observer {
   public final DetailedPostActivity activity;

   public BriteRiaStateObserver(DetailedPostActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object data) {
      if (data != null) {
         ApiResult state = (ApiResult) data;
         DetailedPostActivity activity = this.activity;
         if (state instanceof ApiResult.Success) {
            // Mask 3 keeps the default coroutine context and start mode
            CoroutineBuildersKt.launch(AppUtils.getLifecycleScope(activity), null, null, new DetailedPostActivity$handleBriteRiaState$1(activity, state, null), 3);
         }
      }
   }
}
