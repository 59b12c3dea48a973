/*
 * Composes a group post made of a trimmed text memo and images, submits it as a background task,
 * and closes when the matching success broadcast arrives. Images enter the grid from ImagePicker
 * or from a multi-select gallery result. They can be reordered by drag, or previewed or removed
 * from per-item dialogs. The image URIs, the picker state and whether the initial picker dialog
 * was shown are saved in onSaveInstanceState and restored in onCreate. isPosting blocks repeated
 * submits until a failure broadcast resets it.
 */
package com.ixtefen.ruma.feed.post;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtefen.android.gallery.ImageInfo;
import com.ixtefen.android.gallery.AlbumCallbacks.GalleryLauncher;
import com.ixtefen.android.gallery.AlbumCallbacks.GalleryMultiLauncher;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.feed.R;
import com.ixtefen.ruma.feed.post.task.BasePostFeedTask;
import com.ixtefen.ruma.feed.post.task.ImagePostFeedTask;
import com.ixtefen.ruma.feed.post.task.TextPostFeedTask;
import com.ixtefen.ruma.feed.post.widget.PostFeedImageGridView;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.broadcast.ActionFilter;
import com.ixtefen.ruma.framework.broadcast.ActionReceiver;
import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;
import com.ixtefen.ruma.framework.broadcast.BroadcastManager;
import com.ixtefen.ruma.framework.picker.ImagePicker;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTToolbar;
import com.ixtefen.ruma.widget.draggablegrid.BBDraggableGridViewWithAdd;

import java.util.ArrayList;
import java.util.List;

public class RTCreateTextImageFeedActivity extends BaseActionActivity {
    /**
     * Defaults to 101 when absent; a value of 102 makes onPostCreate open the image picker dialog.
     */
    int feedType;

    int sessionType;
    /**
     * Read only for session type 2 and left at 0 otherwise; it both selects the group for the post
     * and filters the result broadcasts.
     */
    long groupId;

    EditText memoInput;
    PostFeedImageGridView imageGrid;
    ImagePicker imagePicker;

    /**
     * Set when a post task starts and cleared only by a failure broadcast, so repeated taps on the
     * post action start one task.
     */
    boolean isPosting;
    /**
     * Kept in saved state so the picker dialog opened by onPostCreate is not shown again after
     * recreation.
     */
    boolean hasShownDialog;

    private final static String STATE_IMAGE_ARRAY = "STATE_IMAGE_ARRAY";
    private final static String STATE_HAS_SHOW_DIALOG = "STATE_HAS_SHOW_DIALOG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedType = getIntent().getIntExtra("PARAM_FEED_TYPE", 101);
        sessionType =  getIntent().getIntExtra("PARAM_SESSION_TYPE", 1);
        if (sessionType == 2) {
            groupId = getIntent().getLongExtra("PARAM_GROUP_ID", 0);
        }

        setupShadow();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initImagePicker(savedInstanceState);
        if (savedInstanceState != null) {
            // Re-adds the images saved by onSaveInstanceState, in their saved order.
            ArrayList<Uri> stateImageList = savedInstanceState.getParcelableArrayList(STATE_IMAGE_ARRAY);
            if (stateImageList != null) {
                for (Uri image : stateImageList) {
                    imageGrid.addImage(image);
                }
            }
            hasShownDialog = savedInstanceState.getBoolean(STATE_HAS_SHOW_DIALOG, false);
        }
    }

    private void initImagePicker(Bundle savedInstanceState) {
        imagePicker = new ImagePicker();
        imagePicker.restoreState(savedInstanceState);
        imagePicker.setCallback(new ImagePicker.PickerCallback() {
            @Override
            public void onCancelled() {
            }

            @Override
            public void onImagePicked(Uri imageUri) {
                // Each URI the picker delivers is appended to the grid.
                imageGrid.addImage(imageUri);
            }
        });
    }

    private void setupShadow() {
        ActionFilter filter = new ActionFilter();
        filter.addAction("BasePostFeedTask.POST_GROUP_SUCCESS");
        // Success and failure both arrive as broadcasts, and the receiver matches them by
        // PARAM_GROUP_ID.
        filter.addAction("BasePostFeedTask.POST_GROUP_FAILED");
        BroadcastManager.getInstance(this).register(taskReceiver, filter);
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.rt_activity_create_text_image_feed, null);

        memoInput = (EditText)contentView.findViewById(R.id.rt_post_feed_memo);
        imageGrid = (PostFeedImageGridView) contentView.findViewById(R.id.rt_post_feed_gv_image);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping an existing image offers preview or removal for that position.
                showKickedDialog(position);
            }
        });

        imageGrid.setOnAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePickerDialog();
            }
        });
        imageGrid.setItemOnRearrageListener(new BBDraggableGridViewWithAdd.OnRearrangeListener() {
            @Override
            public void onRearrange(int i, int i2) {
                // Keeps the grid's image list in the dragged order, which later drives posting,
                // preview and saved state.
                imageGrid.moveImage(i, i2);
            }
        });

        return contentView;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // image feeds open the picker once on first start
        if (feedType == 102 && !hasShownDialog) {
            showImagePickerDialog();
            // Recorded and saved with the instance state, so a recreated screen does not reopen
            // the picker.
            hasShownDialog = true;
        }
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_create_feed);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.rt_post_feed, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // With no memo text and no images, back leaves at once; otherwise a confirmation dialog
        // guards the draft.
        if(isContentEmpty()) {
            super.onBackPressed();
        } else {
            new ConfirmDialog.DialogBuilder(this)
                    .content(R.string.rt_confirm_discard_post)
                    .positiveText(R.string.rt_discard)
                    .negativeText(R.string.rt_cancel)
                    .callback(new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Calls the superclass directly, because calling this.onBackPressed
                            // would show the same confirmation again.
                            RTCreateTextImageFeedActivity.super.onBackPressed();
                        }
                    })
                    .show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.rt_post_feed) {
            // The event is tracked on each tap of the post action, including taps that post
            // nothing.
            analytics.trackEvent("Timeline", "SubmitTimelinePost");
            submitPost();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops broadcasts from reaching a finished activity.
        BroadcastManager.getInstance(this).unregister(taskReceiver);
        super.onDestroy();
    }


    private void submitPost() {
        // Whitespace-only memos count as empty, so they show a toast instead of posting.
        if (isContentEmpty()) {
            showToast(R.string.rt_nothing_to_post);
        } else if(!isPosting){
            // Set before the task is built, so a second tap while posting is ignored.
            isPosting = true;
            String memo = memoInput.getText().toString().trim();
            ArrayList<Uri> uris = imageGrid.getImages();

            // Only group sessions (type 2) build and run a task and show the loading view.
            if (sessionType == 2) {
                BasePostFeedTask task;
                // With no images this is a text-only task; any image turns it into an image task
                // that also carries the memo, which may be empty.
                if (CollectionUtils.isEmpty(uris)) {
                    Analytics.logTextPost();
                    task = new TextPostFeedTask(groupId, memo);
                } else {
                    Analytics.logImagePost();
                    task = new ImagePostFeedTask(groupId, memo, uris);
                }
                taskExecutor.execute(task);
                showLoading();
            }
        }
    }

    private boolean isContentEmpty() {
        String memo = memoInput.getText().toString().trim();
        List<Uri> imageList = imageGrid.getImages();
        // True only when the trimmed memo is empty and the grid has no images.
        return TextUtils.isEmpty(memo) && CollectionUtils.isEmpty(imageList);
    }

    private void showImagePickerDialog() {
        new ConfirmDialog.DialogBuilder(this)
                .items(R.array.common_select_pic_options)
                .itemsCallback(new ConfirmDialog.ItemCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, int index, CharSequence text) {
                        switch (index) {
                            case 0:
                                // The gallery limit is 9 minus the images already in the grid;
                                // with 3 images it allows 6 more.
                                GalleryLauncher.launch(RTCreateTextImageFeedActivity.this, stringProvider.getString(R.string.rt_done), 9 - imageGrid.getImages().size());
                                break;
                            case 1:
                                // Its result reaches the picker because onActivityResult forwards
                                // every result to it.
                                imagePicker.takePhoto(RTCreateTextImageFeedActivity.this);
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Option 0 previews all images starting at the tapped one; option 1 removes that image from
     * the grid.
     */
    private void showKickedDialog(final int position) {
        new ConfirmDialog.DialogBuilder(this)
                .items(R.array.common_select_edit_options)
                .itemsCallback(new ConfirmDialog.ItemCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, int index, CharSequence text) {
                        switch (index) {
                            case 0:
                                previewImages(position);
                                break;
                            case 1:
                                imageGrid.removeImage(position);
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * Wraps every grid URI in an ImageInfo and opens the multi-image viewer with index as its
     * starting position.
     */
    private void previewImages(int index) {
        ArrayList<Uri> images = imageGrid.getImages();
        ArrayList<ImageInfo> imageList = new ArrayList<>();
        for (Uri uri : images) {
            imageList.add(new ImageInfo(uri, 0));
        }
        GalleryMultiLauncher.launch(this, imageList, "", index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker sees every result first; results for request code 1001 are then handled here.
        imagePicker.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 1001:
                if (resultCode == RESULT_OK && data != null) {
                    // Each selected ImageInfo is reduced to its URI, and all are appended to the
                    // grid in one call.
                    ArrayList<ImageInfo> list = data.getParcelableArrayListExtra("PARAM_SELECTED_LIST");
                    List<Uri> uris = new ArrayList<>();
                    for (ImageInfo image : list) {
                        uris.add(image.getUri());
                    }
                    imageGrid.addImages(uris);
                }
                break;

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the picker state along with the images and the dialog flag, so onCreate can
        // restore all three.
        imagePicker.saveState(outState);

        ArrayList<Uri> imageList = imageGrid.getImages();
        outState.putParcelableArrayList(STATE_IMAGE_ARRAY, imageList);
        outState.putBoolean(STATE_HAS_SHOW_DIALOG, hasShownDialog);
    }

    private ActionReceiver taskReceiver = new ActionReceiver() {
        @Override
        protected void onAction(Context context, BroadcastEvent event) {
            switch (event.getAction()) {
                case "BasePostFeedTask.POST_GROUP_SUCCESS":
                    // Loading is hidden for any group's result, but only a result for this groupId
                    // closes the screen.
                    hideLoading();
                    long gotGroupId = event.getLong("PARAM_GROUP_ID", 0);
                    if (gotGroupId == groupId) {
                        // Returns RESULT_OK to the caller before finishing.
                        RTCreateTextImageFeedActivity.this.setResult(RESULT_OK);
                        finish();
                    }
                    break;
                case "BasePostFeedTask.POST_GROUP_FAILED":
                    hideLoading();
                    long failedGroupId = event.getLong("PARAM_GROUP_ID", 0);
                    if (failedGroupId == groupId) {
                        showError(event.getString("PARAM_ERROR_MSG"));
                    }
                    // Reset for every failure, whichever group it names, so the user can submit
                    // again.
                    isPosting = false;
                    break;
            }
        }
    };
}
