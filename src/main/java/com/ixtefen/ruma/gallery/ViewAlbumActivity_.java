package com.ixtefen.ruma.gallery;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.android.gallery.AlbumFragment;
import com.ixtefen.ruma.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that fills in the fields of ViewAlbumActivity. It copies the mode, maximum and
 * indicator text from intent extras before the parent's onCreate runs. On every setContentView it
 * notifies itself, and onViewChanged then looks up albumFragment in the layout.
 */
public final class ViewAlbumActivity_
    extends ViewAlbumActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps the static notifier so that the registration below binds to this instance, then
        // restores the old one after onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are read before super.onCreate, because the parent applies maxSelectCount there.
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Triggers onViewChanged, which resolves albumFragment after the layout exists.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, the back key goes to onBackPressed on the first press.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressWarnings("unused")
    private Fragment findFragment(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Returns null if fragment_album is absent from the layout, and the parent's setListener
        // call would then fail.
        albumFragment = ((AlbumFragment) findFragment(R.id.fragment_album));
    }

    private void injectExtras() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle!= null) {
            // Only keys present in the extras overwrite a field; missing ones keep their defaults
            // of 0 or null.
            if (bundle.containsKey("PARAM_PICK_INDICATOR_TEXT")) {
                pickIndicatorText = bundle.getString("PARAM_PICK_INDICATOR_TEXT");
            }
            if (bundle.containsKey("PARAM_MODE")) {
                mode = bundle.getInt("PARAM_MODE");
            }
            if (bundle.containsKey("PARAM_MAX_SELECT_COUNT")) {
                maxSelectCount = bundle.getInt("PARAM_MAX_SELECT_COUNT");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Refreshes the fields from the new intent, but the album list and selection set up in
        // onCreate are not redone.
        super.setIntent(newIntent);
        injectExtras();
    }

}
