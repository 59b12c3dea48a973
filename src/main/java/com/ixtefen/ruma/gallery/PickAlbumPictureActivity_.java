/*
 * Subclass that fills in the fields PickAlbumPictureActivity leaves unset. Intent extras are
 * copied into fields before the parent's onCreate runs. Every setContentView variant then notifies
 * this instance, and onViewChanged looks up imageFragment. onCreateOptionsMenu inflates the menu
 * and sets menuDone before the parent's version uses it.
 */
package com.ixtefen.ruma.gallery;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.android.gallery.ImageViewFragment;
import com.ixtefen.ruma.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PickAlbumPictureActivity_
    extends PickAlbumPictureActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so that the listener registration below binds to this
        // instance's notifier. The previous notifier is restored once onCreate is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are injected before super.onCreate, so the parent already sees albumId, mode and
        // maxSelectCount there.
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
        // After the view is in place, the notification reaches onViewChanged, which resolves
        // imageFragment.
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
        // Below SDK 5 the back key is forwarded to onBackPressed on the first press
        // only.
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
        // Returns null if fragment_pics is not in the inflated layout, and the parent would then
        // fail on its first imageFragment call.
        imageFragment = ((ImageViewFragment) findFragment(R.id.fragment_pics));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflated before super so that menuDone is non-null when the parent's onCreateOptionsMenu
        // reads it.
        getMenuInflater().inflate(R.menu.rt_select_image, menu);
        menuDone = menu.findItem(R.id.rt_menu_select_image_done);
        return super.onCreateOptionsMenu(menu);
    }

    private void injectExtras() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle!= null) {
            // Only keys that are present overwrite a field. Missing ones keep their field
            // defaults: mode 0, albumId 0, maxSelectCount 0, and null strings.
            if (bundle.containsKey("PARAM_MODE")) {
                mode = bundle.getInt("PARAM_MODE");
            }
            if (bundle.containsKey("PARAM_TITLE")) {
                title = bundle.getString("PARAM_TITLE");
            }
            if (bundle.containsKey("PARAM_ALBUM_ID")) {
                albumId = bundle.getLong("PARAM_ALBUM_ID");
            }
            if (bundle.containsKey("PARAM_MAX_SELECT_COUNT")) {
                maxSelectCount = bundle.getInt("PARAM_MAX_SELECT_COUNT");
            }
            if (bundle.containsKey("PARAM_PICK_INDICATOR_TEXT")) {
                pickIndicatorText = bundle.getString("PARAM_PICK_INDICATOR_TEXT");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras into the fields, but the setup done in onCreate is not repeated.
        super.setIntent(newIntent);
        injectExtras();
    }

}
