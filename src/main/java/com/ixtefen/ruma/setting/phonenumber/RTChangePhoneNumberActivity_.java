/*
 * Subclass that binds the parent's views and click handling and supplies an intent builder for
 * launching the screen. onCreate makes this instance's notifier current and registers itself with
 * it, so a setContentView call made during the parent onCreate triggers onViewChanged.
 * onViewChanged looks up the loading view, the phone number text and the change button by id. It
 * then wires the button to onChangeNumberClicked and calls setupShadow, which needs loadingView
 * already assigned.
 */
package com.ixtefen.ruma.setting.phonenumber;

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
import com.ixtefen.ruma.common.widget.DataLoadingView;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTChangePhoneNumberActivity_ extends RTChangePhoneNumberActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registration below goes to whichever notifier is current, so this one is
        // made current first and the previous one is put back once creation is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each setContentView overload notifies after the content is in place, so onViewChanged can
     * find the views whichever overload the parent uses.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadingView = ((DataLoadingView) hasViews.findViewById(R.id.rt_data_loading_view));
        phoneNumberView = ((RTTextView) hasViews.findViewById(R.id.rt_tv_phone_number));
        View view_btn_change_phone_number = hasViews.findViewById(R.id.rt_btn_change_phone_number);
        // A layout without the button skips the listener instead of throwing.
        if (view_btn_change_phone_number != null) {
            view_btn_change_phone_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTChangePhoneNumberActivity_.this.onChangeNumberClicked();
                }
            });
        }
        setupShadow();
    }

    public static RTChangePhoneNumberActivity_.ChangePhoneNumberIntentBuilder intentBuilder(Context context) {
        return new RTChangePhoneNumberActivity_.ChangePhoneNumberIntentBuilder(context);
    }

    /**
     * On platform levels below 5, a first (non-repeated) back press is routed to onBackPressed
     * here; in every case the event still goes on to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (SdkVersionHelper.getSdkInt() < 5
                        && event.getRepeatCount() == 0) {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the launch intent for this screen. startForResult uses the first available launcher
     * in order: support fragment, platform fragment, the context as an Activity, and finally a
     * plain startActivity.
     */
    public static class ChangePhoneNumberIntentBuilder extends ActivityIntentBuilder<RTChangePhoneNumberActivity_.ChangePhoneNumberIntentBuilder> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public ChangePhoneNumberIntentBuilder(Context context) {
            super(context, RTChangePhoneNumberActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_!= null) {
                // The overload that takes an options bundle needs API 16 (Jelly Bean); older
                // levels start without options.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment_.startActivityForResult(intent, requestCode);
                }
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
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
