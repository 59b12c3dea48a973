/*
 * Extends ViewPictureActivity to fill its images, title and mode fields from intent extras and to
 * bind imageFragment to the fragment with id fragment_pics. Extras are read in onCreate before the
 * parent's onCreate runs, and again whenever setIntent replaces the intent. Each setContentView
 * variant notifies the instance's OnViewChangedNotifier, which calls onViewChanged to look up the
 * fragment. A result for request code 1000 calls clearSavedPath.
 */
package com.ixtefen.ruma.gallery;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;

import com.ixtefen.android.gallery.ImageViewFragment;
import com.ixtefen.ruma.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewPictureActivity_
        extends ViewPictureActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance notifier is the current one only while the parent's onCreate runs, so
        // listeners registered in that window attach to it. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        setupNotifier(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void setupNotifier(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The back key goes to onBackPressed only on SDK versions below 5 and only for the first,
        // non-repeated press. The event then still reaches the parent handler.
        if (SdkVersionHelper.getSdkInt()< 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    private Fragment findSupportFragmentById(int id) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        return fragmentManager.findFragmentById(id);
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after each setContentView, so imageFragment is null until a layout holding
        // fragment_pics is set. The cast throws if that fragment is not an ImageViewFragment.
        imageFragment = ((ImageViewFragment) findSupportFragmentById(R.id.fragment_pics));
    }

    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("PARAM_LIST")) {
                // Each field changes only when its key is present, so a later setIntent without a
                // key keeps the earlier value.
                images = extras_.getParcelableArrayList("PARAM_LIST");
            }
            if (extras_.containsKey("PARAM_TITLE")) {
                title = extras_.getString("PARAM_TITLE");
            }
            if (extras_.containsKey("PARAM_MODE")) {
                mode = extras_.getInt("PARAM_MODE");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                clearSavedPath();
                break;
            default:
                break;
        }
    }
}
