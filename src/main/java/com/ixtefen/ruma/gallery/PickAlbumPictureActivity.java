/*
 * Full-screen pager over the images of one album, with optional multi-select. mode, title,
 * albumId, maxSelectCount and pickIndicatorText are not assigned in this class;
 * PickAlbumPictureActivity_ fills them from intent extras before this onCreate runs. That subclass
 * also assigns imageFragment when the content view is set and menuDone when the menu is created.
 * Selection lives in the static AlbumCallbacks.selection, which other gallery screens share. The
 * toolbar's visibility follows that selection and the zoom state. Broadcasts report image-save
 * outcomes and reload the album on gallery changes.
 */
package com.ixtefen.ruma.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtefen.android.gallery.AlbumCallbacks;
import com.ixtefen.android.gallery.AlbumInfo;
import com.ixtefen.android.gallery.GTouchImageView;
import com.ixtefen.android.gallery.ImageInfo;
import com.ixtefen.android.gallery.ImageLoader;
import com.ixtefen.android.gallery.ImageViewFragment;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.image.ImageLoadHelper;
import com.ixtefen.ruma.common.task.SaveImageTask;
import com.ixtefen.ruma.framework.BaseActivity;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.ArrayList;

public class PickAlbumPictureActivity extends BaseActivity {

    /**
     * 0 opens the pager view-only; any other value turns on selection through the shared selector.
     */
    int mode = 0;

    String title;

    long albumId;
    /**
     * Pushed into the shared selection as its limit and shown as the denominator of the indicator
     * text.
     */
    int maxSelectCount;
    String pickIndicatorText;

    ImageViewFragment imageFragment;

    private RTToolbar toolbar;

    private View contentView;

    /**
     * Dereferenced by updateIndicator, which can run from onCreateOptionsMenu or from a check
     * click, so it must be assigned before either.
     */
    MenuItem menuDone;
    TextView indicatorView;
    ArrayList<ImageInfo> images;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the limit from the extras to the shared selection before any image can be
        // checked.
        AlbumCallbacks.selection.setMaxSelectCount(maxSelectCount);

        // Wraps the view from createContentView inside the gallery frame layout, which also holds
        // the toolbar.
        contentView = LayoutInflater.from(this).inflate(R.layout.rt_gallery_layout, null);
        ((FrameLayout) contentView.findViewById(R.id.rt_base_action_content)).addView(createContentView(savedInstanceState));
        toolbar = (RTToolbar) contentView.findViewById(R.id.rt_base_action_toolbar);
        toolbar.setTitle(title);
        // Setting the content view is what lets PickAlbumPictureActivity_ look up imageFragment,
        // so this must come before the imageFragment calls below.
        setContentView(contentView);
        setupToolbar(toolbar);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through the navigation icon reports a cancel; only the indicator click
                // reports RESULT_OK.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        AlbumInfo album = ImageLoader.getInstance(PickAlbumPictureActivity.this).getAlbum(albumId);
        // A missing album closes the screen right away and leaves imageFragment unconfigured.
        if (album == null) {
            showToast(R.string.album_deleted);
            finish();
        } else {
            images = album.getImages();
            for (ImageInfo image : images) {
                // Starts loading every image in the album before the pager shows them.
                ImageLoadHelper.preload(image.getUri(), 0, 0, null);
            }
            // Read straight from the intent rather than through the injected extras; it defaults
            // to the first image.
            int index = getIntent().getIntExtra("PARAM_INDEX", 0);
            if (mode != 0) {
                // show now mPicker mode
                imageFragment.setSelectionMode(true);
                imageFragment.setSelector(AlbumCallbacks.selection);
            } else {
                imageFragment.setSelectionMode(false);
            }
            imageFragment.setClickListener(imagePickListener);
            imageFragment.setTapListener(touchListener);
            imageFragment.setImages(images);
            imageFragment.setCurrentItem(index);
        }

    }

    protected View createContentView(Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.rt_activity_view_picture, null);
        contentView.setBackgroundColor(getResources().getColor(R.color.gallery_primary));
        return contentView;
    }

    /**
     * Plain image taps do nothing here. A check toggle only refreshes the indicator, and a long
     * press offers a save that runs SaveImageTask.
     */
    private AlbumCallbacks.ImageClickListener imagePickListener = new AlbumCallbacks.ImageClickListener() {
        @Override
        public void onImageClick(AlbumInfo albumInfo, int index) {

        }

        @Override
        public void onCheckClick(ImageInfo imageInfo) {
            updateIndicator();
        }

        @Override
        public void onImageLongClick(final ImageInfo image) {
            new ConfirmDialog.DialogBuilder(PickAlbumPictureActivity.this)
                    .items(R.array.pop_menu_save)
                    .itemsCallback(new ConfirmDialog.ItemCallback() {
                        @Override
                        public void onItemSelected(MaterialDialog dialog, int i, CharSequence charSequence) {
                            executeTask(new SaveImageTask(image));
                        }
                    })
                    .show();
        }
    };

    private GTouchImageView.OnTapListener touchListener = new GTouchImageView.OnTapListener() {
        @Override
        public void onTap(GTouchImageView.State state) {
            if (!CollectionUtils.isEmpty(AlbumCallbacks.selection.getSelectedImages())) {
                toolbar.setVisibility(View.VISIBLE);
            } else if (toolbar.getVisibility() == View.GONE) {
                toolbar.setVisibility(View.VISIBLE);
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStateChanged(GTouchImageView.State state) {
            //hide/show toolbar
            if (!CollectionUtils.isEmpty(AlbumCallbacks.selection.getSelectedImages())) {
                toolbar.setVisibility(View.VISIBLE);
            } else {
                if (state == GTouchImageView.State.ZOOM || state == GTouchImageView.State.ANIMATE_ZOOM) {
                    toolbar.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                }
            }
        }

    };

    /**
     * With pickIndicatorText "Send", three images selected and maxSelectCount 9, the text becomes
     * "Send 3/9". A count of zero hides the done item but leaves the toolbar's visibility
     * unchanged.
     */
    private void updateIndicator() {
        int count = AlbumCallbacks.selection.getSelectedImages().size();
        if (count > 0) {
            String indicatorText = pickIndicatorText + " " + count + "/" + maxSelectCount;
            ((TextView) menuDone.getActionView().findViewById(R.id.tv_image_picker_indicator)).setText(indicatorText);
            menuDone.setVisible(true);
            toolbar.setVisibility(View.VISIBLE);
        } else {
            menuDone.setVisible(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Relies on menuDone already being set by PickAlbumPictureActivity_.onCreateOptionsMenu,
        // which inflates the menu before calling this method.
        indicatorView = (TextView) menuDone.getActionView().findViewById(R.id.tv_image_picker_indicator);
        indicatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result carries no Intent data; the chosen images remain in
                // AlbumCallbacks.selection.
                setResult(RESULT_OK);
                finish();
            }
        });
        updateIndicator();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Registers for the two save-result actions handled in handleBroadcast.
        registerReceiver("ACTION_SAVE_FILE_SUCCESS");
        registerReceiver("ACTION_SAVE_FILE_FAIL");
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        // Switching on a String means an Intent with a null action would throw
        // NullPointerException here.
        switch (intent.getAction()) {
            case "ACTION_SAVE_FILE_SUCCESS":
                showToast(R.string.rt_save_image_success);
                break;
            case "ACTION_SAVE_FILE_FAIL":
                showToast(R.string.rt_save_image_fail);
                break;
            case "ACTION_GALLERY_CHANGE": {
                long id = albumId;
                // handle same album
                AlbumInfo album = ImageLoader.getInstance(getApplicationContext()).getAlbum(id);
                // A missing or empty album only shows a toast; the screen stays open with the
                // images it already had.
                if (album != null && !CollectionUtils.isEmpty(album.getImages())) {
                    // update
                    images = album.getImages();
                    imageFragment.setImages(images);
                } else {
                    showToast(R.string.album_deleted);
                }
            }
            break;
        }
    }
}
