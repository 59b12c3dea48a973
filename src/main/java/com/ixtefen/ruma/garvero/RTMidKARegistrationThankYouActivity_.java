/*
 * Loads the callback extra into callbackValue for the mid KA thank-you screen, binds its continue
 * button and offers an IntentBuilder to launch the screen. Extras are read before the parent's
 * onCreate and again on setIntent. The AndroidAnnotations notifier is swapped in around onCreate,
 * so setContentView triggers onViewChanged. A tap on rt_btn_continue calls setupShadow, which in
 * the parent returns the result and closes the screen.
 */
package com.ixtefen.ruma.garvero;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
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

public final class RTMidKARegistrationThankYouActivity_
    extends RTMidKARegistrationThankYouActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must precede registration so that this listener joins this instance's notifier.
        // The previous notifier is put back after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so callbackValue is already set before any path can finish
        // the screen.
        loadExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifying after the content is set lets onViewChanged find rt_btn_continue.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below platform level 5 Back is not routed to onBackPressed, so the first non-repeated
        // press is forwarded by hand. That call still returns RESULT_OK.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view = hasViews.findViewById(R.id.rt_btn_continue);
        if (view!= null) {
            view.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTMidKARegistrationThankYouActivity_.this.setupShadow();
                }

            }
            );
        }
    }

    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // Replaced only when present, so a new intent without "callback" keeps the previous
            // value.
            if (extras_.containsKey("callback")) {
                callbackValue = extras_.getString("callback");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reloading keeps callbackValue in step with a replacement intent that carries the key.
        loadExtras();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<RTMidKARegistrationThankYouActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        /**
         * Only the context is stored. Neither fragment field is assigned, so startForResult always
         * takes the context branches.
         */
        public IntentBuilder(Context context) {
            super(context, RTMidKARegistrationThankYouActivity_.class);
        }

        /**
         * Dispatch order is support fragment, then platform fragment, then an Activity context,
         * then any other context. With a non-Activity context the request code is dropped, so the
         * callback result cannot reach the starter.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    // The options overloads exist only from Jelly Bean, so older levels omit
                    // lastOptions.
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
