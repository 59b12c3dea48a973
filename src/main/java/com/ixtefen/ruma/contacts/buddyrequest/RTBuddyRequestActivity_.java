/*
 * Extends RTBuddyRequestActivity with AndroidAnnotations view-change notification, routes the
 * clear menu item to setupShadow, and provides an IntentBuilder for launching the activity.
 * onCreate swaps in its own notifier only while the parent's onCreate runs and then restores the
 * previous one, so views built during that call notify this instance.
 */
package com.ixtefen.ruma.contacts.buddyrequest;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTBuddyRequestActivity_
    extends RTBuddyRequestActivity
    implements HasViews
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Listeners are notified after the content view is attached, so lookups made in them find
        // the new views.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Returns a builder bound to RTBuddyRequestActivity_, so launches made through it target this
     * subclass.
     */
    public static RTBuddyRequestActivity_.IntentBuilder intent(Context context) {
        return new RTBuddyRequestActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // result is never set to true here, so super.onKeyDown runs for every key as well. The
        // extra back handling applies only on SDK versions below 5, and only to the first,
        // non-repeated press.
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (SdkVersionHelper.getSdkInt()< 5) {
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                }
                break;
        }
        if (!result) {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The clear item opens the confirmation dialog and reports the item as handled; any other
        // item goes to the parent.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.rt_menu_clear:
                setupShadow();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<RTBuddyRequestActivity_.IntentBuilder>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder(Context context) {
            super(context, RTBuddyRequestActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // The launch target is chosen in this order: support fragment, framework fragment,
            // Activity context, any other context. lastOptions is passed only on Jelly Bean or
            // later for framework fragments and plain contexts. A plain context uses
            // startActivity, so requestCode is dropped and no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment_.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment_.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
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

    }

}
