package com.ixtefen.ruma.gallery;

import android.os.Bundle;

import com.ixtefen.android.gallery.AlbumCallbacks;
import com.ixtefen.android.gallery.ImageInfo;
import com.ixtefen.android.gallery.ImageViewFragment;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActivity;

import java.util.ArrayList;

/**
 * Shows a list of images full screen (GalleryMultiLauncher), from the one at PARAM_INDEX. The
 * generated subclass fills images, title and mode from the extras and binds imageFragment; launch
 * the subclass.
 */
public class ViewPictureActivity extends BaseActivity {

    ImageViewFragment imageFragment;
    ArrayList<ImageInfo> images;
    String title;
    /** 0 shows the images only; any other value lets them be selected. */
    int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rt_activity_view_picture);
        setTitle(title);
        imageFragment.setSelectionMode(mode != 0);
        if (mode != 0) {
            imageFragment.setSelector(AlbumCallbacks.selection);
        }
        imageFragment.setImages(images != null ? images : new ArrayList<ImageInfo>());
        imageFragment.setCurrentItem(getIntent().getIntExtra("PARAM_INDEX", 0));
    }

    /** Called when the screen started for request 1000 returns; this screen keeps no saved copy. */
    void clearSavedPath() {
    }
}
