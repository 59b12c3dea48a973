/*
 * Subclass that binds click handlers once a content view is set, using the AndroidAnnotations
 * notifier. onCreate makes this instance's notifier current, registers the activity with it, runs
 * the parent onCreate, and then restores the previous notifier. Each setContentView overload
 * notifies afterwards, so onViewChanged looks up the three entry views and routes clicks to the
 * parent's navigation methods. The nested IntentBuilder launches this screen from a fragment, an
 * activity or a plain context.
 */
package com.ixtefen.ruma.addfriends;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTAddFriendActivity_ extends RTAddFriendActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener attaches to whichever notifier is current, so registration has to happen
        // after the swap. Restoring the previous notifier afterwards leaves the shared static
        // state as other objects expect it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        // The parent onCreate runs while this notifier is current, so any content view it sets
        // triggers onViewChanged.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notify call comes after the view is attached, so the lookups in onViewChanged can
        // find views in the new hierarchy.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RTAddFriendActivity_.IntentBuilder builder(Context context) {
        return new RTAddFriendActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only below SDK 5; repeat count 0 reacts to the first press and not
        // to auto-repeats, and the key still goes to super.
        if ((SdkVersionHelper.getSdkInt() < 5)) {
            if (((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is null-checked, so a layout without one of these IDs just gets no click
        // handler for it.
        View view_tv_mobile_contacts = hasViews.findViewById(R.id.rt_tv_mobile_contacts);
        if (view_tv_mobile_contacts != null) {
            view_tv_mobile_contacts.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RTAddFriendActivity_.this.openMobileContacts();
                }
            });
        }

        View view_tv_search_id = hasViews.findViewById(R.id.rt_tv_search_id);
        if (view_tv_search_id != null) {
            view_tv_search_id.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RTAddFriendActivity_.this.setupShadow();
                }
            });
        }

        View view_tv_qr_code = hasViews.findViewById(R.id.rt_tv_qr_code);
        if (view_tv_qr_code != null) {
            view_tv_qr_code.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RTAddFriendActivity_.this.openQrScanner();
                }
            });
        }

    }

    /**
     * Launch builder whose startForResult chooses the caller in this order: support fragment,
     * platform fragment, activity, then plain context.
     */
    public static class IntentBuilder extends ActivityIntentBuilder<RTAddFriendActivity_.IntentBuilder> {

        private Fragment fragment_;

        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder(Context context) {
            super(context, RTAddFriendActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // The options bundle is passed only on Jelly Bean or later, where that
                        // overload exists.
                        fragment_.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment_.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        // An activity context receives the result through ActivityCompat, which
                        // takes the request code and options.
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // A non-activity context cannot receive results, so requestCode is
                            // dropped here.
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
