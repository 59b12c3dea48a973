/*
 * Subclass in the AndroidAnnotations pattern that binds the spinner and label views by id. During
 * onCreate it installs its own notifier and registers itself as a listener; each setContentView
 * overload then fires the notifier, so onViewChanged fills the parent's two fields. The parent's
 * fields are set only when the activity is created through this class, which is what its intent
 * builder launches.
 */
package com.ixtefen.ruma.setting;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTSpinnerView;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTSettingLanguageActivity_ extends RTSettingLanguageActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: this notifier must be current before registerListener runs, because
        // registration goes to the current notifier. Putting the previous notifier back afterwards
        // leaves the static slot as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload notifies after its super call, whichever one the base activity uses to set
        // the content.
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

    public static RTSettingLanguageActivity_.LanguageIntentBuilder intentBuilder(Context context) {
        return new RTSettingLanguageActivity_.LanguageIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below platform level 5, a back press that is not a repeat also calls onBackPressed
        // before the default key handling.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts expect an RTSpinnerView and an RTTextView under these ids. An id missing from
        // the layout leaves its field null.
        spinner = (RTSpinnerView) hasViews.findViewById(R.id.rt_setting_language);
        labelView = (RTTextView) hasViews.findViewById(R.id.rt_label_language);
    }

    public static class LanguageIntentBuilder
            extends ActivityIntentBuilder<RTSettingLanguageActivity_.LanguageIntentBuilder> {

        /**
         * Optional launch origins that startForResult checks before falling back to the context.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public LanguageIntentBuilder(Context context) {
            super(context, RTSettingLanguageActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // The order of choice is support fragment, platform fragment, Activity context, then
            // any other context. lastOptions is dropped below JELLY_BEAN and for support
            // fragments, and a context that is not an Activity gets no result.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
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
