/*
 * Final subclass of the recommended friends screen, and the class that intentBuilder actually
 * launches. During onCreate it installs its own OnViewChangedNotifier and fires it after every
 * setContentView. It also handles the back key on very old SDKs and sends the clear menu item to
 * setupShadow. IntentBuilder starts the screen from a fragment, an activity or a plain context.
 */
package com.ixtefen.ruma.contacts.recommend;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTRecommendedFriendsActivity_
        extends RTRecommendedFriendsActivity
        implements HasViews {

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it replaces, so that one is put back after
        // super.onCreate and only this activity's setup sees its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        injectExtras_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Reads no extras; the screen takes no launch parameters.
     */
    private void injectExtras_(Bundle bundle) {
    }

    /**
     * Each setContentView overload notifies only after the view is attached, so listeners see the
     * new hierarchy.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    public static RTRecommendedFriendsActivity_.IntentBuilder intentBuilder(Context context) {
        return new RTRecommendedFriendsActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // onBackPressed exists only from API 5, so below that the back key is mapped to it
                // by hand. A repeat count of 0 means holding the key triggers it once.
                // super.onKeyDown still runs in every case.
                if (SdkVersionHelper.getSdkInt() < 5) {
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // rt_menu_clear comes from the rt_clear_only menu inflated in onCreateOptionsMenu;
        // selecting it opens the clear-all confirmation.
        if (item.getItemId() == R.id.rt_menu_clear) {
            setupShadow();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class IntentBuilder
            extends ActivityIntentBuilder<RTRecommendedFriendsActivity_.IntentBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, RTRecommendedFriendsActivity_.class);
        }

        /**
         * Prefers a support fragment, then a platform fragment, then an activity context. A
         * context that is none of these starts the activity with no request code, so no result
         * comes back.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                // The overload that takes an options Bundle exists only from Jelly Bean, so older
                // devices drop lastOptions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment.startActivityForResult(intent, requestCode);
                }
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    context.startActivity(intent, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
        }
    }

}
