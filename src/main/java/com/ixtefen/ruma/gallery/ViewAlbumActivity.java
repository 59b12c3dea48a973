/*
 * Lists the device's albums. Tapping one opens the picker, share, editor or viewer screen for it,
 * depending on mode. onCreate clears the static AlbumCallbacks.selection, applies the maximum,
 * refreshes the loader and hands its albums to albumFragment. A gallery-change broadcast reloads
 * the list. The fields are filled by ViewAlbumActivity_ from intent extras and from the layout.
 */
package com.ixtefen.ruma.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.android.gallery.AlbumCallbacks;
import com.ixtefen.android.gallery.AlbumFragment;
import com.ixtefen.android.gallery.AlbumInfo;
import com.ixtefen.android.gallery.ImageLoader;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTToolbar;

public class ViewAlbumActivity extends BaseActionActivity {

    /**
     * Assigned by ViewAlbumActivity_ when the content view is set; onCreate and handleBroadcast
     * both use it.
     */
    AlbumFragment albumFragment;

    /**
     * Compared with the AlbumCallbacks MODE_ constants; a value matching none makes album taps do
     * nothing.
     */
    int mode;

    String pickIndicatorText;

    int maxSelectCount;

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        switch (intent.getAction()) {
            case "ACTION_GALLERY_CHANGE": {
                ImageLoader loader = ImageLoader.getInstance(getApplicationContext());
                albumFragment.setAlbums(loader.getAlbums());
            }
            break;
        }
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Without this registration the ACTION_GALLERY_CHANGE case in handleBroadcast would not be
        // reached for this screen.
        registerReceiver("ACTION_GALLERY_CHANGE");
    }

    private AlbumCallbacks.OnAlbumClickListener albumListener = new AlbumCallbacks.OnAlbumClickListener() {
        @Override
        public void onAlbumClick(AlbumInfo albumInfo) {
            // Null albums are ignored, so no screen is launched.
            if (albumInfo != null) {
                switch (mode) {
                    case AlbumCallbacks.MODE_PICKER:
                        // Only picker mode passes the indicator text and selection limit on to the
                        // next screen.
                        AlbumCallbacks.GalleryLauncher.openPicker(ViewAlbumActivity.this, albumInfo.getAlbumId(), pickIndicatorText, maxSelectCount);
                        break;
                    case AlbumCallbacks.MODE_SHARE:
                        AlbumCallbacks.GalleryLauncher.openShare(ViewAlbumActivity.this, albumInfo.getAlbumId());
                        break;
                    case AlbumCallbacks.MODE_EDITOR:
                        AlbumCallbacks.GalleryLauncher.openEditor(ViewAlbumActivity.this, albumInfo.getAlbumId());
                        break;
                    case AlbumCallbacks.MODE_VIEWER:
                        AlbumCallbacks.GalleryLauncher.openViewer(ViewAlbumActivity.this, albumInfo.getAlbumId());
                        break;
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        albumFragment.setListener(albumListener);
        // Cleared before the limit is applied, so each visit to the album list starts with no
        // selection shared from an earlier pick.
        AlbumCallbacks.selection.clear();
        AlbumCallbacks.selection.setMaxSelectCount(maxSelectCount);
        ImageLoader loader = ImageLoader.getInstance(getApplicationContext());
        // The loader is refreshed before its albums are read, and the list is set from the
        // refreshed loader.
        loader.refresh();
        albumFragment.setAlbums(loader.getAlbums());

    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.rt_activity_view_album, null);
        contentView.setBackgroundColor(getResources().getColor(R.color.gallery_primary));
        return contentView;
    }

    /**
     * Back navigation finishes without calling setResult.
     */
    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_title_album);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for REQUEST_PICK and REQUEST_PICTURES are passed up unchanged, and this screen
        // closes. Any other code or result is ignored.
        if (resultCode == RESULT_OK) {
            if (AlbumCallbacks.REQUEST_PICK == requestCode) {
                this.setResult(RESULT_OK, data);
                this.finish();
            } else if (AlbumCallbacks.REQUEST_PICTURES == requestCode) {
                this.setResult(RESULT_OK, data);
                this.finish();
            }
        }
    }
}
