/*
 * Extends RTGroupListActivity with intent-extra binding and view-change notification. onCreate
 * installs its own OnViewChangedNotifier, copies the "selectMode" extra into isSelectMode before
 * the superclass onCreate runs, then restores the previous notifier. setIntent repeats the copy,
 * so a replacement intent updates the flag. Every setContentView overload notifies listeners after
 * the view is set, and IntentBuilder starts this activity from a support Fragment.
 */
package com.ixtefen.ruma.grouplist;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTGroupListActivity_
    extends RTGroupListActivity
    implements HasViews
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap wraps both init_ and super.onCreate, so views set during creation
        // report to this activity's notifier. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        // init_ must run before super.onCreate so that isSelectMode is already set when the
        // content view and controller are created.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        setupShadow();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static RTGroupListActivity_.IntentBuilder getIntentBuilder(Fragment supportFragment) {
        return new RTGroupListActivity_.IntentBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first, non-repeated back press calls onBackPressed here only on SDK levels below
        // ECLAIR; on later levels the key goes straight to the superclass.
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setupShadow() {
        // If there is no "selectMode" key, isSelectMode keeps its current value, which is false on
        // a fresh instance.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("selectMode")) {
                this.isSelectMode = extras_.getBoolean("selectMode");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        setupShadow();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<RTGroupListActivity_ .IntentBuilder>
    {

        private Fragment supportFragment;
        private android.app.Fragment frameworkFragment;

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), RTGroupListActivity_.class);
            supportFragment = fragment;
        }

        /**
         * The launch is tried through the support fragment first, then the framework fragment,
         * then the context itself; lastOptions is passed only on the calls that accept it.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (frameworkFragment!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        frameworkFragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        frameworkFragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    // A context that is not an Activity cannot receive a result, so the code falls
                    // back to a plain startActivity and requestCode is not used.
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
