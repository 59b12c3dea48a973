/*
 * Binds the onboarding screen's views and starts that screen through a builder, using the
 * AndroidAnnotations view-change notifier. During onCreate this class makes its own notifier the
 * current one, registers itself and lets the parent's onCreate run. Any setContentView call then
 * fires onViewChanged, which looks up the title and illustration views and makes a tap on the
 * illustration call finishOnboarding. The IntentBuilder starts the screen from whichever caller it
 * holds.
 */
package com.ixtefen.ruma.garvero;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTCreateMoneyGarveroOnboardingActivity_
    extends RTCreateMoneyGarveroOnboardingActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. The setContentView overrides fire it so that onViewChanged runs only
     * once a layout exists.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before registerListener, because registration attaches to whichever
        // notifier is current. Registering first would attach this listener to the previous
        // notifier, and the views would never be bound.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the prior notifier so that later registrations elsewhere do not land on this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifies after the layout is set, because findViewById in onViewChanged returns null
        // before any content exists.
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below platform level 5, Back is not routed to onBackPressed, so the first press (repeat
        // count 0) is sent there by hand. Repeats from a held key are ignored.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((RTTextView) hasViews.findViewById(R.id.rt_tv_create_money_garvero_onboarding_dismiss));
        illustrationView = ((ImageView) hasViews.findViewById(R.id.mainView));
        // If the layout has no mainView, the tap handler is simply not installed instead of
        // crashing.
        if (illustrationView!= null) {
            illustrationView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTCreateMoneyGarveroOnboardingActivity_.this.finishOnboarding();
                }

            }
            );
        }
    }

    public static RTCreateMoneyGarveroOnboardingActivity_.IntentBuilder createIntentBuilder(Context context) {
        return new RTCreateMoneyGarveroOnboardingActivity_.IntentBuilder(context);
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<RTCreateMoneyGarveroOnboardingActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, RTCreateMoneyGarveroOnboardingActivity_.class);
        }

        /**
         * Dispatch order is support fragment, then platform fragment, then an Activity context,
         * then any other context. Neither fragment field is assigned in this class, so starts go
         * through the context. For a non-Activity context the request code is dropped and no
         * result comes back.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    // The options overloads exist only from Jelly Bean, so older levels start
                    // without lastOptions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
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

    }

}
